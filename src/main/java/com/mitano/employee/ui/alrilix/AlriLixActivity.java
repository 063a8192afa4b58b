/*
 * Shows a community's buildings as a checkable list. start puts the community, a skill code and a
 * building list into the intent, and initView reads them, wires the toolbar, retry button and
 * adapter, then calls initData to request that community's buildings. observeData watches the view
 * model's buildings and loading7 data. buildingList holds each building's check state, and
 * refreshList rebuilds items from it as a header row followed by one row per building.
 * getCheckedCount and setAllChecked read and change the same beans, so the header's checked state
 * is worked out from the beans rather than stored.
 */
package com.mitano.employee.ui.alrilix;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.VisibilityUtilsKt;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.AlriLixBean;
import com.mitano.employee.bean.AlriLixItem;

import app.certification.callback.ClickDispatcher;
import app.resource.BuildingResource;
import app.resource.ResourceHolder;
import app.alrilix.BuildingListCallback;
import app.alrilix.ScopeClickListener;
import app.alrilix.ScopeViewModel;
import app.adapter.AlriLixAdapter;
import app.common.ColorDividerDecoration;
import app.databinding.RecyclerStateBinding;
import app.mine.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;
import androidx.core.content.ContextCompat;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlriLixActivity extends BaseActivity<ScopeViewModel, RecyclerStateBinding> {

    public static final int DEFAULT_VALUE = 0;
    public String skillCode;
    public CommunityBean community;
    public List<BuildingBean> buildings;
    public boolean fromSearch = false;

    /**
     * Backing list handed to the adapter in initView; refreshList clears and refills this same
     * instance rather than replacing it.
     */
    public List<AlriLixItem> items = new ArrayList<>();
    /**
     * Source of the check state shown in the list, kept apart from buildings, which holds the list
     * passed in the launch intent.
     */
    public List<BuildingBean> buildingList = new ArrayList<>();

    public AlriLixAdapter adapter;
//楼宇列表页

    @Override
    public void initView() {
        // Extras are read under the keys written by start, so the screen expects to be opened
        // through it; community must not be null, since the title reads its name right away.
        skillCode = getIntent().getStringExtra("skill_code");
        community = (CommunityBean) getIntent().getSerializableExtra("community_data");
        buildings = (List<BuildingBean>) getIntent().getSerializableExtra("building_data");
        fromSearch = getIntent().getBooleanExtra("from_search", false);

        setBackClick(binding.toolbarLayout.backButton);
        binding.toolbarLayout.titleText.setText(community.getCommunityName());
        binding.toolbarLayout.rightText.setText(getString(R.string.clear_selected));
        binding.toolbarLayout.rightText.setOnClickListener(new ScopeClickListener(this, 0));
        binding.textView.setOnClickListener(new ClickDispatcher(this, 5));
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry)
                .setOnClickListener(new ScopeClickListener(this, 1));
        adapter = new AlriLixAdapter(items, 1);
        adapter.setOnItemChildClickListener(new BuildingListCallback(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(
                1,
                ContextCompat.getColor(this, R.color.divider_gray),
                AppHelper.dpToPx(this, 0.3f)));
        binding.recyclerView.setAdapter(adapter);
        // Runs last so the adapter and state view are set up before the request starts.
        initData();
    }

    public final void initData() {
        binding.stateView.setViewState(3);
        // The community code from the intent selects which buildings are fetched.
        String communityCode = community.getCommunityCode();
        ResourceHolder repository = viewModel.state;
        // The subscription is added to viewModel.disposables, so the view model holds it;
        // RequestMax asks the Flowable for an unbounded number of items.
        viewModel.disposables.add(VisibilityUtilsKt.createPipeline(viewModel.loading,
                new BuildingResource(repository, repository.app, communityCode).asFlowable())
                .subscribe(new ResultDispatcher(viewModel, 8), new CallbackDispatcher(viewModel, 16),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void observeData() {
        viewModel.buildings.observe(this, new BuildingListCallback(this));
        viewModel.loading7.observe(this, new ResultDispatcher(this, 7));
    }

    /**
     * With all true, every row including the header is drawn unchecked whatever the beans say;
     * with all false, each row mirrors its bean and the header is checked only when every bean is.
     * Example: 3 buildings with 3 checked gives a checked header, and with 2 checked it stays
     * unchecked. An empty buildingList gives 0 == 0, so the header shows checked when all is
     * false.
     */
    public final void refreshList(boolean all) {
        items.clear();
        boolean allChecked = !all && (buildingList.size() == getCheckedCount());
        // Type 0 marks the header row; building rows below use type 1.
        items.add(new AlriLixItem(0, new AlriLixBean(allChecked, getString(R.string.all_building))));
        for (BuildingBean bean : buildingList) {
            boolean checked = false;
            if (!all) {
                checked = bean.isChecked();
            }else{
                checked = false;
            }
            items.add(new AlriLixItem(1,
                    new AlriLixBean(checked, bean.getBuildingName())));
        }
        adapter.setList(items);
    }

    /**
     * Counts checked beans in buildingList; refreshList compares this count with the list size to
     * set the header.
     */
    public final int getCheckedCount() {
        int count = 0;
        for (BuildingBean bean : buildingList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Changes only the beans; the screen shows the change after refreshList rebuilds items.
     */
    public final void setAllChecked(boolean checked){
        for (BuildingBean bean : this.buildingList){
            bean.setChecked(checked);
        }
    }

    /**
     * buildings is cast to Serializable, so the list passed in must be a serializable type such as
     * ArrayList, or the cast throws ClassCastException.
     */
    public static void start(Context context, String skillCode, CommunityBean item
            , List<BuildingBean> buildings, boolean FromSearch){
        Intent intent = new Intent(context, AlriLixActivity.class);
        intent.putExtra("skill_code", skillCode);
        intent.putExtra("community_data", item);
        intent.putExtra("from_search", FromSearch);
        intent.putExtra("building_data", (Serializable) buildings);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scope_choose;
    }

}
