/*
 * Lists the buildings of the community in chooseData and reacts to a selection. initView wires
 * back and retry, builds the adapter over buildings, then calls initData, which shows the loading
 * state and fetches the community's buildings. Results reach the view model. Its buildings and
 * loading5 values, along with bus event 16, are observed through callbacks holding this activity.
 */
package com.mitano.employee.ui.report;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.ChooseScopeHouseBean;

import app.adapter.GenericTypeAdapter;
import app.certification.callback.ClickDispatcher;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.data.BuildingListFetcher;
import app.data.DataRepository;
import app.databinding.RecyclerStateBinding2;
import app.mine.CallbackDispatcher;
import app.mine.ClickActionListener;
import app.api.ApiResult;
import app.report.BuildingViewModel;
import app.report.EventAlriLixCallback;
import app.report.AlriLixCallback;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class EventAlriLixActivity extends BaseActivity<BuildingViewModel, RecyclerStateBinding2> {
    public GenericTypeAdapter adapter;
    /**
     * Backing list passed to the adapter when it is built.
     */
    public List<BuildingBean> buildings = new ArrayList<>();
    public ChooseScopeHouseBean chooseData;

    @Override
    public void initView() {
        // chooseData must be present; its community name and code are read without a null check.
        chooseData = (ChooseScopeHouseBean) getIntent().getSerializableExtra("choose_data");
        binding.toolbar.backButton.setOnClickListener(new ClickDispatcher(this, 2));
        binding.toolbar.titleText.setText(chooseData.getCommunityName());
        // 1: error view of the state view
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ClickActionListener(this, 10));
        adapter = new GenericTypeAdapter(R.layout.item_form, buildings, 1);
        adapter.setOnItemClickListener(new EventAlriLixCallback(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        binding.recyclerView.setAdapter(adapter);

        initData();
    }

    /**
     * Each call shows the loading view, then subscribes anew and adds the subscription to the view
     * model's disposable set.
     */
    public final void initData() {
        // 3: loading view of the state view
        binding.stateView.setViewState(3);
        BaseViewModel model = viewModel;
        String communityCode = chooseData.getCommunityCode();
        DisposableSet disposables = model.disposables;
        DataRepository repository = (DataRepository) model.state;
        Flowable<ApiResult<List<BuildingBean>>> flowable = new BuildingListFetcher(repository, repository.app, communityCode).asFlowable();
        // Success goes to CallbackDispatcher(model, 15) and errors to ResultDispatcher(model, 6),
        // through the same loading pipeline the other lists use.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, flowable)
                .subscribe(new CallbackDispatcher(model, 15), new ResultDispatcher(model, 6), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_scope_choose;
    }

    @Override
    public void observeData() {
        // Bus event 16 is registered with this activity passed alongside the callback.
        RxBus.INSTANCE.register(16, this, new AlriLixCallback(this));
        viewModel.buildings.observe(this, new EventAlriLixCallback(this));
        viewModel.loading5.observe(this, new AlriLixCallback(this));
    }

}
