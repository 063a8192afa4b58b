/*
 * Shows the current user's skills from the system ability endpoint. initView sets up the toolbar
 * with an edit action, the retry and empty views, and CommunityCertificationAdapter over
 * serviceCertifications, then starts initData. initData clears abilities, resets loading and
 * subscribes to SysAbilityResource through the view model, routing results and errors to callbacks
 * bound to the model. observeData passes the sysAbilities stream and RxBus event 9 to
 * MySkillListener instances and the loadingState stream to a CallbackHandler.
 */
package com.mitano.employee.ui.mineinfo;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.kt.ui.CallbackHandler;

import app.mine.CallbackDispatcher;
import app.mine.ClickActionListener;

import app.certification.callback.MySkillListener;
import app.certification.callback.SysAbilityViewModel;
import app.adapter.CommunityCertificationAdapter;
import app.api.ApiResult;
import app.common.RxBus;
import app.ui.common.BaseViewModel;
import app.databinding.RecyclerMultiStateBinding;
import app.util.disposable.DisposableSet;
import io.reactivex.Flowable;
import app.api.resource.AuthRepository;
import app.api.resource.SysAbilityResource;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的技能
 */
public class MySkillActivity extends BaseActivity<SysAbilityViewModel, RecyclerMultiStateBinding> {
    public static final int INITIAL_VALUE = 0;
    public List<ServiceCertificationItem> serviceCertifications = new ArrayList<>();
    public List<SysAbilityBean> abilities = new ArrayList<>();
    public CommunityCertificationAdapter adapter;
    /**
     * Set back to false at the start of every initData call.
     */
    public boolean loading = false;

    @Override
    public void initView() {
        binding.includedBinding.titleText.setText(R.string.mine_skill);
        setBackClick(binding.includedBinding.backButton);
        binding.includedBinding.rightText.setText(getString(R.string.edit));
        binding.includedBinding.rightText.setOnClickListener(new ActionClickListener(this, 28));
        // 错误加载界面添加刷新
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ClickActionListener(this, 3));
        ((TextView) binding.stateView.getView(2).findViewById(R.id.tv_empty)).setText("暂无技能");


        adapter = new CommunityCertificationAdapter(serviceCertifications);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        initData();
    }

    public final void initData() {
        // initView calls this public method, and it can run again later; clearing abilities and
        // the loading flag first means each run begins from the same state.
        abilities.clear();
        loading = false;
        binding.stateView.setViewState(3);
        // The view model is used through its BaseViewModel type here, so state must be cast to
        // AuthRepository before the resource can be built.
        BaseViewModel model = this.viewModel;
        DisposableSet disposables = model.disposables;
        AuthRepository repository = (AuthRepository) model.state;
        // No user id is passed, unlike the station screens; createPipeline wraps the Flowable with
        // model.loading, and the subscription is stored in the model's disposables.
        Flowable<ApiResult<List<SysAbilityBean>>> source = new SysAbilityResource(repository, repository.app).asFlowable();
        // 发起请求并订阅结果
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, source)
                .subscribe(new CallbackHandler(model, 24), new CallbackDispatcher(model, 5), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_skill;
    }

    @Override
    public void observeData() {
        viewModel.sysAbilities.observe(this, new MySkillListener(this));
        viewModel.loadingState.observe(this, new CallbackHandler(this, 23));
        RxBus.instance.register(9, this, new MySkillListener(this));
    }
}
