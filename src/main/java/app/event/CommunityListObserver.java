/*
 * RxJava consumer that unwraps an ApiResult into a CommunitySearchViewModel. Kind 0 posts the
 * result's data to communityList, and any other kind posts it to filteredCommunityList.
 */
package app.event;

import com.mitano.employee.bean.CommunityBean;

import java.util.List;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class CommunityListObserver implements Consumer {
    public final int kind;
    public final CommunitySearchViewModel viewModel;

    public CommunityListObserver(CommunitySearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object __) {
        switch(this.kind) {
            case 0:
                CommunitySearchViewModel viewModel1 = this.viewModel;
                ApiResult resp = (ApiResult)__;
                // Only the List part of this cast is checked at run time, not the element type,
                // and a null data is posted as null. postValue makes this callable off the main
                // thread.
                viewModel1.communityList.postValue((List<CommunityBean>)resp.data);
                return;
            default:
                CommunitySearchViewModel viewModel = this.viewModel;
                ApiResult resp1 = (ApiResult)__;
                viewModel.filteredCommunityList.postValue((List<CommunityBean>)resp1.data);
                return;
        }
    }
}
