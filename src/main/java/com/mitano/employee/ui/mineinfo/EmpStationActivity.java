/*
 * Lists the job-post certifications of another employee, whose id arrives as the emp_id intent
 * extra. initView configures the toolbar and state views, binds PostRangeCertificationAdapter to
 * serviceCertifications, then calls initData, which requests that id's job-post detail through the
 * view model. Results go into the view model through JobPostConsumer. observeData hands the
 * jobPost stream and RxBus event 9 to EmpStationListener instances, so a bus event and a new
 * response reach the same kind of handler.
 */
package com.mitano.employee.ui.mineinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.kt.ui.ActionClickListener;

import app.certification.callback.EmpStationListener;
import app.certification.callback.JobPostConsumer;
import app.certification.callback.MyJobPostViewModel;
import app.adapter.PostRangeCertificationAdapter;
import app.api.ApiResult;
import app.common.RxBus;
import app.databinding.AbstractListStateBinding;
import app.util.disposable.DisposableSet;
import app.event2.ActionDispatcher;
import app.mine.CallbackDispatcher;
import app.mine.ClickActionListener;
import io.reactivex.Flowable;
import app.api.resource.AuthRepository;
import app.api.resource.MyJobPostDetailResource;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class EmpStationActivity extends BaseActivity<MyJobPostViewModel, AbstractListStateBinding> {
    public static final int INITIAL_VALUE = 0;
    public PostRangeCertificationAdapter adapter;
    public List<ServiceCertificationItem> serviceCertifications = new ArrayList<>();
    public int empId;
    public List<MyJobPostBean> jobPosts = new ArrayList<>();


    @Override
    public void initView() {
        binding.toolbarLayout.titleText.setText(R.string.emp_station);
        // Falls back to 0 when the extra is absent, and initData still sends the request with that
        // id.
        empId = getIntent().getIntExtra("emp_id", 0);
        setBackClick(binding.toolbarLayout.backButton);
        // The edit action is hidden on this screen; it still gets a listener below, so it responds
        // only if something else makes it visible.
        binding.toolbarLayout.rightText.setVisibility(View.GONE);
        binding.toolbarLayout.rightText.setText(getString(R.string.edit));
        binding.toolbarLayout.rightText.setOnClickListener(new ActionClickListener(this, 27));
        // 错误加载界面添加刷新
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ClickActionListener(this, 2));
        ((TextView) binding.stateView.getView(2).findViewById(R.id.tv_empty)).setText("暂无技能");


        adapter = new PostRangeCertificationAdapter(serviceCertifications);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        initData();

    }

    public final void initData() {
        // Clears previously loaded posts so each call starts from an empty list.
        jobPosts.clear();
        binding.stateView.setViewState(3);
        MyJobPostViewModel model = this.viewModel;
        // Boxing and unboxing through Integer.valueOf leaves the value unchanged.
        int intValue = Integer.valueOf(empId);
        DisposableSet disposables = model.disposables;
        AuthRepository repository = model.state;
        // createPipeline wraps this source together with model.loading, and the subscription is
        // added to the view model's disposables; it requests without bound and passes errors to
        // serviceCertificationOpener.
        Flowable<ApiResult<MyJobPostBean>> source = new MyJobPostDetailResource(repository, repository.app, intValue).asFlowable();
        // 发起请求并订阅结果
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, source)
                .subscribe(new JobPostConsumer(model, 1), ActionDispatcher.serviceCertificationOpener, Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_station;
    }

    @Override
    public void observeData() {

        viewModel.jobPost.observe(this, new EmpStationListener(this));

        viewModel.loadingState.observe(this, new CallbackDispatcher(this, 4));

        RxBus.instance.register(9, this, new EmpStationListener(this));


    }


}
