/*
 * Success counterpart of CommunitySpaceErrorHandler: it stores the data list of an ApiResult in
 * CommunitySpaceViewModel2, in spaces for type 0 and in childSpaces for any other type.
 */
package app.report;

import app.api.ApiResult;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class CommunitySpaceListConsumer
        implements Consumer {
    public final int type;
    public final CommunitySpaceViewModel2 viewModel;

    public CommunitySpaceListConsumer(CommunitySpaceViewModel2 communitySpaceViewModel2, int type) {
        this.type = type;
        this.viewModel = communitySpaceViewModel2;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                CommunitySpaceViewModel2 viewModel = this.viewModel;
                ApiResult result = (ApiResult) object;
                // Unlike postValue, setValue must run on the main thread; a null data sets the
                // LiveData to null.
                viewModel.spaces.setValue((List) result.data);
                return;
            }
            default: {
                CommunitySpaceViewModel2 viewModel = this.viewModel;
                ApiResult result = (ApiResult) object;
                viewModel.childSpaces.setValue((List) result.data);
                return;
            }
        }
    }
}
