/*
 * Lists second-level event types for the community and event codes passed as the "communityCode"
 * and "eventCode" extras. initView builds the type adapter, reads both codes, and sets up the
 * toolbar and the error retry button. It then calls loadEventTypes, which wraps the codes in an
 * EventTypeRequest and subscribes to the fetch through the view model's repository. Results return
 * through the typeList and message LiveData observed in observeData, which also registers bus code
 * 14.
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
import app.data.DataRepository;
import app.data.EventTypeListFetcher;
import app.databinding.StateListBinding8;
import app.util.disposable.DisposableSet;
import app.event.EventTypeChooseListener;
import app.event.EventTypeChooseObserver;
import app.event.EventTypeViewModel;
import io.reactivex.internal.functions.Functions;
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

public class EventTypeChooseActivity extends BaseActivity<EventTypeViewModel, StateListBinding8> {
    public static final int DEFAULT_VALUE = 0;
    public String communityCode;
    public String eventCode;
    public GenericTypeAdapter typeAdapter;
    /**
     * This is the adapter's backing list and is passed by reference when typeAdapter is
     * constructed.
     */
    public List<EventSecondTypeBean> secondTypes = new ArrayList();

    @Override // com.mitano.employee.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_event_type_choose;
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void observeData() {
        // EventTypeChooseObserver serves both bus code 14 and the message LiveData.
        RxBus.instance.register(14, this, new EventTypeChooseObserver(this));
        ((EventTypeViewModel) this.viewModel).typeList.observe(this, new EventTypeChooseListener(this));
        ((EventTypeViewModel) this.viewModel).message.observe(this, new EventTypeChooseObserver(this));
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void initView() {
        GenericTypeAdapter genericTypeAdapter = new GenericTypeAdapter(R.layout.item_form, this.secondTypes, 2);
        this.typeAdapter = genericTypeAdapter;
        // Item clicks go to EventTypeChooseListener, the same class that observes typeList.
        genericTypeAdapter.setOnItemClickListener(new EventTypeChooseListener(this));
        ((StateListBinding8) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((StateListBinding8) this.binding).recyclerView.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        ((StateListBinding8) this.binding).recyclerView.setAdapter(this.typeAdapter);
        // Both codes must be read before loadEventTypes runs, because that method copies them from
        // these fields. A missing extra leaves the field null.
        this.communityCode = getIntent().getStringExtra("communityCode");
        this.eventCode = getIntent().getStringExtra("eventCode");
        ((StateListBinding8) this.binding).toolbarBinding.titleText.setText(R.string.event_type_choose);
        ((StateListBinding8) this.binding).toolbarBinding.backButton.setOnClickListener(new ActionClickListener(this, 15));
        ((StateListBinding8) this.binding).stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ViewClickDispatcher(this, 18));
        // The fetch starts last, after the adapter, the codes and the retry button are in place.
        loadEventTypes();
    }

    /**
     * This method is public and final, so it can run again. Each call builds a new request from
     * the current field values and adds another subscription.
     */
    public final void loadEventTypes() {
        BaseViewModel model = (EventTypeViewModel) this.viewModel;
        String communityCode = this.communityCode;
        String eventCode = this.eventCode;
        DisposableSet disposables = model.disposables;
        DataRepository repository = (DataRepository) model.state;
        // The request is built from the two codes as they stand at call time, and it is the only
        // input to EventTypeListFetcher besides the repository and its app field.
        EventTypeRequest request = new EventTypeRequest(communityCode, eventCode);
        // Subscribed directly without the view model transformer; CallbackHandler takes the first,
        // item position and MultiActionCallback2 the error position.
        disposables.add(new EventTypeListFetcher(repository, repository.app, request).asFlowable()
                .subscribe(new CallbackHandler(model, 13), new MultiActionCallback2(model, 21), Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
