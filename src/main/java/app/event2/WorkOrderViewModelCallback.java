/*
 * Feeds fetch results into OnOffDutyViewModel's LiveData, with the target chosen by type code.
 */
package app.event2;

import app.api.ApiResult;

/** Result consumer for {@link OnOffDutyViewModel}; {@code type} selects the target live data. */
public final class WorkOrderViewModelCallback implements io.reactivex.functions.Consumer {
    public final int type;
    public final OnOffDutyViewModel viewModel;

    public WorkOrderViewModelCallback(OnOffDutyViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                ApiResult result = (ApiResult) obj;
                // postValue may be called off the main thread; observers receive the latest posted
                // value on the main thread.
                viewModel.dutyStatus.postValue((String) result.data);
                return;
            }
            default: {
                // setValue must run on the main thread, and each call notifies the isManager
                // observers.
                viewModel.isManager.setValue(Boolean.TRUE);
                return;
            }
        }
    }
}
