/*
 * Listener for the wallet screen in which kind chooses what onChanged does. Kind 0 renders a
 * WalletModel's balance and starts page 1 of the records, kind 1 stores an Integer on the
 * activity, and any other kind handles an error message. As a load-more listener it advances the
 * activity's pageNumber and requests that page, and the error branch reverses that step.
 * pageNumber, loading and wallets are shared with MyWalletRefreshListener, which consumes the
 * record pages.
 */
package app.certification.callback;

import app.common.ToastUtils2;
import app.databinding.RecyclerRefreshBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.mitano.employee.model.response.WalletModel;
import com.mitano.employee.ui.mineinfo.MyWalletActivity;

import java.text.DecimalFormat;
import java.util.Objects;

public final class MyWalletListener implements androidx.lifecycle.Observer, com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final int kind;
    public final MyWalletActivity activity;

    public MyWalletListener(MyWalletActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        MyWalletActivity activity = this.activity;
        // loading marks the next records result as an append; MyWalletRefreshListener keeps the
        // existing list while it is true.
        activity.loading = true;
        // Pre-increment, so from page 1 the request is for page 2.
        int newPage = ++activity.pageNumber;
        activity.viewModel.loadPage(newPage);
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    MyWalletActivity activity = this.activity;
                    WalletModel walletModel = (WalletModel) value;
                    if (walletModel != null) {
                        ((RecyclerRefreshBinding) activity.binding).stateView.setViewState(0);
                        double balance = walletModel.getBalance();
                        // Two fixed decimals: a balance of 5.5 shows as 5.50 and 12 shows as
                        // 12.00.
                        DecimalFormat format = new DecimalFormat("0.00");
                        ((RecyclerRefreshBinding) activity.binding).textView.setText(format.format(balance));

                        // A fresh wallet resets paging, so the record list restarts from page 1
                        // and replaces the old rows instead of appending to them.
                        activity.pageNumber = 1;
                        activity.loading = false;
                        activity.viewModel.loadPage(1);
                    } else {
                        ((RecyclerRefreshBinding) activity.binding).stateView.setViewState(2);
                    }
                    return;
                }
            case 1:
                {
                    MyWalletActivity activity = this.activity;
                    Integer PostCertificationSuccess = (Integer) value;
                    Objects.requireNonNull(activity);
                    // Auto-unboxing throws NullPointerException if the Integer is null.
                    // MyWalletRefreshListener compares the record count against this value to stop
                    // paging.
                    activity.selectedPosition = PostCertificationSuccess;
                    return;
                }
            default:
                {
                    MyWalletActivity activity = this.activity;
                    String strErrorMsg = (String) value;
                    ((RecyclerRefreshBinding) activity.binding).refreshLayout.setRefreshing(false);
                    // A toast appears when appending or when rows are already visible. Only a
                    // failed first load with nothing shown switches to the error view.
                    if (activity.loading || !activity.wallets.isEmpty()) {
                        ToastUtils2.showToast(activity, strErrorMsg);

                        if (activity.loading) {
                            activity.adapter.getLoadMoreModule().loadMoreFail();
                        }
                    } else {
                        activity.adapter.setList(activity.wallets);
                        activity.adapter.setEmptyView(activity.errorView);
                        activity.adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // Undo the page increment of a failed load-more
                    if (activity.loading && activity.pageNumber > 1) {
                        // For example, a failed request for page 3 sets pageNumber back to 2, so
                        // the next load-more asks for page 3 again.
                        --activity.pageNumber;
                    }
                    return;
                }
        }
    }
}
