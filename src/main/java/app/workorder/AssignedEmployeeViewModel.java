/*
 * LiveData outputs for the assign-employee screen, written by AssignedEmployeeConsumer and
 * AssignedEmployeeErrorConsumer: assignees gets the candidate list, message gets load-error text,
 * and success records whether a reassignment succeeded (true) or failed (false).
 */
package app.workorder;

import com.mitano.employee.bean.BeAssignedEmployeeBean;

import java.util.List;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;

public class AssignedEmployeeViewModel extends BaseViewModel<WorkOrderRepository> {

    public androidx.lifecycle.MutableLiveData<List<BeAssignedEmployeeBean>> assignees = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> message = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> success = new androidx.lifecycle.MutableLiveData<>();
}
