/*
 * Holds the LiveData of the community search screen and starts searches. searchCommunities builds
 * a CommunityResource from the holder state, the app, the search key and an empty string,
 * subscribes with an unbounded request, and routes results to communitiesLive and failures to the
 * mode-0 error consumer. The subscription is added to disposables.
 */
package app.community.ui;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.CommunityBean;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.resource.CommunityResource;
import app.resource.ResourceHolder;
import app.ui.common.BaseViewModel;
import io.reactivex.internal.functions.Functions;

import java.util.List;

public class CommunitySearchViewModel extends BaseViewModel<ResourceHolder> {

    public MutableLiveData<List<CommunityBean>> communitiesLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public MutableLiveData<List<CommunityBean>> scopeCommunitiesLive = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void searchCommunities(String searchKey) {
        // With the mode-0 consumers a failure only posts false to loadingLive, and success fills
        // communitiesLive without touching loadingLive or errorMessage.
        disposables.add(new CommunityResource(state, state.app,
            searchKey, "").asFlowable().subscribe(new CommunityListConsumer(this, 0),
            new CommunityErrorConsumer(this, 0), Functions.EMPTY_ACTION,
            FlowableInternalHelper.RequestMax.INSTANCE));
    }

}
