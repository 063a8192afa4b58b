/*
 * Rx success callback for AssignedEmployeeViewModel requests, where the mode fixed at construction
 * picks the branch: mode 0 publishes the returned assignee list to assignees, and any other mode
 * sets success to true without reading the payload. ReassignEmployeeHandler subscribes it with
 * mode 1 for the reassignment call.
 */
package app.workorder;

import com.mitano.employee.bean.BeAssignedEmployeeBean;

import java.util.List;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class AssignedEmployeeConsumer implements Consumer {
    public final int mode;

    public final AssignedEmployeeViewModel viewModel;

    public AssignedEmployeeConsumer(AssignedEmployeeViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        // Every value other than 0 takes the default branch, so mode 1 and any other number behave
        // the same.
        switch (mode) {
            case 0: {
                AssignedEmployeeViewModel viewModel = this.viewModel;
                ApiResult<List<BeAssignedEmployeeBean>> result = (ApiResult<List<BeAssignedEmployeeBean>>) o;
                viewModel.assignees.setValue(result.data);
                return;
            }
            default: {
                AssignedEmployeeViewModel viewModel = this.viewModel;
                ApiResult<Object> result = (ApiResult<Object>) o;
                viewModel.success.setValue(true);
            }
        }
    }
}
