/*
 * RxJava error consumer tied to a CommunitySearchViewModel, where kind picks the reaction. Kind 0
 * posts false to the view model's loading LiveData. Any other kind passes the Throwable and the
 * errorMessage LiveData to CommonUtils.postErrorMessage.
 */
package app.event;

import com.mitano.employee.utils.CommonUtils;
import io.reactivex.functions.Consumer;

public final class CommunityErrorObserver implements Consumer {
    public final int kind;
    public final CommunitySearchViewModel viewModel;

    public CommunityErrorObserver(CommunitySearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object __) {
        switch(this.kind) {
            case 0:
                CommunitySearchViewModel viewModel1 = this.viewModel;
                Throwable error1 = (Throwable)__;
                // postValue may be called from an RxJava worker thread; observers get the value
                // later on the main thread.
                viewModel1.loading.postValue(false);
                return;
            default:
                CommunitySearchViewModel viewModel = this.viewModel;
                Throwable error = (Throwable)__;
                CommonUtils.postErrorMessage(error, viewModel.errorMessage);
                return;
        }
    }
}
