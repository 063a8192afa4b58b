/*
 * Success consumer for work order list requests. It unwraps an ApiResult and posts its total and
 * its data list into WorkOrderListViewModel's total and orders LiveData. Both kinds do the same
 * work, and AllWorkEventHandler uses kind 1.
 */
package app.workorder;

import java.util.List;

import io.reactivex.functions.Consumer;
import app.api.ApiResult;

public final class OffWorkDataConsumer implements Consumer
{
    public final int kind;
    public final WorkOrderListViewModel owner;

    public OffWorkDataConsumer(WorkOrderListViewModel owner, int i)
    {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o)
    {
        switch (kind) {
            default:
                WorkOrderListViewModel workOrderListViewModel2 = this.owner;
                final ApiResult apiResult2 = (ApiResult)o;
                // Total is posted before orders, so the two main-thread deliveries run in that
                // order. This means AllWorkActivity's pageIndex is updated before the list
                // observer compares against it.
                workOrderListViewModel2.total.postValue(apiResult2.total);
                workOrderListViewModel2.orders.postValue((List) apiResult2.data);
                break;
            case 0:
                WorkOrderListViewModel workOrderListViewModel = this.owner;
                final ApiResult apiResult = (ApiResult)o;
                workOrderListViewModel.total.postValue(apiResult.total);
                workOrderListViewModel.orders.postValue((List) apiResult.data);
                break;
        }
    }
}
