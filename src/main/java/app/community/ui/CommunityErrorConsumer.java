/*
 * RxJava error consumer for CommunitySearchViewModel whose mode picks the reaction to a Throwable:
 * mode 0 posts false to loadingLive, and any other mode hands the error and the errorMessage
 * LiveData to CommonUtils.postErrorMessage.
 */
package app.community.ui;

import io.reactivex.functions.Consumer;

import com.mitano.employee.utils.CommonUtils;

public final class CommunityErrorConsumer implements Consumer {
    // 0 clears the loading state, any other value posts the error message
    public final int mode;
    public final CommunitySearchViewModel viewModel;

    public CommunityErrorConsumer(CommunitySearchViewModel communitySearchViewModel, int mode) {
        this.mode = mode;
        this.viewModel = communitySearchViewModel;
    }

    @Override
    public final void accept(Object obj) {
        if (this.mode != 0) {
            CommunitySearchViewModel communitySearchViewModel = this.viewModel;
            CommonUtils.postErrorMessage((Throwable) obj, communitySearchViewModel.errorMessage);
        } else {
            CommunitySearchViewModel communitySearchViewModel = this.viewModel;
            Throwable error = (Throwable) obj;
            // postValue can be called from any thread and delivers on the main thread; in this
            // mode the Throwable itself is not reported anywhere.
            communitySearchViewModel.loadingLive.postValue(Boolean.valueOf(false));
        }
    }
}
