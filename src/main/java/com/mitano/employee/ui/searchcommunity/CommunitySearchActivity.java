/*
 * Lets the user pick communities of the current district for a Post, showing the Post's already
 * chosen regions as checked. start packs the Post, post list, user info and the Post's regions
 * into the intent. initView turns those regions into selectedCommunities, shows their names, wires
 * the search box, next button and adapter, then starts the first load once a location is known.
 * onLocationChanged hands the district code to the view model, and filterCommunities builds rows
 * from allCommunities, checking each whose code appears in selectedCommunities. observeData
 * watches the view model's live data and RxBus event 1, and onBackPressed posts RxBus event 50.
 */
package com.mitano.employee.ui.searchcommunity;

import android.content.Context;
import android.content.Intent;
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
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.bean.AlriLixBean;
import com.mitano.employee.bean.AlriLixItem;
import com.mitano.employee.bean.UserInfoBean;

import app.adapter.AlriLixAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.community.ui.CommunitySearchCallback;
import app.community.ui.CommunitySearchHandler;
import app.community.ui.CommunitySearchTextWatcher;
import app.community.ui.CommunitySearchViewModel;
import app.complaint.listener.EditorActionDispatcher;
import app.databinding.BaseSearchListBinding;
import app.mine.ClickActionListener;
import app.util.AppHelper;
import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommunitySearchActivity extends BaseActivity<CommunitySearchViewModel, BaseSearchListBinding> {

    public static final int DEFAULT_VALUE = 0;

    public List<CommunityBean> allCommunities = new ArrayList<>();
    public List<RegionBean> regions = new ArrayList<>();
    /**
     * Entries matched by community code in filterCommunities to decide which rows start checked.
     */
    public List<CommunityBean> selectedCommunities = new ArrayList<>();
    public GetLocationBean location;
    public boolean firstLoad = true;
    public AlriLixAdapter adapter;
    public View emptyView;
    public List<Post> posts = new ArrayList<>();
    public UserInfoBean userInfo;
    public Post post;
    public List<AlriLixItem> items = new ArrayList<>();

    @Override
    public void initView() {
        // Extras are read under the keys start writes; regions must be non-null for the loop
        // below, which start ensures by sending an empty list when the Post has none.
        posts = (List<Post>) getIntent().getSerializableExtra("post_data");
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        post = (Post) getIntent().getSerializableExtra("region_data");
        getIntent().getStringExtra("skill_name");
        regions = (List<RegionBean>) getIntent().getSerializableExtra("selected_bean");
        for (RegionBean bean : regions){
            // Each RegionBean becomes an unchecked CommunityBean carrying only its code and name,
            // and only the code takes part in later matching.
            CommunityBean p = new CommunityBean();
            p.setChecked(false);
            p.setCommunityCode(bean.getCode());
            p.setCommunityName(bean.getName());
            selectedCommunities.add(p);
        }

        List<String> nameList = new ArrayList<>();
        for (CommunityBean bean : selectedCommunities) {
            nameList.add(bean.getCommunityName());
        }
        // List.toString gives text like [A, B]; the pattern strips brackets, spaces and any null
        // text, so the label reads A,B, and spaces inside a name are removed as well.
        binding.chooseAllText.setText(nameList.toString().replaceAll("(?:\\[|null|\\]| +)",""));

        // Inflated with attachToRoot false, so it takes the list parent's layout params but stays
        // detached until refreshList hands it to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) binding.list.getParent(), false);
        setBackClick(binding.toolbar.backButton);
        binding.toolbar.titleText.setText(getString(R.string.service_scope));
        binding.searchEdit.setOnEditorActionListener(new EditorActionDispatcher(this, 4));
        binding.searchEdit.addTextChangedListener(new CommunitySearchTextWatcher(this));
        binding.nextButton.setOnClickListener(new ClickActionListener(this, 12));
        // items backs this adapter; filterCommunities refills the same instance and refreshList
        // pushes it.
        adapter = new AlriLixAdapter(items, 0);
        adapter.setOnItemChildClickListener(new CommunitySearchHandler(this, 2));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.addItemDecoration(new ColorDividerDecoration(
                1,
                ContextCompat.getColor(this, R.color.divider_gray),
                AppHelper.dpToPx(this, 0.3f)));
        binding.list.setAdapter(adapter);
        // When no location is available, initView returns before calling onLocationChanged, unlike
        // GardaNixActivity. firstLoad therefore stays true, and the first location posted on
        // RxBus event 1 triggers the fetch.
        App app = App.instance;
        GetLocationBean locationBean = app.locationBean;
        // startLocation is called only when no location is stored; location is then read back from
        // the app and stays null if none is there yet.
        if (locationBean == null) {
            app.startLocation();
            location = App.instance.locationBean;
        } else {
            location = locationBean;
        }
        if (location == null) {
            ToastUtils2.showToast(this, "定位中请稍等");
            return;
        }
        onLocationChanged(location);
    }

    public final String getKeyword() {
        return binding.searchEdit.getText().toString().trim();
    }

    /**
     * Only an empty keyword is handled: every community in allCommunities becomes a type 1 row,
     * checked when its code equals the code of any entry in selectedCommunities. Example:
     * allCommunities holding A with code c1 and B with code c2, and selectedCommunities holding
     * c2, gives A unchecked and B checked.
     */
    public final void filterCommunities(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            items.clear();
            for (CommunityBean mBean : allCommunities) {
                Boolean isChoose = false;
                for (CommunityBean mBean2 : selectedCommunities) {
                    if (mBean.getCommunityCode().equals(mBean2.getCommunityCode())) {
                        isChoose = true;
                        // One match is enough, so the inner scan stops at the first equal code.
                        break;
                    }
                }
                if (isChoose) {
                    items.add(new AlriLixItem(1, new AlriLixBean(true, mBean.getCommunityName())));
                } else {
                    items.add(new AlriLixItem(1, new AlriLixBean(false, mBean.getCommunityName())));
                }
            }
            refreshList();
            binding.areaTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * data must not be null because its region list is read here; a null list is replaced by an
     * empty ArrayList so initView can always iterate it, and posts must be a serializable list for
     * the cast.
     */
    public static void start(Context context, String skillName, Post data, List<Post> posts, UserInfoBean userInfo) {
        Intent intent = new Intent(context, CommunitySearchActivity.class);
        intent.putExtra("skill_name", skillName);
        intent.putExtra("region_data", data);
        intent.putExtra("post_data", (Serializable) posts);
        intent.putExtra("user_info", userInfo);
        intent.putExtra("selected_bean",
                (Serializable) (data.getRegionBeanList() != null ? data.getRegionBeanList() : new ArrayList()));
        context.startActivity(intent);
    }

    /**
     * Returns an empty string when no location is known; onLocationChanged calls it only after
     * checking location, so there it gets the real code.
     */
    public final String getAdCode() {
        return location != null ? location.getAdCode() : "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_search;
    }

    @Override
    public void observeData() {
        RxBus.instance.register(1, this, new CommunitySearchCallback(this, 0));
        viewModel.communitiesLive.observe(this, new CommunitySearchHandler(this, 0));
        viewModel.loadingLive.observe(this, new CommunitySearchCallback(this, 1));
        viewModel.scopeCommunitiesLive.observe(this, new CommunitySearchHandler(this, 1));
        viewModel.errorMessage.observe(this, new CommunitySearchCallback(this, 2));
    }

    /**
     * Pushes items to the adapter and attaches emptyView only when there are no rows.
     */
    public final void refreshList() {
        adapter.setList(items);
        if (items.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Every call stores the location; the heading and the fetch happen only on the first call, and
     * initView reaches this method only with a non-null location.
     */
    public void onLocationChanged(GetLocationBean location) {
        this.location = location;
        if (!firstLoad) {
            return;
        }
        if (location != null) {
            binding.areaTip.setText(VisibilityUtilsKt.newBuilder("当前所在").append(location.getDistrict())
                    .append("的所有项目：")
                    .toString());
        }
        if (firstLoad) {
            firstLoad = false;
            allCommunities.clear();
            if (location != null) {
                String districtCode = getAdCode();
                // Fetching is left to the view model; this method does not fill allCommunities
                // itself.
                viewModel.searchCommunities(districtCode);
            } else {
                filterCommunities(getKeyword());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first, then RxBus event 50 is posted with TRUE for whatever is registered for
        // that event.
        super.onBackPressed();
        RxBus.instance.post(50, Boolean.TRUE);
    }
}
