/*
 * Lighter base screen with no view model. onCreate injects dependencies, styles the status bar and
 * inflates getLayoutId before calling initView. It exposes both fragment and activity injectors.
 * It neither schedules jobs, registers in ActivityRegistry nor unregisters from RxBus.
 */
package com.mitano.employee.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.loganservice.employee.R;
import com.mitano.employee.utils.AlertSoundUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.di.injectors.ActivityInjector;
import app.di.support.HasFragmentInjector;
import app.util.AppHelper;

/**Activity基类
 *
 */
public abstract class BaseNoViewModelActivity<B extends ViewDataBinding> extends AppCompatActivity implements HasFragmentInjector, ActivityInjector {

    public B binding;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so injected injectors are set before restored
        // fragments or subclasses use them.
        AppHelper.injectActivity(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置状态栏颜色
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.text_black));

        super.onCreate(savedInstanceState);

        // binding is assigned before initView, so subclasses can use it there.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        //设置view展示
        initView();
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    //取消铃声和震动
    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, any ringtone and vibration are stopped, as in the other
        // base activities.
        AlertSoundUtil.stopRingtone(this);
        AlertSoundUtil.stopVibrator(this);
    }
}
