/*
 * Lets the user pick a community near the device's location, with a search field above the list.
 * initView reads "choose_data", wires the search input, and builds searchAdapter over
 * filteredCommunities. It then passes the location the App instance already holds to
 * onLocationChanged, and asks App to start locating if no location is known. onLocationChanged
 * starts the single community request, keyed by the location's ad code. communities is the full
 * list and filteredCommunities the list that is displayed; filterCommunities and
 * refreshCommunities move data from one to the other and into the adapter. observeData listens on
 * bus codes 16 and 1 and on four view-model LiveData.
 */
package com.mitano.employee.ui.event;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiItemAdapter;
import app.colleague.SearchEditorActionListener;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.data.CommunityListFetcher;
import app.data.DataRepository;
import app.databinding.SearchListBaseBinding;
import app.util.disposable.DisposableSet;
import app.event.CommunityErrorObserver;
import app.event.CommunityListObserver;
import app.event.CommunitySearchViewModel;
import app.event.CommunityTextWatcher;
import app.event.EventGardaNixListener;
import app.event.EventGardaNixObserver;
import io.reactivex.internal.functions.Functions;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.GetLocationBean;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class EventGardaNixActivity extends BaseActivity<CommunitySearchViewModel, SearchListBaseBinding> {
    public static final int DEFAULT_VALUE = 0;
    public ChooseScopeHouseBean chooseData;
    public GetLocationBean location;
    public MultiItemAdapter searchAdapter;
    public List<CommunityBean> communities = new ArrayList();
    /**
     * This is the adapter's backing list and is what refreshCommunities hands to setList.
     */
    public List<CommunityBean> filteredCommunities = new ArrayList();
    /**
     * This is true until the first onLocationChanged call, which flips it. After that,
     * onLocationChanged only records the location.
     */
    public boolean firstLoad = true;
    public View emptyView = null;

    @Override // com.mitano.employee.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_event_scope_search;
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void observeData() {
        RxBus bus = RxBus.instance;
        // Two listener classes are reused for all six registrations, and their int argument tells
        // the registrations apart.
        bus.register(16, this, new EventGardaNixObserver(this, 0));
        bus.register(1, this, new EventGardaNixListener(this, 0));
        ((CommunitySearchViewModel) this.viewModel).communityList.observe(this, new EventGardaNixObserver(this, 1));
        ((CommunitySearchViewModel) this.viewModel).loading.observe(this, new EventGardaNixListener(this, 1));
        ((CommunitySearchViewModel) this.viewModel).filteredCommunityList.observe(this, new EventGardaNixObserver(this, 2));
        ((CommunitySearchViewModel) this.viewModel).errorMessage.observe(this, new EventGardaNixListener(this, 2));
    }

    @Override // com.mitano.employee.base.BaseActivity
    public void initView() {
        this.chooseData = (ChooseScopeHouseBean) getIntent().getSerializableExtra("choose_data");
        // The view is inflated against the RecyclerView's parent but not attached.
        // refreshCommunities sets it as the empty view when the filtered list is empty.
        this.emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) ((SearchListBaseBinding) this.binding).recyclerView.getParent(), false);
        setBackClick(((SearchListBaseBinding) this.binding).toolbar.backButton);
        ((SearchListBaseBinding) this.binding).toolbar.titleText.setText(getString(R.string.event_location));
        ((SearchListBaseBinding) this.binding).searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        ((SearchListBaseBinding) this.binding).searchInput.addTextChangedListener(new CommunityTextWatcher(this));
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(R.layout.item_form, this.filteredCommunities, 3);
        this.searchAdapter = multiItemAdapter;
        multiItemAdapter.setOnItemClickListener(new EventGardaNixListener(this, 3));
        ((SearchListBaseBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SearchListBaseBinding) this.binding).recyclerView.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        ((SearchListBaseBinding) this.binding).recyclerView.setAdapter(this.searchAdapter);
        // The location may be null here. This call uses up firstLoad, so a location that arrives
        // later through onLocationChanged does not trigger another load.
        onLocationChanged(App.instance.locationBean);
        // this.location was just set by onLocationChanged, so this checks the same value that was
        // passed in.
        if (this.location == null) {
            App.instance.startLocation();
        }
    }

    /**
     * Only a null or empty query changes anything: the filtered list is reset to the full
     * communities list and shown. Any other query leaves both lists and the adapter as they are in
     * this method.
     */
    public final void filterCommunities(String query) {
        if (TextUtils.isEmpty(query)) {
            // Clearing before addAll keeps entries from being duplicated when the reset runs more
            // than once.
            this.filteredCommunities.clear();
            this.filteredCommunities.addAll(this.communities);
            refreshCommunities();
        }
    }

    // Only the first call loads communities; without a location the current list is shown as is.
    public void onLocationChanged(GetLocationBean location) {
        this.location = location;
        if (!this.firstLoad) {
            return;
        }
        // The flag is cleared before the request is made, so a failed request is not started again
        // by later location updates.
        this.firstLoad = false;
        // The list is cleared on both branches. With no location and empty search text,
        // filterCommunities copies this empty list, so the adapter is shown empty and emptyView is
        // attached.
        this.communities.clear();
        if (location != null) {
            CommunitySearchViewModel model = (CommunitySearchViewModel) this.viewModel;
            GetLocationBean getLocationBean = this.location;
            // On this path location is not null and this.location equals it, so the empty-string
            // fallback is not reached here.
            String adCode = getLocationBean != null ? getLocationBean.getAdCode() : "";
            DisposableSet disposables = model.disposables;
            DataRepository repository = model.state;
            // The request is keyed by the ad code and an empty second string. It is subscribed
            // directly, with CommunityListObserver for items and CommunityErrorObserver for
            // errors, both with code 0.
            disposables.add(new CommunityListFetcher(repository, repository.app, adCode, "").asFlowable()
                    .subscribe(new CommunityListObserver(model, 0), new CommunityErrorObserver(model, 0), Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE));
            // Returning here skips filterCommunities, so the list shown changes only once the
            // request's observers act.
            return;
        }
        filterCommunities(getSearchText());
    }

    public final void refreshCommunities() {
        // The same filteredCommunities reference is set each time. The empty view is attached only
        // when that list is empty.
        this.searchAdapter.setList(this.filteredCommunities);
        if (this.filteredCommunities.isEmpty()) {
            this.searchAdapter.setEmptyView(this.emptyView);
        }
    }

    public final String getSearchText() {
        // The text is trimmed, so an input of "  " becomes "" and counts as empty in
        // filterCommunities.
        return ((SearchListBaseBinding) this.binding).searchInput.getText().toString().trim();
    }
}
