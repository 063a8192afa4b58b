/*
 * Shows a pull-to-refresh list of service ranking entries. initView sets the title and back
 * button, inflates separate loading and error layouts, and sets a ServiceRankingListener as the
 * refresh listener and a ClickDispatcher on the error view's retry button. It then attaches a
 * GenericTypeAdapter over rankings and calls loadRankings. loadRankings subscribes to
 * ServiceRankingResource through the view model, whose rankingList and errorMessage LiveData are
 * observed in observeData.
 */
package com.mitano.employee.ui.mineinfo;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.kt.ui.ResponseDispatcher;
import com.mitano.employee.model.response.ServiceRankingModel;

import app.adapter.GenericTypeAdapter;
import app.databinding.RefreshListBaseBinding;
import io.reactivex.internal.functions.Functions;
import app.mine.CallbackDispatcher;
import app.certification.callback.ClickDispatcher;
import app.certification.callback.ServiceRankingListener;
import app.certification.callback.ServiceRankingViewModel;
import app.api.resource.AuthRepository;
import app.api.resource.ServiceRankingResource;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务排名页面
 */
public class ServiceRankingActivity extends BaseActivity<ServiceRankingViewModel, RefreshListBaseBinding> {

    public static final int DEFAULT_INT = 0;
    /**
     * The adapter is built over this same list object.
     */
    public List<ServiceRankingModel> rankings = new ArrayList<>();
    public GenericTypeAdapter adapter;
    public View loadingView;
    public View errorView;

    @Override
    public void observeData() {
        this.viewModel.rankingList.observe(this, new ServiceRankingListener(this));
        this.viewModel.errorMessage.observe(this, new CallbackDispatcher(this, 6));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_ranking;
    }

    @Override
    public void initView() {
        this.binding.content.titleText.setText(R.string.mine_service_ranking);
        setBackClick(this.binding.content.backButton);
        // Inflated with a null parent, so these views are not attached here and their root layout
        // params are not applied.
        this.loadingView = LayoutInflater.from(this).inflate(R.layout.loading_empty_layout, null);
        this.errorView = LayoutInflater.from(this).inflate(R.layout.loading_error_layout, null);
        this.binding.refreshLayout.setOnRefreshListener(new ServiceRankingListener(this));
        this.errorView.findViewById(R.id.tv_error_retry).setOnClickListener(new ClickDispatcher(this, 0));
        this.adapter = new GenericTypeAdapter(R.layout.item_service_ranking, this.rankings, 5);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(this.adapter);
        loadRankings();
    }

    public final void loadRankings() {
        // The view model's state must be an AuthRepository, or this cast throws
        // ClassCastException. The subscription is kept in the view model's disposables.
        AuthRepository repository = (AuthRepository) this.viewModel.state;
        // Results go to a ResponseDispatcher and errors to a CallbackDispatcher, both bound to the
        // view model; createPipeline also receives the view model's loading LiveData.
        this.viewModel.disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(this.viewModel.loading,
                new ServiceRankingResource(repository, repository.app).asFlowable())
                .subscribe(new ResponseDispatcher(this.viewModel, 26), new CallbackDispatcher(this.viewModel, 7), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
