/*
 * Work-order detail view model whose LiveData fields are the screen's outputs, filled by callbacks
 * it passes to repository resources. submitDelayApply sends a delay application: on success
 * WorkOrderMessageConsumer mode 0 sets refreshing, and failures go to CallbackDispatcher with code
 * 21. loadWorkOrderDetail first shows a locally cached order when the entry point is in progress
 * and the cached status is DOING. It then fetches the detail remotely with that cached entity and
 * tells the error handler whether the cache was shown. getWorkOrder reads the cached order
 * straight from the DAO.
 */
package app.workorder;

import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.model.request.DealWithDelayApplyRequest;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.adapter.MultiActionCallback;
import app.data.fetch.DealWithDelayApplyResource;
import app.data.fetch.ResultHandler;
import app.data.fetch.WorkOrderDetailResource;
import app.data.fetch.WorkOrderRepository;
import app.data.workorder.WorkOrderDao;
import app.mine.CallbackDispatcher;
import app.resource3.LifecycleTransformer;
import app.resource3.ResourceDefaults;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;
import timber.log.Timber;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;

public class WorkOrderViewModel3 extends BaseViewModel<WorkOrderRepository> {
    public androidx.lifecycle.MutableLiveData<String> message = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Boolean> finished = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<String> detail = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<String> remark = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Boolean> refreshing = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> reasonState = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<WorkOrderEntity> workOrder = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Boolean> saved = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> closed = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> loading9 = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> submitted = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> deleted = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Boolean> empty = new androidx.lifecycle.MutableLiveData<>();


    /**
     * DealWithDelayApplyRequest takes day before remark, unlike this method's parameter order, so
     * keep the argument order below when editing either signature.
     */
    public void submitDelayApply(int kind, String remark, int day, int type) {
        DisposableSet disposables = this.disposables;
        WorkOrderRepository repository = this.state;
        DealWithDelayApplyRequest request = new DealWithDelayApplyRequest(kind, day, remark, type);
        Flowable source = new DealWithDelayApplyResource(repository, repository.app, request).asFlowable();
        androidx.lifecycle.MutableLiveData<Boolean> loading = this.loading;
        // Loading is driven by hooks: ResultDispatcher code 15 on subscribe, and
        // ResultDispatcher code 25 in the finally hook.
        ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
        LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
        Action onCancel = Functions.EMPTY_ACTION;
        io.reactivex.Flowable hooked = source.doOnLifecycle(onSubscribe, onRequest, onCancel);
        app.ui.region.ResultDispatcher onFinally = new app.ui.region.ResultDispatcher(loading, 25);
        disposables.add(hooked.doFinally(onFinally)
                .subscribe(new WorkOrderMessageConsumer(this, 0), new CallbackDispatcher(this, 21), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    public WorkOrderEntity getWorkOrder(String workOrderNo) {
        // The cast requires the repository's dao to be a WorkOrderDao, and the read happens
        // synchronously on the calling thread.
        return ((WorkOrderDao) state.dao).getWorkOrderDetail(workOrderNo);
    }

    public void loadWorkOrderDetail(EnumUtil.WorkOrderEntryEnum entryEnum, int type, String workOrderNo) {
        Timber.d("get workorder detail");
        // This becomes true only when a cached in-progress order was published to workOrder. It is
        // then passed to ResultHandler together with code 4.
        boolean DEFAULT_VALUE2 = false;
        WorkOrderEntity entity = ((WorkOrderDao) state.dao).getWorkOrderDetail(workOrderNo);
        // Only DOING or OTHER entry points may show cached data. For example, entering from DOING
        // with a cached order whose status equals DOING.status shows it at once. A cached order in
        // another status, or entry from any other enum value, waits for the network result.
        boolean inProgress = entryEnum == EnumUtil.WorkOrderEntryEnum.DOING || entryEnum == EnumUtil.WorkOrderEntryEnum.OTHER;

        if (inProgress) {
            if (entity != null && entity.status == EnumUtil.WorkOrderStatusEnum.DOING.status) {
                workOrder.setValue(entity);
                DEFAULT_VALUE2 = true;
            }
        }

        DisposableSet disposables = this.disposables;
        WorkOrderRepository repository = this.state;
        // The cached entity, which may be null, is also handed to the resource along with the type
        // and order number.
        Flowable source = new WorkOrderDetailResource(repository, repository.app,
                type, workOrderNo, entity).asFlowable();
        androidx.lifecycle.MutableLiveData<Boolean> loading = this.loading;
        // Loading here is handled by LifecycleTransformer through compose, not by explicit hooks
        // as in submitDelayApply. Success goes to MultiActionCallback with the entry enum and code
        // 15.
        disposables.add(source.compose(new LifecycleTransformer(loading))
                .subscribe(new MultiActionCallback(this, entryEnum, 15), new ResultHandler(this, DEFAULT_VALUE2, 4),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
