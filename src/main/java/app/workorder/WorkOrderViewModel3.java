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
import app.rx.operators.FinallyHookSource;
import app.rx.operators.SubscriptionHookSource;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;
import logging.Logger;
import rxcore.FlowableSource;
import rxfunctions.ActionCallback;
import rxfunctions.RequestCallback;
import rxinternal.RxSchedulers;

/**
 * View model for one work order: it loads detail, submits a delay application, and exposes status
 * flags to the screen.
 */
public class WorkOrderViewModel3 extends BaseViewModel<WorkOrderRepository> {
    public androidx.lifecycle.o_2<String> message = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<Boolean> finished = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<String> detail = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<String> remark = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<Boolean> refreshing = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.n_2<String> reasonState = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.o_2<WorkOrderEntity> workOrder = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<Boolean> saved = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<Boolean> closed = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<Boolean> loading9 = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<Boolean> submitted = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<Boolean> deleted = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<Boolean> empty = new androidx.lifecycle.o_2<>();


    public void submitDelayApply(int kind, String remark, int day, int type) {
        DisposableSet disposables = this.disposables;
        WorkOrderRepository repository = this.state;
        // The request constructor takes day before remark, which is not this method's parameter
        // order.
        DealWithDelayApplyRequest request = new DealWithDelayApplyRequest(kind, day, remark, type);
        FlowableSource source = new DealWithDelayApplyResource(repository, repository.repository, request).asFlowable();
        androidx.lifecycle.n_2<Boolean> loading = this.loading;
        // Loading is driven by hooks: ResultDispatcher code 15 on subscribe, and
        // CallbackDispatcher code 25 in the finally hook.
        ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
        RequestCallback onRequest = RxSchedulers.EMPTY_REQUEST_CALLBACK;
        ActionCallback onCancel = RxSchedulers.EMPTY_ACTION;
        SubscriptionHookSource hooked = new SubscriptionHookSource<>(source, onSubscribe, onRequest, onCancel);
        CallbackDispatcher onFinally = new CallbackDispatcher(loading, 25);
        // Success marks refreshing through WorkOrderMessageConsumer mode 0. Errors go to
        // CallbackDispatcher code 21.
        disposables.add(new FinallyHookSource<>(hooked, onFinally)
                .subscribe(new WorkOrderMessageConsumer(this, 0), new CallbackDispatcher(this, 21), RxSchedulers.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    public WorkOrderEntity getWorkOrder(String workOrderNo) {
        // Reads the stored entity synchronously from the local DAO, without any network call.
        return ((WorkOrderDao) state.dao).getWorkOrderDetail(workOrderNo);
    }

    public void loadWorkOrderDetail(EnumUtil.WorkOrderEntryEnum entryEnum, int type, String workOrderNo) {
        Logger.log("get workorder detail");
        boolean DEFAULT_VALUE2 = false;
        WorkOrderEntity entity = ((WorkOrderDao) state.dao).getWorkOrderDetail(workOrderNo);
        // Only DOING and OTHER entries may show the cached entity at once, and only while its
        // status is still DOING.
        boolean inProgress = entryEnum == EnumUtil.WorkOrderEntryEnum.DOING || entryEnum == EnumUtil.WorkOrderEntryEnum.OTHER;

        if (inProgress) {
            if (entity != null && entity.status == EnumUtil.WorkOrderStatusEnum.DOING.status) {
                workOrder.k(entity);
                // This flag, passed to ResultHandler, records whether cached data has already been
                // shown before the network result.
                DEFAULT_VALUE2 = true;
            }
        }

        DisposableSet disposables = this.disposables;
        WorkOrderRepository repository = this.state;
        // The cached entity, which may be null, is handed to the detail resource along with the
        // type and number.
        FlowableSource source = new WorkOrderDetailResource(repository, repository.repository,
                type, workOrderNo, entity).asFlowable();
        androidx.lifecycle.n_2<Boolean> loading = this.loading;
        int defaultValue = ResourceDefaults.DEFAULT_VALUE;
        // Success goes to MultiActionCallback with the entry enum and code 15, and failure goes to
        // ResultHandler with code 4.
        disposables.add(source.compose(new LifecycleTransformer(loading))
                .subscribe(new MultiActionCallback(this, entryEnum, 15), new ResultHandler(this, DEFAULT_VALUE2, 4),
                        RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
