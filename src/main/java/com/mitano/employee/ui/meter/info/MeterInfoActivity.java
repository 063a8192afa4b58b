/*
 * Shows meter-reading info with a toolbar back button and two bottom actions. initView sets the
 * title and click handlers, then loads the current user's info by phone number through a loading
 * pipeline tied to the view model. Meter info and record count flow from view model live data to
 * callbacks. loadData is called both from initView and from every onStart.
 */
package com.mitano.employee.ui.meter.info;

import android.support.v4.media.VisibilityUtilsKt;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.UserInfoStore;

import app.adapter.MultiActionCallback2;

import app.databinding.BottomBarBinding;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.meter.MeterClickListener;
import app.meter.MeterListViewModel;

import io.reactivex.Flowable;

import app.result.mapping.ResultHandler;

import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.internal.functions.Functions;

import app.ui.common.ViewClickDispatcher;

import user.UserInfoResource;
import app.repository.UserRepository;

public class MeterInfoActivity extends BaseActivity<MeterListViewModel, BottomBarBinding> {
    public static final int defaultMode = 0;
    @Override
    public void initView() {
        binding.toolbarBinding.titleText.setText("抄表信息");
        binding.toolbarBinding.backButton.setOnClickListener(new MeterClickListener(this,0));
        binding.leftContainer.setOnClickListener(
                new ViewClickDispatcher(this, 23));
        binding.rightContainer.setOnClickListener(new MeterClickListener(this,1));

        //按当前用户手机号加载用户信息
        UserRepository repository = viewModel.state;
        // Concatenation turns a null phone into the text "null" rather than throwing.
        String phone = "" + UserInfoStore.getUserInfo().getPhone();
        // RxLife.as(viewModel) ends the subscription with the view model. Results go to
        // MultiActionCallback2 and errors to ResultHandler.markSuccessAndLog.
        Flowable source = new UserInfoResource(repository, repository.app, phone).asFlowable();
        ((FlowableLife) VisibilityUtilsKt.createPipeline(viewModel.loading, source).as(RxLife.as(viewModel)))
                .subscribe(new MultiActionCallback2(viewModel, 25), ResultHandler.markSuccessAndLog, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        viewModel.loadData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_meter_info;
    }

    @Override
    public void observeData() {
        // Both observers are bound to this activity's lifecycle.
        viewModel.meterInfo.observe(this, new CallbackHandler(this,16));
        viewModel.recordCount.observe(this, new MultiActionCallback2(this,24));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads each time the screen becomes visible, including after returning from another
        // screen.
        viewModel.loadData();
    }
}
