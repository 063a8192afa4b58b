package app.report;

import com.mitano.employee.bean.CommunitySpaceBean;

import app.ui.common.BaseViewModel;
import data.remote.EmployeeRepository;

import java.util.List;

/**
 * Holds the loaded spaces and a message string. No loading logic is defined here.
 */
public class CommunitySpaceViewModel extends BaseViewModel<EmployeeRepository> {

    public androidx.lifecycle.o_2<List<CommunitySpaceBean>> communitySpaces = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<String> message = new androidx.lifecycle.o_2<>();

}
