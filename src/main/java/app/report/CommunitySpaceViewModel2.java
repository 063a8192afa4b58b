package app.report;

import androidx.lifecycle.o_2;

import com.mitano.employee.bean.CommunitySpaceBean;

import app.ui.common.BaseViewModel;
import data.remote.EmployeeRepository;

import java.util.List;

/**
 * Top-level and child spaces each have their own list and error field, so their messages are kept
 * apart.
 */
public class CommunitySpaceViewModel2 extends BaseViewModel<EmployeeRepository> {
    public o_2<List<CommunitySpaceBean>> spaces = new o_2<>();
    public o_2<String> errorMessage = new o_2<>();

    public o_2<List<CommunitySpaceBean>> childSpaces = new o_2<>();
    public o_2<String> childErrorMessage = new o_2<>();

    public o_2<Boolean> finished = new o_2<>();
}
