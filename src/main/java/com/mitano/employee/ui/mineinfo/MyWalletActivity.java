/*
 * Shows the wallet and its transaction records in a list with pull-to-refresh and load-more.
 * initView prepares standalone empty and error views, builds WalletRecordAdapter over wallets with
 * a load-more listener, wires the refresh layout and calls initData, which subscribes to
 * WalletResource through the view model. WalletResultConsumer and WalletErrorConsumer write into
 * the model, and observeData hands its wallet, errorTitle, totalCount, walletRecords and
 * errorDetail streams to MyWalletListener or MyWalletRefreshListener instances.
 */
package com.mitano.employee.ui.mineinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.WalletBean;
import com.mitano.employee.model.response.WalletModel;

import app.mine.ClickActionListener;

import app.certification.callback.MyWalletListener;
import app.certification.callback.MyWalletRefreshListener;
import app.certification.callback.WalletErrorConsumer;
import app.certification.callback.WalletResultConsumer;
import app.certification.callback.WalletViewModel;
import app.adapter.WalletRecordAdapter;
import app.api.ApiResult;
import app.databinding.RecyclerRefreshBinding;
import app.util.disposable.DisposableSet;
import io.reactivex.Flowable;
import app.api.resource.AuthRepository;
import app.api.resource.WalletResource;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包界面
 */
public class MyWalletActivity extends BaseActivity<WalletViewModel, RecyclerRefreshBinding> {
    public static final int INITIAL_VALUE = 0;
    public List<WalletBean> wallets = new ArrayList<>();
    /**
     * Inflated with a null root in initView, so it starts unattached and its root layout
     * parameters are not applied.
     */
    public View emptyView;
    public View errorView;
    public WalletRecordAdapter adapter;
    public int selectedPosition;
    public boolean loading;
    /**
     * Starts at INITIAL_VALUE, which is 0; initData neither reads nor resets it.
     */
    public int pageNumber = INITIAL_VALUE;


    @Override
    public void initView() {
        binding.toolbarLayout.titleText.setText(R.string.mine_wallet);
        setBackClick(binding.toolbarLayout.backButton);
        // 错误加载界面添加刷新
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ClickActionListener(this, 5));

        emptyView = LayoutInflater.from(this).inflate(R.layout.loading_empty_layout, null);
        errorView = LayoutInflater.from(this).inflate(R.layout.loading_error_layout, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.no_employee_tran_details));
        // The error view keeps its message but hides its own retry control, while the state view's
        // error page above does get a retry listener.
        errorView.findViewById(R.id.tv_error_retry).setVisibility(View.GONE);

        adapter = new WalletRecordAdapter(R.layout.item_wallet, wallets);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MyWalletListener(this, 3));
        // The load-more module is set to stop when the first page does not fill the screen and to
        // preload nothing ahead of the end of the list.
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        adapter.getLoadMoreModule().setPreLoadNumber(INITIAL_VALUE);
        binding.refreshLayout.setOnRefreshListener(new MyWalletRefreshListener(this, 2));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        initData();

    }

    public final void initData() {
        // Unlike the other screens, this load does not clear wallets before requesting, and the
        // request carries no page number.
        binding.stateView.setViewState(3);
        WalletViewModel model = this.viewModel;
        DisposableSet disposables = model.disposables;
        AuthRepository repository = model.state;
        Flowable<ApiResult<WalletModel>> source = new WalletResource(repository, repository.app).asFlowable();
        // 发起请求并订阅结果
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, source)
                .subscribe(new WalletResultConsumer(model, 0), new WalletErrorConsumer(model, 0), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void observeData() {
        viewModel.wallet.observe(this, new MyWalletListener(this, 0));
        viewModel.errorTitle.observe(this, new MyWalletRefreshListener(this, 0));
        viewModel.totalCount.observe(this, new MyWalletListener(this, 1));
        viewModel.walletRecords.observe(this, new MyWalletRefreshListener(this, 1));
        viewModel.errorDetail.observe(this, new MyWalletListener(this, 2));
    }

}
