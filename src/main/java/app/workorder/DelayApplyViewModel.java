package app.workorder;

import com.mitano.employee.model.request.DelayApplyingRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.fetch.DelayApplyingResource;
import app.data.fetch.WorkOrderRepository;
import app.flowable.FlowableSource;
import app.mine.CallbackDispatcher;
import app.rx.RxSchedulers;
import app.rx.functions.ActionCallback;
import app.rx.functions.LongCallback;
import app.rx.operators.FinallyFlowable;
import app.rx.operators.LifecycleFlowable;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;

import java.util.List;

/**
 * View model for the delay application. It holds the uploaded image URLs, a message and the
 * loading8 flag.
 */
public class DelayApplyViewModel extends BaseViewModel<WorkOrderRepository> {
    public androidx.lifecycle.o_2<List<String>> imageUrls = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<String> message = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<Boolean> loading8 = new androidx.lifecycle.o_2<>();

    /**
     * Sends a delay request. ResultDispatcher is the subscribe hook and CallbackDispatcher the
     * finally step, and both get the loading field.
     */
    public void delayApply(String workOrderNo,
                           String reason,
                           int type,
                           String images) {
        DisposableSet disposableSet = disposables;
        WorkOrderRepository repository = this.state;
        DelayApplyingRequest request = new DelayApplyingRequest(workOrderNo, reason, type, images);
        FlowableSource source = new DelayApplyingResource(repository, repository.dataSource, request).asFlowable();
        androidx.lifecycle.n_2<Boolean> loadingData = loading;
        ResultDispatcher onSubscribe = new ResultDispatcher(loadingData, 15);
        // The request and cancel hooks do nothing.
        LongCallback onRequest = RxSchedulers.EMPTY_LONG_CONSUMER;
        ActionCallback onCancel = RxSchedulers.EMPTY_ACTION;
        LifecycleFlowable lifecycleFlowable = new LifecycleFlowable<>(source, onSubscribe, onRequest, onCancel);
        CallbackDispatcher finallyAction = new CallbackDispatcher(loadingData, 25);
        // Success sets loading8 to TRUE through UploadResultConsumer type 0. An error sets it to
        // FALSE through UploadErrorConsumer type 0.
        disposableSet.add(new FinallyFlowable<>(lifecycleFlowable, finallyAction)
                .subscribe(new UploadResultConsumer(this, 0), new UploadErrorConsumer(this, 0), RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
