package com.mitano.employee.ui.meter.info;

import android.support.v4.media.b_2;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.UserInfoStore;

import app.adapter.MultiActionCallback2;

import app.databinding.BottomBarBinding;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import meter.MeterClickListener;
import meter.MeterListViewModel;

import reactive.FlowableSource;

import app.result.mapping.ResultHandler;

import rxlifecycle.RxFlowableWrapper;
import rxlifecycle.RxLifecycleUtils;

import rxutil.RxSchedulers;

import app.ui.common.ViewClickDispatcher;

import user.UserInfoResource;
import user.UserRepository;

public class MeterInfoActivity extends BaseActivity<MeterListViewModel, BottomBarBinding> {
    public static final int defaultMode = 0;
    @Override
    public void initView() {
        binding.toolbarBinding.titleText.setText("抄表信息");
        binding.toolbarBinding.leftContainer.setOnClickListener(new MeterClickListener(this,0));
        binding.leftContainer.setOnClickListener(
                new ViewClickDispatcher(this, 23));
        binding.rightContainer.setOnClickListener(new MeterClickListener(this,1));

        //按当前用户手机号加载用户信息
        UserRepository repository = viewModel.repository;
        String phone = "" + UserInfoStore.getUserInfo().getPhone();
        FlowableSource source = new UserInfoResource(repository, repository.api, phone).asFlowable();
        ((RxFlowableWrapper) b_2.f(viewModel.loading, source).convert(RxLifecycleUtils.bindLifecycle(viewModel)))
                .subscribe(new MultiActionCallback2(viewModel, 25), ResultHandler.METER_INFO_ERROR, RxSchedulers.emptyAction, FlowableInternalHelper.RequestMax.INSTANCE);
        viewModel.loadData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_meter_info;
    }

    @Override
    public void observeData() {
        viewModel.meters.observe(this, new CallbackHandler(this,16));
        viewModel.recordSuccess.observe(this, new MultiActionCallback2(this,24));
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.loadData();
    }
}
