/*
 * Lets the user pick the community where an event takes place, starting from the device location.
 * allCommunities holds the full result and communities the shown subset, which the adapter
 * displays. The search box and its watcher work with filterCommunities and refreshList. initView
 * tries the cached location at once and starts locating when none is cached. loadByLocation
 * fetches communities for the location's area code only on its first call, guarded by
 * locationPending. observeData links bus events 16, 17 and 1 and four view-model values to
 * callbacks holding this activity.
 */
package com.mitano.employee.ui.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.GetLocationBean;

import app.adapter.MultiItemAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.data.CommunityListFetcher;
import app.data.DataRepository;
import app.databinding.SearchListBaseBinding;
import app.complaint.listener.EditorActionDispatcher;
import app.report.CommunityChooseConsumer;
import app.report.CommunityChooseViewModel;
import app.report.BuildingListConsumer;
import app.report.GardaNixCallback;
import app.report.GardaNixResultConsumer;
import app.report.GardaNixWatcher;
import io.reactivex.internal.functions.Functions;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件发起-定位选择
 */
public class EventGardaNixActivity extends BaseActivity<CommunityChooseViewModel, SearchListBaseBinding> {
    public List<CommunityBean> allCommunities = new ArrayList<>();
    /**
     * Shown list; the adapter was built on this same instance, and refreshList hands it back after
     * each change.
     */
    public List<CommunityBean> communities = new ArrayList<>();

    public ChooseScopeHouseBean chooseData;
    public MultiItemAdapter adapter;
    public View emptyView;
    /**
     * Starts true and is cleared by the first loadByLocation call, so at most one location-driven
     * fetch is made.
     */
    public boolean locationPending = true;
    public boolean isInternal;
    /**
     * Last location given to loadByLocation, stored even when no fetch follows.
     */
    public GetLocationBean location;

    @Override
    public void initView() {
        isInternal = getIntent().getBooleanExtra("is_internal", false);
        chooseData = (ChooseScopeHouseBean) getIntent().getSerializableExtra("choose_data");
        emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) binding.recyclerView.getParent(), false);
        setBackClick(binding.toolbar.backButton);
        binding.toolbar.titleText.setText(getString(R.string.event_location));
        binding.searchInput.setOnEditorActionListener(new EditorActionDispatcher(this, 2));
        binding.searchInput.addTextChangedListener(new GardaNixWatcher(this));

        adapter = new MultiItemAdapter(R.layout.item_form, communities, 3);
        adapter.setOnItemClickListener(new GardaNixCallback(this, 4));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        binding.recyclerView.setAdapter(adapter);

        // Runs before the null check below, which reads the location this call stores.
        loadByLocation(App.instance.locationBean);

        if (location == null) {
            App.instance.startLocation();
        }
    }

    /**
     * Acts only on an empty keyword, restoring the full list; a non-empty keyword leaves
     * communities unchanged here.
     */
    public final void filterCommunities(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            communities.clear();
            communities.addAll(allCommunities);
            refreshList();
        }
    }

    public void loadByLocation(GetLocationBean locationBean) {
        // Stored before the guard, so later calls still update the location.
        this.location = locationBean;
        boolean pending = locationPending;
        if (!pending) {
            return;
        }
        if (pending) {
            locationPending = false;

            // Cleared before any fetch, so an old full list never mixes with a new result.
            allCommunities.clear();
            if (locationBean != null) {
                CommunityChooseViewModel model = viewModel;
                GetLocationBean current = this.location;
                String adCode = current != null ? current.getAdCode() : "";
                DisposableSet disposables = model.disposables;
                DataRepository repository = model.state;
                // The area code is passed with an empty string after it; success reaches
                // BuildingListConsumer and errors CommunityChooseConsumer, without the loading
                // pipeline the other lists use.
                disposables.add(new CommunityListFetcher(repository, repository.app, adCode, "").asFlowable()
                        .subscribe(new BuildingListConsumer(model, 0), new CommunityChooseConsumer(model, 0), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            } else {
                // With no location, allCommunities was just cleared, so an empty search box leaves
                // communities empty and shows the empty view. Example: a first call with null and
                // blank input gives zero rows, and a later call with a location only stores it,
                // because locationPending is already false.
                filterCommunities(getSearchText());
            }
        }
    }

    public static void launch(Context context, ChooseScopeHouseBean chooseData, boolean isInternal) {
        Intent intent = new Intent(context, EventGardaNixActivity.class);
        intent.putExtra("choose_data", chooseData);
        intent.putExtra("is_internal", isInternal);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_scope_search;
    }

    public final String getSearchText() {
        // Trimmed, so input of only spaces counts as empty in filterCommunities.
        return binding.searchInput.getText().toString().trim();
    }

    public final void refreshList() {
        adapter.setList(communities);

        // The empty view is set only when nothing is shown; with rows present it is left as it
        // was.
        if (communities.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void observeData() {
        RxBus.INSTANCE.register(16, this, new GardaNixCallback(this,0));
        RxBus.INSTANCE.register(17, this, new GardaNixResultConsumer(this,0));
        RxBus.INSTANCE.register(1, this,new GardaNixCallback(this,1));
        viewModel.communities.observe(this, new GardaNixResultConsumer(this, 1));
        viewModel.loadSuccess.observe(this, new GardaNixCallback(this, 2));
        viewModel.childCommunities.observe(this, new GardaNixResultConsumer(this, 2));
        viewModel.errorMessage.observe(this, new GardaNixCallback(this, 3));
    }
}
