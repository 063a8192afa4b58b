/*
 * Handles events from AllWorkActivity's paged work order list. It loads the next page on scroll
 * and opens the detail screen on item tap. As a LiveData observer it does one of two things: with
 * kind 0 it stores the posted total, and with any other kind it handles an error message. It reads
 * and changes the activity's loading and currentPage fields directly, and AllWorkListener resets
 * those same fields on refresh and reads the result.
 */
package app.workorder;

import android.view.View;

import com.mitano.employee.model.request.AllOrderRequest;
import com.mitano.employee.ui.workorder.AllWorkActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import app.common.ToastUtils2;
import app.data.fetch.AllOrderResource;
import app.data.fetch.WorkOrderRepository;
import app.databinding.RefreshSearchBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.internal.functions.Functions;
import app.util.disposable.DisposableSet;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class AllWorkEventHandler implements androidx.lifecycle.Observer, OnItemClickListener, OnLoadMoreListener
{
    public final int kind;
    public final AllWorkActivity activity;

    public AllWorkEventHandler(AllWorkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Setting loading to true marks the coming result as an append, so AllWorkListener keeps
        // displayList instead of clearing it.
        this.activity.loading = true;
        // The page is pre-incremented: after page 1 is shown, this requests page 2. The error
        // branch below undoes the increment.
        int page = ++this.activity.currentPage;
        WorkOrderListViewModel viewModel = this.activity.viewModel;
        DisposableSet disposables = viewModel.disposables;
        WorkOrderRepository repository = viewModel.state;
        AllOrderRequest request = new AllOrderRequest(page);
        // Results go to OffWorkDataConsumer kind 1, which posts total and orders. Errors go to
        // ThrowableToastConsumer kind 1. The subscription is kept in the view model's disposable
        // set.
        disposables.add(new AllOrderResource(repository, repository.app, request).asFlowable()
                .subscribe(new OffWorkDataConsumer(viewModel, 1), new ThrowableToastConsumer(viewModel, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseRecyclerAdapter, final View view, final int n) {
        // Position n indexes displayList, so that list must stay in step with what the adapter
        // shows.
        WorkOrderDetailActivity.start(this.activity, this.activity.entryFilter, this.activity.displayList.get(n).getWorkOrderType(), this.activity.displayList.get(n).getWorkOrderNo());
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0: {
                AllWorkActivity activity = this.activity;
                final Integer total = (Integer)o;
                Objects.requireNonNull(activity);
                // The posted total becomes pageIndex, which AllWorkListener compares with
                // displayList's size to decide whether load-more stays on.
                activity.pageIndex = total;
                break;
            }
            default: {
                final String message = (String)o;
                ((RefreshSearchBinding)this.activity.binding).refreshLayout.setRefreshing(false);
                // Two cases follow. An empty list after a fresh load shows the no-more view with
                // no footer. Any other case toasts the message, and a pending load-more is also
                // marked failed.
                if (this.activity.displayList.isEmpty() && !this.activity.loading) {
                    this.activity.adapter.removeAllFooterView();
                    this.activity.adapter.setList(this.activity.displayList);
                    this.activity.adapter.setEmptyView(this.activity.noMoreView);
                    this.activity.adapter.getLoadMoreModule().loadMoreComplete();
                }
                else {
                    ToastUtils2.showToast(this.activity, message);
                    if (this.activity.loading) {
                        this.activity.adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
                // This rolls back the increment from onLoadMore so the next attempt asks for the
                // same page. For example, a failed request for page 3 leaves currentPage at 2.
                // Page 1 is never decremented.
                if (this.activity.loading && this.activity.currentPage > 1) {
                    --this.activity.currentPage;
                    break;
                }
                break;
            }
        }
    }
}
