/*
 * Base FragmentActivity that runs a fixed setup in onCreate and then hands off to subclass hooks.
 * The order is injection, status bar colouring, view model lookup, data binding for getLayoutId,
 * then observeData and initView, and finally the push agent start call. It also exposes the
 * fragment injector and a shared back-click helper.
 */
package com.mitano.employee.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.loganservice.employee.R;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.umeng.message.PushAgent;

import app.ui.common.BaseViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import app.util.AppHelper;

public abstract class SettingVersionBaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends FragmentActivity implements app.di.support.HasFragmentInjector {

    /**
     * The factory that onCreate uses to build the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public DispatchingAndroidInjector<Fragment> injector;

    /**
     * Assigned in onCreate before observeData and initView run, so subclasses can use it in both.
     */
    public B binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate.
        AppHelper.injectActivity(this);
        // This flag is required for setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.text_black));
        super.onCreate(savedInstanceState);

        // A view model is created through viewModelFactory only when AppHelper resolves a class
        // from this subclass. It is scoped to this activity.
        Class vmClass = AppHelper.getTypeArgumentClass(getClass());
        if (null != vmClass) {
            ViewModelProviders.of(this, viewModelFactory).get(vmClass);
        }

        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // observeData is called before initView, so observers are registered before initView's own
        // calls run.
        observeData();
        initView();

        PushAgent.getInstance(this).onAppStart();
    }


    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return injector;
    }

    public abstract int getLayoutId();

    public abstract void observeData();

    public abstract void initView();

    public void setBackClick(View view) {
        // Back taps are routed to ActionClickListener with selector 25.
        view.setOnClickListener(new ActionClickListener(this, 25));
    }
}
