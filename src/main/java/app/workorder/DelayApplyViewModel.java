/*
 * Builds a delay request from a work order number, reason, type and image string, sends it through
 * DelayApplyingResource, and routes the outcome into LiveData fields that a screen can observe.
 * Results go to UploadResultConsumer and errors go to UploadErrorConsumer, both with type 0. Those
 * consumers set loading8 to true or false. The subscription is kept in the inherited disposables
 * set.
 */
package app.workorder;

import com.mitano.employee.model.request.DelayApplyingRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.fetch.DelayApplyingResource;
import app.data.fetch.WorkOrderRepository;
import io.reactivex.Flowable;
import app.mine.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;

import java.util.List;

public class DelayApplyViewModel extends BaseViewModel<WorkOrderRepository> {
    /**
     * Set from the result data by UploadResultConsumer when its type is not 0.
     */
    public androidx.lifecycle.MutableLiveData<List<String>> imageUrls = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Receives either the API error text or the fixed upload-failure text from UploadErrorConsumer
     * or UploadResultConsumer when their type is not 0.
     */
    public androidx.lifecycle.MutableLiveData<String> message = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Boolean> loading8 = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Sends a delay request. ResultDispatcher is both the subscribe hook (15) and the
     * finally step, and both get the loading field.
     */
    public void delayApply(String workOrderNo,
                           String reason,
                           int type,
                           String images) {
        DisposableSet disposableSet = disposables;
        WorkOrderRepository repository = this.state;
        DelayApplyingRequest request = new DelayApplyingRequest(workOrderNo, reason, type, images);
        Flowable source = new DelayApplyingResource(repository, repository.app, request).asFlowable();
        androidx.lifecycle.MutableLiveData<Boolean> loadingData = loading;
        ResultDispatcher onSubscribe = new ResultDispatcher(loadingData, 15);
        LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
        Action onCancel = Functions.EMPTY_ACTION;
        io.reactivex.Flowable lifecycleFlowable = source.doOnLifecycle(onSubscribe, onRequest, onCancel);
        app.ui.region.ResultDispatcher finallyAction = new app.ui.region.ResultDispatcher(loadingData, 25);
        // doFinally runs after success, error or cancellation, so the second ResultDispatcher sees
        // every way the request can end. RequestMax asks upstream for all items at once.
        disposableSet.add(lifecycleFlowable.doFinally(finallyAction)
                .subscribe(new UploadResultConsumer(this, 0), new UploadErrorConsumer(this, 0), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
