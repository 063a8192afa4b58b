/*
 * Lists the buildings of the community described by the "choose_data" extra, titled with that
 * community's name. initView wires the back button, the retry button of the error state and the
 * building adapter, and only then calls initData. initData sets the state view to state 3 and
 * subscribes to a building-list request built from the view model's repository and the community
 * code. Responses reach the screen through the view model's buildingList and loading LiveData,
 * which are observed in observeData along with bus code 16. The subscription is held in the view
 * model's disposable set, so it follows that set's lifetime.
 */
package com.mitano.employee.ui.event;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GenericTypeAdapter;
import app.adapter.MultiActionCallback2;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.ui.common.BaseViewModel;
import app.ui.common.ViewClickDispatcher;
import app.data.BuildingListFetcher;
import app.data.DataRepository;
import app.databinding.RecyclerStateBinding2;
import app.util.disposable.DisposableSet;
import app.event.EventAlriLixListener;
import app.event.EventAlriLixObserver;
import app.event.EventAlriLixViewModel;
import io.reactivex.internal.functions.Functions;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.kt.ui.CallbackHandler;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class EventAlriLixActivity extends BaseActivity<EventAlriLixViewModel, RecyclerStateBinding2> {
    public static final int DEFAULT_VALUE = 0;
    public GenericTypeAdapter communityAdapter;
    /**
     * This is read from the intent in initView and dereferenced there with no null check, so the
     * "choose_data" extra has to be present.
     */
    public ChooseScopeHouseBean scopeData;
    /**
     * This list is passed to communityAdapter when the adapter is constructed.
     */
    public List<BuildingBean> buildings = new ArrayList();

    @Override // com.mitano.employee.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_event_scope_choose;
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void observeData() {
        // Bus code 16 is also registered in EventGardaNixActivity; changing it here alone would
        // split the two screens.
        RxBus.instance.register(16, this, new EventAlriLixObserver(this));
        ((EventAlriLixViewModel) this.viewModel).buildingList.observe(this, new EventAlriLixListener(this));
        ((EventAlriLixViewModel) this.viewModel).loading.observe(this, new EventAlriLixObserver(this));
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void initView() {
        // getCommunityName and, in initData, getCommunityCode both read from this bean.
        this.scopeData = (ChooseScopeHouseBean) getIntent().getSerializableExtra("choose_data");
        ((RecyclerStateBinding2) this.binding).toolbar.backButton.setOnClickListener(new ViewClickDispatcher(this, 17));
        ((RecyclerStateBinding2) this.binding).toolbar.titleText.setText(this.scopeData.getCommunityName());
        ((RecyclerStateBinding2) this.binding).stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ActionClickListener(this, 14));
        GenericTypeAdapter genericTypeAdapter = new GenericTypeAdapter(R.layout.item_form, this.buildings, 1);
        this.communityAdapter = genericTypeAdapter;
        // Item clicks are handled by EventAlriLixListener, the same class that observes
        // buildingList.
        genericTypeAdapter.setOnItemClickListener(new EventAlriLixListener(this));
        ((RecyclerStateBinding2) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerStateBinding2) this.binding).recyclerView.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        ((RecyclerStateBinding2) this.binding).recyclerView.setAdapter(this.communityAdapter);
        // initData is called last, so the adapter is already attached to the RecyclerView when any
        // observer delivers results.
        initData();
    }

    /**
     * This method is public and final, so it can run again after initView. Each call resets the
     * state view and adds another subscription to the view model's disposable set.
     */
    public final void initData() {
        ((RecyclerStateBinding2) this.binding).stateView.setViewState(3);
        BaseViewModel model = (EventAlriLixViewModel) this.viewModel;
        String communityCode = this.scopeData.getCommunityCode();
        DisposableSet disposables = model.disposables;
        // The view model's state is cast to DataRepository, whose app field is passed to the
        // fetcher together with the repository itself.
        DataRepository repository = (DataRepository) model.state;
        // asFlowable exposes the single building-list request as a Flowable of ApiResult that
        // wraps the list of BuildingBean.
        Flowable<ApiResult<List<BuildingBean>>> flowable = new BuildingListFetcher(repository, repository.app, communityCode).asFlowable();
        // Here the first handler is CallbackHandler and the second MultiActionCallback2, the
        // reverse of the detail and house screens; position decides which handles items and which
        // handles errors.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, flowable)
                .subscribe(new CallbackHandler(model, 12), new MultiActionCallback2(model, 20), Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
