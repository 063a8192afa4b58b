/*
 * Lists the communities of the user's current district with a search box above them. initView
 * wires the search input, adapter and toolbar, then passes the app's stored location to
 * onLocationChanged. On its first call, onLocationChanged either fetches communities for the
 * district code or, with no location, fills displayList from allCommunities. observeData watches
 * the view model's communities, loadingState, searchResults and errorMessage, plus RxBus event 1.
 * displayList backs the adapter, and refreshList pushes it there, attaching emptyView when it is
 * empty.
 */
package com.mitano.employee.ui.gardanix;

import android.support.v4.media.VisibilityUtilsKt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.GetLocationBean;

import app.adapter.MultiItemAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import app.complaint.listener.EditorActionDispatcher;
import app.databinding.SearchListBinding;
import app.resource.CommunityResource;
import app.resource.ResourceHolder;
import io.reactivex.internal.functions.Functions;
import app.gardanix.ScopeDataConsumer;
import app.gardanix.ScopeErrorConsumer;
import app.gardanix.ScopeLocationCallback;
import app.gardanix.GardaNixCallback;
import app.gardanix.GardaNixViewModel;
import app.gardanix.SearchTextWatcher;
import app.util.AppHelper;
import androidx.core.content.ContextCompat;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class GardaNixActivity extends BaseActivity<GardaNixViewModel, SearchListBinding> {

    public static final int DEFAULT_VALUE = 0;
    public GetLocationBean location;
    /**
     * Cleared on the first onLocationChanged call, with or without a location, so the fetch path
     * there runs at most once per screen.
     */
    public boolean firstLoad = true;
    /**
     * Inflated against the list's parent with attachToRoot false, so it gets layout params but is
     * attached only when the adapter shows it.
     */
    public View emptyView;
    public MultiItemAdapter adapter;
    public String skillName;
    //搜索项目页

    public List<CommunityBean> allCommunities = new ArrayList<>();
    public List<CommunityBean> selectedBeans = new ArrayList<>();
    /**
     * Same instance passed to the adapter; filterCommunities refills it in place.
     */
    public List<CommunityBean> displayList = new ArrayList<>();

    @Override
    public void initView() {
        skillName = getIntent().getStringExtra("skill_name");
        // Replaces the initial empty list with the intent extra, which is null if the launcher did
        // not add it.
        selectedBeans = (List<CommunityBean>) getIntent().getSerializableExtra("selected_bean");
        emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) binding.recyclerList.getParent(), false);

        // setup toolbar
        setBackClick(binding.toolbarBinding.backButton);
        binding.toolbarBinding.titleText.setText(getString(R.string.service_scope));

        //初始化搜索编辑框
        binding.searchInput.setOnEditorActionListener(new EditorActionDispatcher(this, 3));
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        adapter = new MultiItemAdapter(R.layout.item_scope_search, displayList, 5);
        adapter.setOnItemClickListener(new GardaNixCallback(this, 2));
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.addItemDecoration(new ColorDividerDecoration(
                1,
                ContextCompat.getColor(this, R.color.divider_gray),
                AppHelper.dpToPx(this, 0.3f)));
        binding.recyclerList.setAdapter(adapter);
        // Running the first-load logic with the stored location uses up firstLoad even when that
        // location is null, so a location arriving later is only stored.
        onLocationChanged(App.instance.locationBean);
        // location is still null only when the app had none, so a location request is started.
        if (location == null) {
            App.instance.startLocation();
        }
    }

    /**
     * Trimmed, so a box holding only spaces counts as empty in filterCommunities.
     */
    public final String getKeyword() {
        return binding.searchInput.getText().toString().trim();
    }

    /**
     * Only an empty keyword is handled: the whole of allCommunities is copied into displayList and
     * the district heading is made visible.
     */
    public final void filterCommunities(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            displayList.clear();
            displayList.addAll(allCommunities);
            refreshList();
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void observeData() {
        RxBus.instance
                .register(1, this,
                        new ScopeLocationCallback(this, 0));
        viewModel.communities.observe(this, new GardaNixCallback(this, 0));
        viewModel.loadingState.observe(this, new ScopeLocationCallback(this, 1));
        viewModel.searchResults.observe(this, new GardaNixCallback(this, 1));
        viewModel.errorMessage.observe(this, new ScopeLocationCallback(this, 2));
    }

    public final void refreshList() {
        adapter.setList(displayList);
        if (displayList.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Every location passed in is stored, but the heading and loading below run only while
     * firstLoad is true.
     */
    public void onLocationChanged(GetLocationBean location) {
        this.location = location;
        if (!firstLoad) {
            return;
        }
        if (location != null) {
            // The heading wraps the district name in fixed text so the list is labelled with the
            // area it covers.
            binding.emptyView.setText(VisibilityUtilsKt.newBuilder("当前所在").append(location.getDistrict())
                    .append("的所有项目：")
                    .toString());
        }
        if (firstLoad) {
            firstLoad = false;
            allCommunities.clear();
            if (location != null) {
                String adCode = this.location != null ? this.location.getAdCode() : "";
                ResourceHolder repository = viewModel.state;
                // Fetches communities for the district code with an empty second argument; the
                // subscription is held in viewModel.disposables, and RequestMax requests without
                // bound.
                viewModel.disposables.add(new CommunityResource(repository, repository.app, adCode, "").asFlowable()
                        .subscribe(new ScopeDataConsumer(viewModel, 0), new ScopeErrorConsumer(viewModel, 0),
                                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            } else {
                // With no location nothing is fetched, and filterCommunities shows the
                // just-cleared allCommunities if the search box is empty.
                filterCommunities(getKeyword());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scope_search;
    }
}
