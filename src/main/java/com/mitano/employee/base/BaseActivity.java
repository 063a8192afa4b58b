/*
 * Base screen that pairs a view model with a data-binding layout and runs shared startup work.
 * onCreate injects dependencies, styles the status bar, resolves the view model from the
 * subclass's generic type argument, inflates getLayoutId, then calls initView before observeData.
 * It also schedules a network-constrained background job and records the instance in
 * ActivityRegistry by class. onDestroy removes that entry and the RxBus registration.
 */
package com.mitano.employee.base;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.loganservice.employee.R;
import com.mitano.employee.service.JobSchedulerService;
import com.mitano.employee.utils.AlertSoundUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.adapter.MultiActionCallback2;
import app.common.ActivityRegistry;
import app.common.RxBus;
import app.di.support.HasFragmentInjector;
import app.ui.common.BaseViewModel;
import app.ui.common.ViewClickDispatcher;
import app.util.AppHelper;

/**
 * 各类activity基类
 * Activity和viewmodel绑定
 *
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity implements HasFragmentInjector {
    public VM viewModel;
    public B binding;
    public ViewModelProvider.Factory viewModelFactory;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Serves as the JobScheduler job id. Because the id is fixed, each schedule call replaces any
     * pending job with the same id.
     */
    static final int initialFlag = JobInfo.BACKOFF_POLICY_EXPONENTIAL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before viewModelFactory is read below.
        AppHelper.injectActivity(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.text_black));


        super.onCreate(savedInstanceState);

        //绑定viewmodel
        Class viewModelClass = AppHelper.getTypeArgumentClass(getClass());
        // The class comes from the subclass's generic type argument. When none is found, viewModel
        // stays null, yet the loading observer below relies on it being set.
        if (viewModelClass != null) {
            viewModel = (VM) ViewModelProviders.of(this, viewModelFactory).get(viewModelClass);
        }


        // Inflates the layout and makes it the content view, so binding is ready when initView and
        // observeData run.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        //设置view展示
        initView();
        //view数据订阅
        observeData();
        //view 事件订阅
        viewModel.loading.observe(this, new MultiActionCallback2(this, 1)); // 显示/隐藏loading

        JobInfo.Builder builder = null;
        int currentapiVersion = Build.VERSION.SDK_INT;
        final JobScheduler jobSchedule = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobSchedule != null) {
            //初始化JobInfo.Builder 设置jobId和要启动的 JobService组件
            builder = new JobInfo.Builder(initialFlag, new ComponentName(getPackageName(), JobSchedulerService.class.getName()));
            //设置Job执行的网络条件，NETWORK_TYPE_ANY(任何可用的网络)
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            // API 24 and up get a one-shot job delayed at least 1000 ms. Older versions get a job
            // repeating every 3000 ms. The branch picks one of the two because a periodic JobInfo
            // cannot also take a minimum latency.
            if (currentapiVersion >= 24) {
                //Android 7.0+
                //设置在开始执行Job之前要等的时间长度
                builder.setMinimumLatency(1000);
            } else {
                //Android7.0以下
                //设置间隔时间执行
                builder.setPeriodic(3000);
            }
            //开始任务
            jobSchedule.schedule(builder.build());
        }


        //将activity加入缓存
        Class clazz = getClass();
        // Keyed by class, so a newer instance of the same activity replaces the older one.
        ActivityRegistry.activities.put(clazz, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册view上的event bus
        RxBus.INSTANCE.unregister(this);
        // 获取到所有的缓存的Activity对象，如果是当前的Activity对象，则移除
        if (ActivityRegistry.activities.containsValue(this)) {
            // The value check stops an already replaced, older instance from removing the entry
            // that a newer instance of the same class now holds.
            ActivityRegistry.activities.remove(getClass());
        }
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return fragmentInjector;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void observeData();

    //取消铃声和震动
    @Override
    public void onResume() {
        // Runs on every return to the foreground, so any ringtone or vibration ends once the user
        // sees the screen.
        super.onResume();
        AlertSoundUtil.stopRingtone(this);
        AlertSoundUtil.stopVibrator(this);
    }

    public void setBackClick(View view) {
        view.setOnClickListener(new ViewClickDispatcher(this, 0));
    }
}
