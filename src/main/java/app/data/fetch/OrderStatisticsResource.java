/*
 * Requests order statistics through getMyOrderStatistics, which takes no arguments, so the
 * resource needs only the repository. No value is stored or read locally, and shouldFetch returns
 * false for any input.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.response.MyOrderStatisticsModel;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class OrderStatisticsResource extends NetworkBoundResource<MyOrderStatisticsModel, MyOrderStatisticsModel> {

    public final WorkOrderRepository repo;

    public OrderStatisticsResource(WorkOrderRepository repo, App app) {
        super(app);
        this.repo = repo;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public MyOrderStatisticsModel loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(MyOrderStatisticsModel myOrderStatisticsModel) {
        return false;
    }

    @Override
    public void cache(MyOrderStatisticsModel myOrderStatisticsModel) {

    }

    @Override
    public Flowable<ApiResult<MyOrderStatisticsModel>> callApi() {
        // The cast requires repo.api to be an EmployeeApi, otherwise ClassCastException.
        return ((EmployeeApi)repo.api).getMyOrderStatistics();
    }
}
