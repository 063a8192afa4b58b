/*
 * Sends a request recording a receiver name against a work order as a network-only resource.
 * callApi builds a ReceiveWorkOrderRequest from the id and name given to the constructor. Nothing
 * is stored or read locally: loadFromDB yields null, cache does nothing, and both shouldFetch and
 * shouldLoadFromCache answer false.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;

import com.mitano.employee.App;
import com.mitano.employee.model.request.ReceiveWorkOrderRequest;

import app.api.ApiResult;

public class ReceiveWorkOrderResource extends NetworkBoundResource<Object, Object> {
    private final WorkOrderRepository repository;
    private final long workOrderId;
    private final String receiverName;

    public ReceiveWorkOrderResource(WorkOrderRepository repository, App app, long workOrderId, String receiverName) {
        super(app);
        this.repository = repository;
        this.workOrderId = workOrderId;
        this.receiverName = receiverName;
    }

    @Nullable
    @Override
    public Object loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // The repository's api field is cast to EmployeeApi, so the repository passed in must hold
        // an EmployeeApi or this cast throws.
        EmployeeApi api= (EmployeeApi) repository.api;
        return api.receiveWorkOrder(new ReceiveWorkOrderRequest(workOrderId, receiverName));
    }

    @Override
    public void cache(@NonNull Object request) {
    }

    @Override
    public boolean shouldFetch(@Nullable Object data) {
        return false;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
