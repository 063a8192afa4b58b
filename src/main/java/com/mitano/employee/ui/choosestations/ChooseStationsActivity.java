/*
 * Lets the user choose one post, working from a post list and user info that start() puts into the
 * intent. initView sets up three vertical lists with dividers and creates an RxPermissions helper.
 * It also subscribes a StationResource flowable whose results and errors are passed to the view
 * model. observeData feeds viewModel.stations and successLiveData into their observers. Choices
 * collect in selectedPosts, which togglePost never grows past one entry. updateNextButton enables
 * the title-text button only while that list is non-empty. Back runs the normal handling, then
 * posts RxBus event 50.
 */
package com.mitano.employee.ui.choosestations;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.PostFilterUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiActionCallback2;
import app.adapter.SelectableItemAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.databinding.HomeLayoutBinding;
import app.util.disposable.DisposableSet;
import io.reactivex.internal.functions.Functions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.resource.ResourceHolder;
import app.resource.StationResource;
import app.stations.StationsConfirmListener;
import app.stations.StationsDataObserver;
import app.stations.StationsObserver;
import app.stations.StationsViewModel;
import app.ui.common.BaseViewModel;
import app.ui.common.ViewClickDispatcher;
import app.util.AppHelper;

public class ChooseStationsActivity extends BaseActivity<StationsViewModel, HomeLayoutBinding> {
    public static final int DEFAULT_ID = 0;
    public UserInfoBean userInfo;
    public List<Post> posts = new ArrayList<>();
    /**
     * The current choice; every path in togglePost leaves it with at most one entry, provided it
     * starts that way.
     */
    public List<Post> selectedPosts = new ArrayList<>();
    public List<Post> stationPosts = new ArrayList<>();
    public List<Post> cachedPosts = new ArrayList<>();
    public List<Post> filteredPosts = new ArrayList<>();
    public List<Post> allPosts = new ArrayList<>();
    public SelectableItemAdapter firstAdapter;
    public SelectableItemAdapter secondAdapter;
    public SelectableItemAdapter thirdAdapter;
    public RxPermissions permissionHelper;
    public boolean initialized;
    public String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_stations;
    }

    @Override
    public void initView() {
        // Unchecked cast of the extra written by start(); opening this screen another way without
        // "post_data" leaves posts null.
        posts = (List<Post>) getIntent().getSerializableExtra("post_data");
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        binding.toolbar.backButton.setImageResource(R.mipmap.ic_cancel);
        setBackClick(binding.toolbar.backButton);
        binding.toolbar.backButton.setOnClickListener(new StationsConfirmListener(this,0));
        binding.toolbar.titleText.setText(getString(R.string.choose_stations));
        binding.titleText.setOnClickListener(new ViewClickDispatcher(this,6));


        binding.listMiddle.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the middle list does not run its own nested scrolling, and
        // fixed size lets adapter updates skip re-measuring the RecyclerView.
        binding.listMiddle.setNestedScrollingEnabled(false);
        binding.listMiddle.setHasFixedSize(true);
        binding.listMiddle.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(this,R.color.divider_gray), AppHelper.dpToPx(this,0.3f)));

        binding.listTop.setLayoutManager(new LinearLayoutManager(this));
        binding.listTop.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(this,R.color.divider_gray), AppHelper.dpToPx(this,0.3f)));

        binding.listBottom.setLayoutManager(new LinearLayoutManager(this));
        binding.listBottom.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL,
                ContextCompat.getColor(this,R.color.divider_gray), AppHelper.dpToPx(this,0.3f)));

        permissionHelper = new RxPermissions(this);
        // The subscription is added to the view model's disposables rather than held by this
        // activity, so its lifetime follows that set.
        BaseViewModel baseViewModel = viewModel;
        DisposableSet disposables = baseViewModel.disposables;
        // Throws ClassCastException unless the view model's state is a ResourceHolder.
        ResourceHolder repository = (ResourceHolder) baseViewModel.state;
        // Load the posts; results and errors are handed back to the view model
        disposables.add(new StationResource(repository, repository.app).asFlowable()
                .subscribe(new CallbackHandler(baseViewModel, 8), new MultiActionCallback2(baseViewModel, 12),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        // No post is selected yet, so this leaves the button disabled with the disabled
        // background.
        updateNextButton();

        // A view keeps a single click listener, so this replaces the ViewClickDispatcher set on
        // titleText earlier in initView.
        binding.titleText.setOnClickListener(new StationsConfirmListener(this,1));
    }
    public final void updateNextButton() {
        binding.titleText.setBackgroundResource(selectedPosts.size() > 0 ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
        binding.titleText.setEnabled(selectedPosts.size() > 0);
    }
    // Single selection: tapping the selected post deselects it, any other post replaces it
    public final void togglePost(Post post) {

        // With [A] selected, tapping A leaves [] and tapping B leaves [B]; with [] selected,
        // tapping A gives [A]. A non-negative index from indexOfPost means the post is already
        // chosen. The button is not refreshed here, so callers must call updateNextButton
        // afterward.
        if(selectedPosts.size() ==1){

            int index = PostFilterUtil.indexOfPost(post,selectedPosts);
            if(index>=0){
                selectedPosts.remove(index);
            }else{
                selectedPosts.clear();
                selectedPosts.add(post);
            }
        }else if(selectedPosts.size()==0){
            selectedPosts.add(post);
        }
    }
    @Override
    public void observeData() {
        viewModel.stations.observe(this,new StationsDataObserver(this));
        viewModel.successLiveData.observe(this, new StationsObserver(this, 0));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the normal back handling on every back press, whether or not a post was
        // chosen.
        RxBus.instance.post(50, Boolean.TRUE);
    }

    public static void start(Context context, List<Post> post,UserInfoBean userInfo){
        Intent intent = new Intent(context, ChooseStationsActivity.class);
        // The cast needs the list's runtime class to be Serializable, or it throws before the
        // activity starts.
        intent.putExtra("post_data", (Serializable) post);
        intent.putExtra("user_info",userInfo);
        context.startActivity(intent);
    }
}
