/*
 * RxJava success consumer that unwraps an ApiResult and posts its data to one of the view model's
 * LiveData lists, picked by mode: 0 goes to communitiesLive, any other value to
 * scopeCommunitiesLive.
 */
package app.community.ui;

import java.util.List;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class CommunityListConsumer implements Consumer {
    // 0 delivers to the community list, any other value to the scope community list
    public final int mode;
    public final CommunitySearchViewModel viewModel;

    public CommunityListConsumer(CommunitySearchViewModel communitySearchViewModel, int mode) {
        this.mode = mode;
        this.viewModel = communitySearchViewModel;
    }

    @Override
    public final void accept(Object obj) {
        if (this.mode != 0) {
            CommunitySearchViewModel communitySearchViewModel = this.viewModel;
            ApiResult apiResult = (ApiResult) obj;
            // The data is cast to List without checking its element type, so observers cast the
            // entries to CommunityBean later; postValue keeps only the latest value if several
            // arrive before the main thread runs.
            communitySearchViewModel.scopeCommunitiesLive.postValue((List) apiResult.data);
        } else {
            CommunitySearchViewModel communitySearchViewModel = this.viewModel;
            ApiResult apiResult = (ApiResult) obj;
            communitySearchViewModel.communitiesLive.postValue((List) apiResult.data);
        }
    }
}
