package com.mitano.employee.ui.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.z_2;
import androidx.lifecycle.Lifecycle;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ext.CommonExt;
import com.mitano.employee.utils.AlertSoundUtil;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import actions.LiveDataAction;

import app.background.ActionHandler;

import badge.BadgeHelper;

import callbacks.LiveDataCallback;

import app.common.PrefsJsonStore;
import app.common.RxBus;
import common.TrackingClient;

import app.databinding.MainTabBaseBinding;

import app.util.AppHelper;

import app.event2.ActionDispatcher;
import app.event2.ColleagueFragment;
import app.event2.EventListFragment;
import app.event2.MainDataHandler;
import app.event2.MainNavListener;
import app.event2.MainObserver;
import app.event2.MineFragment;
import app.event2.MineViewModel;
import app.event2.UpgradeObserver;
import app.event2.WorkOrderFragment;
import app.event2.WorkTableFragment;

import http.HttpClient;

import httputil.DurationHelper;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import notification.NotificationHelper;

import operators.CallbackFlowable;
import operators.FinallyFlowable;

import permission.PermissionHelper;

import reactive.FlowableSource;

import app.api.resource.AppUpgradeByVersionResource;
import app.api.resource.AuthRepository;
import app.api.resource.MyJobPostResource;
import app.api.resource.PostDeviceTokenResource;

import app.result.mapping.ResultHandler;

import rxutil.RxSchedulers;

import tts.TtsHelper;

public class MainActivity extends BaseActivity<MineViewModel, MainTabBaseBinding> {
    public NotificationHelper permissionHelper;
    public boolean initialized;

    public boolean showOrg = true;
    public int scrollTab; //需要滚动的tab
    public static int selectedTab;
    public String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public  String msgCount; //新消息的数量
    public String taskCount; //新工单的数量
    public TtsHelper ttsHelper;
    public UserInfoBean userInfo;

    @Override
    public void initView() {
        showOrg = getIntent().getBooleanExtra("show_org", true);
        scrollTab = getIntent().getIntExtra("scroll_tab", EnumUtil.MainTabEnum.WORK_ORDER.ordinal());
        permissionHelper = new NotificationHelper(this);
        userInfo = UserInfoStore.getUserInfo();
        if (userInfo == null) return;

        ArrayList<Fragment> list = new ArrayList<>();//tab页面集合
        list.add(new WorkOrderFragment());
        list.add(new EventListFragment());
        list.add(new WorkTableFragment());

        ColleagueFragment colleagueFragment = new ColleagueFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_org", showOrg);
        colleagueFragment.setArguments(args);
        list.add(colleagueFragment);

        list.add(new MineFragment());

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(4);
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new MainNavListener(this));
        selectedTab = scrollTab;//first selected
        if (scrollTab == EnumUtil.MainTabEnum.WORK_ORDER.ordinal()) {
            binding.bottomNavigation.setSelectedItemId(R.id.work_order_menu);
        } else if (scrollTab == EnumUtil.MainTabEnum.EVENT.ordinal()) {
            binding.bottomNavigation.setSelectedItemId(R.id.event_menu);
        } else if (scrollTab == EnumUtil.MainTabEnum.COLLEAGUE.ordinal()) {
            binding.bottomNavigation.setSelectedItemId(R.id.colleagues_menu);
        } else if (scrollTab == EnumUtil.MainTabEnum.MINE.ordinal()) {
            binding.bottomNavigation.setSelectedItemId(R.id.me_menu);
        }
        binding.viewPager.setCurrentItem(scrollTab);
        initialized = true;

        //请求定位权限
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.request(locationPermissions).subscribe(new UpgradeObserver(this,0), ActionHandler.MAIN_ACTIVITY_ERROR_HANDLER, new UpgradeObserver(this,1), RxSchedulers.defaultAction);
        //注册时间广播
        timeFilter.addAction(Intent.ACTION_TIME_TICK);
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        registerReceiver(timeReceiver, timeFilter);//启动广播

        //检查版本更新，请求期间显示加载状态
        AuthRepository repository = viewModel.repository;
        String version = String.valueOf(CommonUtils.getVersion(App.instance));
        FlowableSource upgradeSource = new AppUpgradeByVersionResource(repository, repository.api, version).asFlowable();
        FlowableSource upgradeWithLoading = new CallbackFlowable<>(upgradeSource, new LiveDataCallback(viewModel.loading, 15), RxSchedulers.emptyErrorConsumer, RxSchedulers.emptyAction);
        FlowableSource upgradeFlowable = new FinallyFlowable<>(upgradeWithLoading, new LiveDataAction(viewModel.loading, 25));
        viewModel.disposables.add(upgradeFlowable.subscribe(new MainDataHandler(viewModel, 1), ActionDispatcher.versionError, RxSchedulers.emptyAction, FlowableInternalHelper.RequestMax.INSTANCE));

        if (PrefsJsonStore.Holder.instance.getObject("first", App.instance.preferences, Boolean.class).booleanValue()){//第一次进来
            AuthRepository jobPostRepository = viewModel.repository;
            FlowableSource jobPostSource = new MyJobPostResource(jobPostRepository, jobPostRepository.api, userInfo.getUserId()).asFlowable();
            FlowableSource jobPostWithLoading = new CallbackFlowable<>(jobPostSource, new LiveDataCallback(viewModel.loading, 15), RxSchedulers.emptyErrorConsumer, RxSchedulers.emptyAction);
            viewModel.disposables.add(new FinallyFlowable<>(jobPostWithLoading, new LiveDataAction(viewModel.loading, 25))
                    .subscribe(new MainDataHandler(viewModel, 0), ActionDispatcher.jobPostError, RxSchedulers.emptyAction, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    public class TabPagerAdapter extends z_2 {

        public ArrayList<Fragment> pages;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> data) {
            super(fm);
            pages = data;
        }

        @Override
        public int c() {
            return pages.size();
        }

        //切换当前显示的页面时更新菜单可见性与生命周期
        @Override
        public void i(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
            Fragment current = e;
            if (fragment != current) {
                if (current != null) {
                    current.setMenuVisibility(false);
                    if (c == 1) {
                        if (d == null) {
                            FragmentManager manager = b;
                            d = new a_2(manager);
                        }
                        d.i(e, Lifecycle.State.STARTED);
                    } else {
                        e.setUserVisibleHint(false);
                    }
                }
                fragment.setMenuVisibility(true);
                if (c == 1) {
                    if (d == null) {
                        FragmentManager manager = b;
                        d = new a_2(manager);
                    }
                    d.i(fragment, Lifecycle.State.RESUMED);
                } else {
                    fragment.setUserVisibleHint(true);
                }
                e = fragment;
            }
        }
    }

    public void updateBadge() {
        int messageBadge = msgCount != null && !"0".equals(msgCount) ? Integer.valueOf(msgCount) : 0;
        int taskBadge = taskCount != null && !"0".equals(taskCount) ? Integer.valueOf(taskCount) : 0;
        int total = messageBadge + taskBadge;
        if (total > 0) {
            BadgeHelper.setBadgeCount(MainActivity.this, total);
        } else {
            BadgeHelper.setBadgeCount(MainActivity.this,0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh();
        AlertSoundUtil.stopRingtone(this);
        AlertSoundUtil.stopVibrator(this);
        if (App.sharedState != null && UserInfoStore.getUserInfo() != null && App.sharedState.isTrackingEnabled(getApplication())) {
            TrackingClient trackingClient = App.sharedState;
            int state;
            synchronized (trackingClient) {
                state = trackingClient.state;
            }
            if (state == -1) {
                TrackingClient.ClientConfig clientConfig = new TrackingClient.ClientConfig(this);
                HttpClient client = new HttpClient();
                HttpClient.Builder builder = new HttpClient.Builder(client);
                builder.interval = DurationHelper.getDuration("interval", 20L, TimeUnit.SECONDS);
                builder.connectionRetry = true;
                clientConfig.client = new HttpClient(builder);
                clientConfig.secure = false;
                clientConfig.version = "1";
                clientConfig.url = "ws://tracking.example:18814/track";
                App.sharedState = new TrackingClient(clientConfig);
                new Thread() {
                    @Override
                    public void run() {
                        App.sharedState.start();
                    }
                }.start();
            }

        }
        if (!TextUtils.isEmpty(AppHelper.getPushToken())) {
            Boolean hasUploadPushToken = PrefsJsonStore.Holder.instance.getObject("has_upload_push_token", App.instance.preferences, Boolean.class);
            if (!hasUploadPushToken.booleanValue()) {//上传推送token
                String pushToken = AppHelper.getPushToken();
                long userId = UserInfoStore.getUserInfo().getUserId();
                AuthRepository repository = viewModel.repository;
                viewModel.disposables.add(new PostDeviceTokenResource(repository, repository.api, pushToken, userId).asFlowable()
                        .subscribe(ResultHandler.PUSH_TOKEN_SUCCESS, ActionHandler.PUSH_TOKEN_ERROR_HANDLER, RxSchedulers.emptyAction, FlowableInternalHelper.RequestMax.INSTANCE));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public IntentFilter timeFilter = new IntentFilter();

    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //监听时间改变
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {//时间每分钟改变
                RxBus.instance.post(34, "time");
            } else if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {//时间更新
            }
        }
    };


    @Override
    public void observeData() {
        viewModel.myJobPost.observe(this, new MainObserver(this,0));
        viewModel.upgradeInfo.observe(this, new UpgradeObserver(this,2));

        RxBus.instance.register(57, this, new MainObserver(this,1));
        RxBus.instance.register(63, this, new UpgradeObserver(this,3));
        RxBus.instance.register(41, this, new MainObserver(this,2));
        RxBus.instance.register(42, this, new UpgradeObserver(this,4));
        RxBus.instance.register(43, this, new MainObserver(this,3));
        RxBus.instance.register(44, this, new UpgradeObserver(this,5));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {//关闭广播流
            unregisterReceiver(timeReceiver);
            CommonUtils.deleteFile(new File(CommonExt.getFileDir(), "/temp"));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
