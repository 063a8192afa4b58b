/*
 * Receives an ApiResult from an Rx stream and posts its data list into one of two LiveData fields
 * of CommunityChooseViewModel, chosen by the type given at construction: 0 fills communities, and
 * any other value fills childCommunities.
 */
package app.report;

import app.api.ApiResult;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class BuildingListConsumer
        implements Consumer {
    public final int type;
    public final CommunityChooseViewModel viewModel;

    public BuildingListConsumer(CommunityChooseViewModel communityChooseViewModel, int type) {
        this.type = type;
        this.viewModel = communityChooseViewModel;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                CommunityChooseViewModel viewModel = this.viewModel;
                ApiResult result = (ApiResult) object;
                // postValue hands the list over to the main thread, so this consumer may run on a
                // worker thread; a null data is posted as null.
                viewModel.communities.postValue((List) result.data);
                return;
            }
            default: {
                CommunityChooseViewModel viewModel = this.viewModel;
                ApiResult result = (ApiResult) object;
                viewModel.childCommunities.postValue((List) result.data);
                return;
            }
        }
    }
}
