package com.mitano.employee.ui.event;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GenericTypeAdapter;
import adapter.MultiActionCallback;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import compat.ColorCompat;
import app.ui.common.BaseViewModel;
import app.ui.common.ViewClickDispatcher;
import app.data.DataRepository;
import app.data.EventTypeListFetcher;
import databinding.ActivityEventTypeChooseBinding;
import app.util.disposable.DisposableSet;
import app.event.EventTypeChooseListener;
import app.event.EventTypeChooseObserver;
import event.EventTypeViewModel;
import functions.FunctionHelpers;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.EventSecondTypeBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.model.request.EventTypeRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the second-level event types for the community and event codes given in the intent, with a
 * retry control on error.
 */
public class EventTypeChooseActivity extends BaseActivity<EventTypeViewModel, ActivityEventTypeChooseBinding> {
    public static final int DEFAULT_VALUE = 0;
    public String communityCode;
    public String eventCode;
    public GenericTypeAdapter typeAdapter;
    public List<EventSecondTypeBean> secondTypes = new ArrayList();

    @Override // com.mitano.employee.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_event_type_choose;
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void observeData() {
        // Bus code 14 is shared with whoever posts to it; the same observer class also handles the
        // view model's messages.
        RxBus.instance.register(14, this, new EventTypeChooseObserver(this));
        ((EventTypeViewModel) this.viewModel).typeList.observe(this, new EventTypeChooseListener(this));
        ((EventTypeViewModel) this.viewModel).message.observe(this, new EventTypeChooseObserver(this));
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void initView() {
        // Same adapter class as the building list, with a different last int argument and backed
        // by secondTypes.
        GenericTypeAdapter genericTypeAdapter = new GenericTypeAdapter(R.layout.item_form, this.secondTypes, 2);
        this.typeAdapter = genericTypeAdapter;
        genericTypeAdapter.onItemClickListener = new EventTypeChooseListener(this);
        ((ActivityEventTypeChooseBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityEventTypeChooseBinding) this.binding).recyclerView.addItemDecoration(new ColorDividerDecoration(1, ColorCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        ((ActivityEventTypeChooseBinding) this.binding).recyclerView.setAdapter(this.typeAdapter);
        // Both codes must be read before loadEventTypes builds its request; missing extras leave
        // them null and they go into the request as is.
        this.communityCode = getIntent().getStringExtra("communityCode");
        this.eventCode = getIntent().getStringExtra("eventCode");
        ((ActivityEventTypeChooseBinding) this.binding).toolbarBinding.titleText.setText(R.string.event_type_choose);
        ((ActivityEventTypeChooseBinding) this.binding).toolbarBinding.backButton.setOnClickListener(new ActionClickListener(this, 15));
        ((ActivityEventTypeChooseBinding) this.binding).stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ViewClickDispatcher(this, 18));
        // Runs last so the adapter, toolbar and retry handler are wired before any result arrives.
        loadEventTypes();
    }

    /**
     * Each call builds a new request from the current field values and adds a new subscription to
     * the view model's disposable set.
     */
    public final void loadEventTypes() {
        BaseViewModel model = (EventTypeViewModel) this.viewModel;
        String communityCode = this.communityCode;
        String eventCode = this.eventCode;
        DisposableSet disposables = model.disposables;
        DataRepository repository = (DataRepository) model.repository;
        EventTypeRequest request = new EventTypeRequest(communityCode, eventCode);
        // Subscribed directly without the view model transformer; CallbackHandler takes the first,
        // item position and MultiActionCallback the error position.
        disposables.add(new EventTypeListFetcher(repository, repository.apiService, request).asFlowable()
                .subscribe(new CallbackHandler(model, 13), new MultiActionCallback(model, 21), FunctionHelpers.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
