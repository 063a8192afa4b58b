package app.community.ui;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.CommunityBean;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.resource.CommunityResource;
import app.resource.ResourceHolder;
import app.ui.common.BaseViewModel;
import app.util.rx.RxSchedulers;

import java.util.List;

public class CommunitySearchViewModel extends BaseViewModel<ResourceHolder> {

    public n_2<List<CommunityBean>> communitiesLive = new n_2<>();
    public n_2<Boolean> loadingLive = new n_2<>();
    public n_2<List<CommunityBean>> scopeCommunitiesLive = new n_2<>();
    public n_2<String> errorMessage = new n_2<>();

    /**
     * Both consumers use mode 0, so results reach communitiesLive and an error only resets
     * loadingLive. The subscription is held in disposables.
     */
    public void searchCommunities(String searchKey) {
        disposables.add(new CommunityResource(state, state.app,
            searchKey, "").asFlowable().subscribe(new CommunityListConsumer(this, 0),
            new CommunityErrorConsumer(this, 0), RxSchedulers.EMPTY_ACTION,
            FlowableInternalHelper.RequestMax.INSTANCE));
    }

}
