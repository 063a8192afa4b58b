/*
 * Rx error callback for WorkOrderListViewModel2 requests. It hands the throwable and the view
 * model's errorMessage LiveData to CommonUtils.postErrorMessage, then prints the stack trace. Both
 * switch branches do the same thing, so the mode passed in does not change the result.
 */
package app.workorder;

import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

public final class ErrorReportConsumer implements Consumer {

    public final int mode;

    public final WorkOrderListViewModel2 viewModel;

    public ErrorReportConsumer(WorkOrderListViewModel2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                WorkOrderListViewModel2 viewModel = this.viewModel;
                Throwable e = (Throwable) o;
                CommonUtils.postErrorMessage(e, viewModel.errorMessage);
                e.printStackTrace();
                return;
            }
            default: {
                WorkOrderListViewModel2 viewModel = this.viewModel;
                Throwable e = (Throwable) o;
                CommonUtils.postErrorMessage(e, viewModel.errorMessage);
                e.printStackTrace();
            }
        }
    }
}
