package app.report;

import com.mitano.employee.bean.CommunitySpaceBean;
import data.remote.EmployeeRepository;

import java.util.List;

import app.ui.common.BaseViewModel;

/**
 * Each space list has a paired error field. hasChildSpaces is only set by the kind-1 error
 * handler, on API code 3.
 */
public class SpaceChooseViewModel extends BaseViewModel<EmployeeRepository> {
    public androidx.lifecycle.o_2<List<CommunitySpaceBean>> mainSpaces = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<String> mainSpaceError = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<List<CommunitySpaceBean>> secondSpaces = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<String> secondSpaceError = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<Boolean> hasChildSpaces = new androidx.lifecycle.o_2<>();
}
