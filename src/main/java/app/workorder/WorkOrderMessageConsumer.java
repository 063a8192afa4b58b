/*
 * Rx success callback for WorkOrderViewModel3 that ignores the response body and only flags
 * completion. Mode 0, used by submitDelayApply, sets refreshing to true, and every other mode sets
 * submitted to true. Failures never reach it, because they go to the error consumer subscribed
 * alongside it.
 */
package app.workorder;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class WorkOrderMessageConsumer implements Consumer {

    public final int mode;

    public final WorkOrderViewModel3 owner;

    public WorkOrderMessageConsumer(WorkOrderViewModel3 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                WorkOrderViewModel3 viewModel = this.owner;
                ApiResult<Object> result = (ApiResult<Object>) o;
                viewModel.refreshing.setValue(true);
                return;
            }
            default: {
                WorkOrderViewModel3 viewModel = this.owner;
                ApiResult<Object> result = (ApiResult<Object>) o;
                viewModel.submitted.setValue(true);
            }
        }
    }
}
