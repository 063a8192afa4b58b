/*
 * Rx error callback paired with AssignedEmployeeConsumer, using the same mode convention. Mode 0
 * turns a failed assignee-list load into text on message: the server's info when the error is an
 * ApiException, or a fixed Chinese fallback otherwise. Every other mode only sets success to
 * false, which ignores the throwable.
 */
package app.workorder;

import com.mitano.employee.api.ApiException;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class AssignedEmployeeErrorConsumer implements Consumer {

    public final int mode;

    public final AssignedEmployeeViewModel viewModel;

    public AssignedEmployeeErrorConsumer(AssignedEmployeeViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                AssignedEmployeeViewModel viewModel = this.viewModel;
                Throwable e = (Throwable) o;
                Objects.requireNonNull(viewModel);
                // The fallback covers failures that carry no server text, such as network or
                // parsing errors.
                String message = "获取指派员工失败";
                if (e instanceof ApiException) {
                    message = ((ApiException)e).getInfo();
                }
                viewModel.message.setValue(message);
                return;
            }
            default: {
                AssignedEmployeeViewModel viewModel = this.viewModel;
                Throwable e = (Throwable) o;
                viewModel.success.setValue(false);
            }
        }
    }
}
