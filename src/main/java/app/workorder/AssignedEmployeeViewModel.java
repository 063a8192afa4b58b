package app.workorder;

import com.mitano.employee.bean.BeAssignedEmployeeBean;

import java.util.List;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;

/**
 * assignees holds the fetched list, message holds load failure text, and success holds the outcome
 * of an assign request.
 */
public class AssignedEmployeeViewModel extends BaseViewModel<WorkOrderRepository> {

    public androidx.lifecycle.o_2<List<BeAssignedEmployeeBean>> assignees = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<String> message = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<Boolean> success = new androidx.lifecycle.o_2<>();
}
