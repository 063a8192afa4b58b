/*
 * Hosts the five-tab main screen. initView builds the pages, links the bottom navigation to a
 * pager and picks the starting tab from the launching intent. It then asks for location
 * permission, registers a clock receiver, starts the upgrade check and, when the stored "first"
 * flag is set, loads job posts. Request results land in the view model, and observeData routes its
 * live data and bus events to observers bound to this activity. onResume restarts the tracking
 * socket when its state is -1 and uploads the push token once.
 */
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
import androidx.fragment.app.FragmentPagerAdapter;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ext.CommonExt;
import com.mitano.employee.utils.AlertSoundUtil;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import app.background.ActionHandler;

import app.common.PrefsJsonStore;
import app.common.RxBus;
import app.common.TrackerClient;

import app.databinding.MainTabBaseBinding;

import app.ui.dialog.UpgradeDialog;
import app.ui.region.ResultDispatcher;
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

import app.di2.NetworkModule;

import com.mitano.employee.widget.BadgeHelper;
import com.mitano.employee.widget.NotificationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.api.resource.AppUpgradeByVersionResource;
import app.api.resource.AuthRepository;
import app.api.resource.MyJobPostResource;
import app.api.resource.PostDeviceTokenResource;

import app.result.mapping.ResultHandler;

import okhttp3.OkHttpClient;

public class MainActivity extends BaseActivity<MineViewModel, MainTabBaseBinding> {
    public NotificationHelper permissionHelper;
    /**
     * Set only after initView gets past the user check and registers the time receiver. onDestroy
     * reads it because unregisterReceiver throws for a receiver that was never registered.
     */
    public boolean initialized;

    public boolean showOrg = true;
    public int scrollTab; //需要滚动的tab
    /**
     * Static, so it outlives this instance and other classes can read it. initView seeds it with
     * the starting tab.
     */
    public static int selectedTab;
    public String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Count strings that updateBadge parses. Null and "0" both count as zero.
     */
    public  String msgCount; //新消息的数量
    public String taskCount; //新工单的数量
    public UpgradeDialog ttsHelper;
    public UserInfoBean userInfo;

    @Override
    public void initView() {
        // Without extras, the organisation view is shown and the work-order tab is the starting
        // tab.
        showOrg = getIntent().getBooleanExtra("show_org", true);
        scrollTab = getIntent().getIntExtra("scroll_tab", EnumUtil.MainTabEnum.WORK_ORDER.ordinal());
        permissionHelper = new NotificationHelper(this);
        userInfo = UserInfoStore.getUserInfo();
        // With no stored user, nothing below runs. No pages, receiver or requests are set up, and
        // initialized stays false.
        if (userInfo == null) return;

        // List order sets the pager positions. It must match the MainTabEnum ordinals, because
        // scrollTab is used both as an ordinal and as the setCurrentItem index.
        ArrayList<Fragment> list = new ArrayList<>();//tab页面集合
        list.add(new WorkOrderFragment());
        list.add(new EventListFragment());
        list.add(new WorkTableFragment());

        // Only this page gets the show_org flag, passed through its arguments.
        ColleagueFragment colleagueFragment = new ColleagueFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_org", showOrg);
        colleagueFragment.setArguments(args);
        list.add(colleagueFragment);

        list.add(new MineFragment());

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // With five pages, a limit of 4 keeps every page alive. From position 0, the furthest page
        // is 4 away.
        binding.viewPager.setOffscreenPageLimit(4);
        // A null tint list makes the navigation draw the icons in their own colours.
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new MainNavListener(this));
        selectedTab = scrollTab;//first selected
        // A scrollTab that matches none of these four branches leaves the navigation selection
        // unchanged, while the pager below still moves to that position.
        if (scrollTab == EnumUtil.MainTabEnum.WORK_ORDER.ordinal()) {
            binding.bottomNavigation.setSelectedItemId(R.id.work_order_menu);
        } else if (scrollTab == EnumUtil.MainTabEnum.EVENT.ordinal()) {
            binding.bottomNavigation.setSelectedItemId(R.id.event_menu);
        } else if (scrollTab == EnumUtil.MainTabEnum.COLLEAGUE.ordinal()) {
            binding.bottomNavigation.setSelectedItemId(R.id.colleagues_menu);
        } else if (scrollTab == EnumUtil.MainTabEnum.MINE.ordinal()) {
            binding.bottomNavigation.setSelectedItemId(R.id.me_menu);
        }
        // Called after setAdapter; the pager needs its pages before it can move.
        binding.viewPager.setCurrentItem(scrollTab);
        initialized = true;

        //请求定位权限
        RxPermissions permissionHelper = new RxPermissions(this);
        permissionHelper.request(locationPermissions).subscribe(new UpgradeObserver(this,0), ActionHandler.MAIN_ACTIVITY_ERROR_HANDLER, new UpgradeObserver(this,1), Functions.emptyConsumer());
        //注册时间广播
        timeFilter.addAction(Intent.ACTION_TIME_TICK);
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        // ACTION_TIME_TICK is only delivered to receivers registered at runtime, which is why this
        // receiver is not declared in the manifest.
        registerReceiver(timeReceiver, timeFilter);//启动广播

        //检查版本更新，请求期间显示加载状态
        AuthRepository repository = viewModel.state;
        // The current app version is sent as a string so the server can compare it.
        String version = String.valueOf(CommonUtils.getVersion(App.instance));
        Flowable upgradeSource = new AppUpgradeByVersionResource(repository, repository.app, version).asFlowable();
        // doOnLifecycle fires one ResultDispatcher on subscribe, and doFinally fires the other on
        // completion, error or cancel. The loading state therefore wraps the whole request.
        Flowable upgradeWithLoading = upgradeSource.doOnLifecycle(new ResultDispatcher(viewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        Flowable upgradeFlowable = upgradeWithLoading.doFinally(new ResultDispatcher(viewModel.loading, 25));
        // The disposable joins the view model's set. The upgrade result goes to MainDataHandler
        // and errors are logged with their stack trace.
        viewModel.disposables.add(upgradeFlowable.subscribe(new MainDataHandler(viewModel, 1), ActionDispatcher.stackTraceLogger, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));

        // Same loading wrap as the upgrade check, but the result is handed to MainDataHandler with
        // a different index.
        if (PrefsJsonStore.Holder.INSTANCE.getObject("first", App.instance.preferences, Boolean.class).booleanValue()){//第一次进来
            AuthRepository jobPostRepository = viewModel.state;
            Flowable jobPostSource = new MyJobPostResource(jobPostRepository, jobPostRepository.app, userInfo.getUserId()).asFlowable();
            Flowable jobPostWithLoading = jobPostSource.doOnLifecycle(new ResultDispatcher(viewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
            viewModel.disposables.add(jobPostWithLoading.doFinally(new ResultDispatcher(viewModel.loading, 25))
                    .subscribe(new MainDataHandler(viewModel, 0), ActionDispatcher.stackTraceLogger, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<Fragment> pages;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> data) {
            super(fm);
            pages = data;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance. FragmentPagerAdapter calls getItem only when the
            // manager has no fragment for that position yet.
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        //切换当前显示的页面时更新菜单可见性与生命周期
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Adds nothing to the superclass behaviour.
            super.setPrimaryItem(container, position, object);
        }
    }

    public void updateBadge() {
        // Example: msgCount "3" and taskCount "2" give a badge of 5. A non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        int messageBadge = msgCount != null && !"0".equals(msgCount) ? Integer.valueOf(msgCount) : 0;
        int taskBadge = taskCount != null && !"0".equals(taskCount) ? Integer.valueOf(taskCount) : 0;
        int total = messageBadge + taskBadge;
        // A total of zero or below clears the badge by setting 0.
        if (total > 0) {
            BadgeHelper.setBadgeCount(MainActivity.this, total);
        } else {
            BadgeHelper.setBadgeCount(MainActivity.this,0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The view model refreshes on every return to the screen, not only on first start.
        viewModel.refresh();
        // Any alert sound or vibration still playing is stopped once the user is looking at the
        // app.
        AlertSoundUtil.stopRingtone(this);
        AlertSoundUtil.stopVibrator(this);
        // Tracking is only touched when a client exists, a user is stored and tracking is enabled.
        if (App.sharedState != null && UserInfoStore.getUserInfo() != null && App.sharedState.isTrackingEnabled(getApplication())) {
            TrackerClient trackingClient = App.sharedState;
            int state;
            // Reads state while holding the client's lock, so a value written under that lock on
            // another thread is seen.
            synchronized (trackingClient) {
                state = trackingClient.state;
            }
            // A state of -1 causes the client to be replaced with a new one rather than restarted.
            if (state == -1) {
                TrackerClient.TrackerClientBuilder clientConfig = new TrackerClient.TrackerClientBuilder(this);
                OkHttpClient client = new OkHttpClient();
                OkHttpClient.Builder builder = client.newBuilder();
                // OkHttp sends a websocket ping every 20 seconds and retries failed connections.
                builder.pingInterval(20L, TimeUnit.SECONDS);
                builder.retryOnConnectionFailure(true);
                clientConfig.okHttpClient = builder.build();
                clientConfig.isLog = false;
                clientConfig.interval = "1";
                // The socket address goes through NetworkModule.resolve before use.
                clientConfig.url = NetworkModule.resolve("ws://tracking.example:18814/track");
                App.sharedState = new TrackerClient(clientConfig);
                new Thread() {
                    @Override
                    public void run() {
                        // Reads App.sharedState when the thread runs, not when it is created. If
                        // the field is replaced in between, the newer client is the one started.
                        App.sharedState.start();
                    }
                }.start();
            }

        }
        // Checked again because the tracking block above runs whether or not the user is stored.
        if (UserInfoStore.getUserInfo() == null) {
            return;
        }
        // The upload needs a non-empty push token and a stored "has_upload_push_token" flag of
        // false. Nothing in this method sets the flag.
        if (!TextUtils.isEmpty(AppHelper.getPushToken())) {
            Boolean hasUploadPushToken = PrefsJsonStore.Holder.INSTANCE.getObject("has_upload_push_token", App.instance.preferences, Boolean.class);
            if (!hasUploadPushToken.booleanValue()) {//上传推送token
                String pushToken = AppHelper.getPushToken();
                long userId = UserInfoStore.getUserInfo().getUserId();
                AuthRepository repository = viewModel.state;
                viewModel.disposables.add(new PostDeviceTokenResource(repository, repository.app, pushToken, userId).asFlowable()
                        .subscribe(ResultHandler.handleStationsError, ActionHandler.NOOP_ERROR_HANDLER_28, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Filled with the tick and time-changed actions in initView before registration.
     */
    public IntentFilter timeFilter = new IntentFilter();

    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //监听时间改变
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {//时间每分钟改变
                // Once a minute, posts the string "time" to the bus under event code 34. A manual
                // time change is received but does nothing.
                RxBus.instance.post(34, "time");
            } else if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {//时间更新
            }
        }
    };


    @Override
    public void observeData() {
        // Live data observers are bound to this activity's lifecycle, so they stop when it is
        // destroyed.
        viewModel.myJobPost.observe(this, new MainObserver(this,0));
        viewModel.upgradeInfo.observe(this, new UpgradeObserver(this,2));

        // Each bus code gets its own observer, and this activity is passed as the owner.
        RxBus.instance.register(57, this, new MainObserver(this,1));
        RxBus.instance.register(63, this, new UpgradeObserver(this,3));
        RxBus.instance.register(41, this, new MainObserver(this,2));
        RxBus.instance.register(42, this, new UpgradeObserver(this,4));
        RxBus.instance.register(43, this, new MainObserver(this,3));
        RxBus.instance.register(44, this, new UpgradeObserver(this,5));

    }


    @Override
    public void onDestroy() {
        // super runs first. The cleanup after it sits in a try so that a failure only prints a
        // stack trace and does not break teardown.
        super.onDestroy();
        try {//关闭广播流
            if (initialized) {
                unregisterReceiver(timeReceiver);
            }
            // The temp folder under the app file directory is deleted every time this activity is
            // destroyed.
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
