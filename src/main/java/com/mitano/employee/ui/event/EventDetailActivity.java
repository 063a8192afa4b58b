/*
 * Shows the detail of one event, identified by the "event_id_data" extra, as a list of
 * MultiItemEntity rows. initView sets the title, the back button and the retry button of the error
 * view. It attaches a ColleagueSearchFragment as the RecyclerView's adapter over detailItems and
 * then calls loadDetail. loadDetail subscribes to an event-detail request through the view model's
 * repository. Results come back through the detailData and messageData LiveData registered in
 * observeData.
 */
package com.mitano.employee.ui.event;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ColleagueSearchFragment;
import app.adapter.MultiActionCallback2;
import app.common.ColorDividerDecoration;
import androidx.core.content.ContextCompat;
import app.ui.common.BaseViewModel;
import app.data.DataRepository;
import app.data.EventDetailFetcher;
import app.databinding.MultiStateListBinding;
import app.util.disposable.DisposableSet;
import app.event.EventDetailListener;
import app.event.EventDetailViewModel;
import io.reactivex.internal.functions.Functions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.EventDetailBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.kt.ui.CallbackHandler;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class EventDetailActivity extends BaseActivity<EventDetailViewModel, MultiStateListBinding> {
    public static final int DEFAULT_VALUE = 0;
    public String eventId;
    public ColleagueSearchFragment logAdapter;
    /**
     * This list is handed by reference to logAdapter in initView.
     */
    public List<MultiItemEntity> detailItems = new ArrayList();

    @Override // com.mitano.employee.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_event_detail;
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void observeData() {
        ((EventDetailViewModel) this.viewModel).detailData.observe(this, new MultiActionCallback2(this, 16));
        ((EventDetailViewModel) this.viewModel).messageData.observe(this, new EventDetailListener(this));
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void initView() {
        // getStringExtra returns null when the extra is absent, and the id is passed unchanged to
        // EventDetailFetcher.
        this.eventId = getIntent().getStringExtra("event_id_data");
        ((MultiStateListBinding) this.binding).toolbarLayout.titleText.setText(R.string.event_detail_title);
        setBackClick(((MultiStateListBinding) this.binding).toolbarLayout.backButton);
        ((MultiStateListBinding) this.binding).multiStateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ActionClickListener(this, 12));
        // ColleagueSearchFragment is constructed with this activity and detailItems and is used
        // here as the RecyclerView adapter.
        ColleagueSearchFragment colleagueSearchFragment = new ColleagueSearchFragment(this, this.detailItems);
        this.logAdapter = colleagueSearchFragment;
        ((MultiStateListBinding) this.binding).recyclerView.setAdapter(colleagueSearchFragment);
        ((MultiStateListBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((MultiStateListBinding) this.binding).recyclerView.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(this, R.color.default_background), AppHelper.dpToPx(this, 8.3f)));
        // Clicks on child views inside items go to EventDetailListener, the same class that
        // observes messageData.
        this.logAdapter.setOnItemChildClickListener(new EventDetailListener(this));
        // The request starts only after the adapter and its click listener exist.
        loadDetail();
    }

    /**
     * This method is public and final and can be called again. Each call adds one more
     * subscription to the view model's disposable set.
     */
    public final void loadDetail() {
        BaseViewModel model = (EventDetailViewModel) this.viewModel;
        String eventId = this.eventId;
        DisposableSet disposables = model.disposables;
        DataRepository repository = (DataRepository) model.state;
        // The fetcher is built from the repository, its app field and the event id, and asFlowable
        // yields a Flowable of ApiResult that wraps one EventDetailBean.
        Flowable<ApiResult<EventDetailBean>> flowable = new EventDetailFetcher(repository, repository.app, eventId).asFlowable();
        // In RxJava's four-argument subscribe, the third argument is the completion action, which
        // does nothing here. The fourth is the subscription handler; RequestMax requests an
        // unbounded number of items.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, flowable)
                .subscribe(new MultiActionCallback2(model, 17), new CallbackHandler(model, 10), Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
