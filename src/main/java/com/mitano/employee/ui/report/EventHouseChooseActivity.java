/*
 * Lets the user pick a room in the building given by chooseData and marks the room already chosen.
 * initView builds the adapter on a copy of houses, sets its selected house code, and fetches the
 * building's houses through the loading pipeline. The view model's houses and loading4 values are
 * observed by callbacks holding this activity. The search box's watcher and editor action work
 * with updateHouseList, which hands houses to the adapter and shows the empty view when the list
 * is empty.
 */
package com.mitano.employee.ui.report;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.HouseBean;

import app.adapter.HouseAdapter;
import app.certification.callback.ClickDispatcher;
import app.common.ColorDividerDecoration;
import androidx.core.content.ContextCompat;
import app.data.DataRepository;
import app.data.HouseListFetcher;
import app.databinding.SearchBinding;
import app.colleague.SearchEditorActionListener;
import app.mine.CallbackDispatcher;
import app.api.ApiResult;
import app.report.EventHouseChooseCallback;
import app.report.EventHouseSearchWatcher;
import app.report.HouseListViewModel;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件发起-房间选择
 */
public class EventHouseChooseActivity extends BaseActivity<HouseListViewModel, SearchBinding> {
    /**
     * Source list that updateHouseList hands to the adapter.
     */
    public List<HouseBean> houses = new ArrayList<>();
    public HouseAdapter adapter;
    public View emptyView;
    public ChooseScopeHouseBean chooseData;

    @Override
    public void initView() {
        chooseData = (ChooseScopeHouseBean) getIntent().getSerializableExtra("choose_data");
        // A missing extra becomes an empty bean, so the title, selected code and building code are
        // read from it instead of failing.
        if (chooseData == null) {
            chooseData = new ChooseScopeHouseBean();
        }
        binding.toolbar.backButton.setOnClickListener(new ClickDispatcher(this, 1));
        binding.toolbar.titleText.setText(chooseData.getBuildingName());

        emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) binding.list.getParent(), false);
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 3));
        binding.searchInput.addTextChangedListener(new EventHouseSearchWatcher(this));
        // The adapter holds its own copy, since its setList clears the list it holds and the
        // search filters houses.
        adapter = new HouseAdapter(R.layout.item_organizaiontal_choice,new ArrayList<>(houses),new EventHouseChooseCallback(this));
        // The adapter checks rows against this code to mark the current room; notifyDataSetChanged
        // redraws rows already bound.
        adapter.selectedHouseCode = chooseData.getHouseCode();
        adapter.notifyDataSetChanged();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        binding.list.setAdapter(adapter);

        BaseViewModel model = viewModel;
        String buildingCode = chooseData.getBuildingCode();
        DisposableSet disposables = model.disposables;
        DataRepository repository = (DataRepository) model.state;
        Flowable<ApiResult<List<HouseBean>>> flowable = new HouseListFetcher(repository, repository.app, buildingCode).asFlowable();
        // Success reaches ResultDispatcher(model, 5) and errors CallbackDispatcher(model, 14); the
        // subscription joins the view model's disposable set.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, flowable)
                .subscribe(new ResultDispatcher(model, 5), new CallbackDispatcher(model, 14), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_house_choose;
    }

    /**
     * Example: with houses empty, setList leaves no rows and the empty view is attached; with any
     * rows the empty view is not touched.
     */
    public final void updateHouseList() {
        adapter.setList(houses);

        if (houses.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void observeData() {
        viewModel.houses.observe(this, new EventHouseChooseCallback(this));
        viewModel.loading4.observe(this, new ResultDispatcher(this, 4));
    }
}
