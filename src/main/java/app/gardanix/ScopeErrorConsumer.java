/*
 * Handles a failed request for the view model. Mode 0 only switches the loading state off; any
 * other mode passes the error to CommonUtils.handleError together with errorMessage.
 */
package app.gardanix;

import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

public final class ScopeErrorConsumer implements Consumer {
    private final GardaNixViewModel viewModel;
    private final int mode; // 0: reset loading state, other: report error message

    public ScopeErrorConsumer(GardaNixViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        Throwable t = (Throwable) value;
        switch (mode) {
            case 0: {
                // The Throwable is ignored in this mode; only the loading flag is reset.
                viewModel.loadingState.postValue(false);
                break;
            }
            default: {
                CommonUtils.handleError(t, viewModel.errorMessage);
                break;
            }
        }
    }
}
