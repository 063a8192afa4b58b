/*
 * Lists the signed-in user's own job-post certifications, using the same view model, adapter and
 * layout as the employee station screen but keyed by the stored user's id. initView sets the
 * toolbar with an edit action, the retry and empty views and the adapter over
 * serviceCertifications, then calls initData. initData reads the user from UserInfoStore and
 * subscribes to MyJobPostResource, sending results to JobPostConsumer and errors to
 * postCertificationOpener. observeData routes the jobPost stream and RxBus event 9 to
 * MyStationListener instances.
 */
package com.mitano.employee.ui.mineinfo;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.UserInfoStore;

import app.mine.ClickActionListener;

import app.certification.callback.JobPostConsumer;
import app.certification.callback.MyJobPostViewModel;
import app.certification.callback.MyStationListener;
import app.adapter.PostRangeCertificationAdapter;
import app.api.ApiResult;
import app.common.RxBus;
import app.databinding.AbstractListStateBinding;
import app.util.disposable.DisposableSet;
import app.event2.ActionDispatcher;
import io.reactivex.Flowable;
import app.api.resource.AuthRepository;
import app.api.resource.MyJobPostResource;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class MyStationActivity extends BaseActivity<MyJobPostViewModel, AbstractListStateBinding> {
    public static final int INITIAL_VALUE = 0;
    public PostRangeCertificationAdapter adapter;
    public List<ServiceCertificationItem> serviceCertifications = new ArrayList<>();
    /**
     * Set from UserInfoStore on each initData call; a null value stops the load.
     */
    public UserInfoBean currentUser;

    public List<MyJobPostBean> jobPosts = new ArrayList<>();


    @Override
    public void initView() {
        binding.toolbarLayout.titleText.setText(R.string.mine_station);
        setBackClick(binding.toolbarLayout.backButton);
        binding.toolbarLayout.rightText.setText(getString(R.string.edit));
        binding.toolbarLayout.rightText.setOnClickListener(new ActionClickListener(this, 29));
        // 错误加载界面添加刷新
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ClickActionListener(this, 4));
        ((TextView) binding.stateView.getView(2).findViewById(R.id.tv_empty)).setText("暂无技能");


        adapter = new PostRangeCertificationAdapter(serviceCertifications);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        initData();

    }

    public final void initData() {
        currentUser = UserInfoStore.getUserInfo();
        // Without a stored user there is no id to request, so the method returns before clearing
        // jobPosts or changing the state view, leaving the screen as it was.
        if (null == currentUser) {
            return;
        }
        jobPosts.clear();
        // The user is read from the store a second time, and the id below is taken from this read,
        // not from currentUser.
        UserInfoBean userInfo = UserInfoStore.getUserInfo();

        binding.stateView.setViewState(3);
        MyJobPostViewModel model = this.viewModel;
        int userId = userInfo.getUserId();
        DisposableSet disposables = model.disposables;
        AuthRepository repository = model.state;
        // createPipeline wraps the request with model.loading, and its disposable is kept in the
        // model's set, with an unbounded request.
        Flowable<ApiResult<MyJobPostBean>> source = new MyJobPostResource(repository, repository.app, userId).asFlowable();
        // 发起请求并订阅结果
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, source)
                .subscribe(new JobPostConsumer(model, 0), ActionDispatcher.postCertificationOpener, Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_station;
    }

    @Override
    public void observeData() {

        viewModel.jobPost.observe(this, new MyStationListener(this));

        viewModel.loadingState.observe(this, new CallbackHandler(this, 25));

        RxBus.instance.register(9, this, new MyStationListener(this));


    }


}
