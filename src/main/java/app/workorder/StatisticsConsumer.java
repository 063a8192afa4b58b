/*
 * Consumer that copies an ApiResult into WorkOrderViewModel's LiveData. Type 0 handles the
 * statistics response, and any other type handles a work order list page.
 */
package app.workorder;

import com.mitano.employee.bean.OrderStatisticsBean;
import com.mitano.employee.model.response.MyOrderStatisticsModel;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class StatisticsConsumer implements Consumer {
    public final int type;
    public final WorkOrderViewModel viewModel;

    public StatisticsConsumer(WorkOrderViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }


    @Override
    public final void accept(Object event) {
        switch (type) {
            case 0: {
                WorkOrderViewModel model = viewModel;
                // An event that is not an ApiResult, or data of another class, throws
                // ClassCastException.
                ApiResult result = (ApiResult) event;
                model.statistics.setValue(new OrderStatisticsBean((MyOrderStatisticsModel) result.data));
                break;
            }
            default: {
                WorkOrderViewModel model = viewModel;
                ApiResult result = (ApiResult) event;
                // postValue hands the total to the main thread later, while setValue below
                // notifies orders observers at once, so list observers may see a new page before
                // its new total.
                model.totalCount.postValue(result.total);
                model.orders.setValue((List) result.data);
                break;
            }
        }
    }
}
