package app.event2;

import app.data.fetch.OnOffDutyResource;
import app.data.fetch.WorkOrderRepository;
import app.loading.LoadingConsumer;
import app.loadstate.LoadingAction;
import app.rx.core.FlowableStream;
import app.rx.internal.RxDefaults;
import app.rx.operators.ActionFlowable;
import app.rx.operators.LifecycleFlowable;
import app.ui.common.BaseViewModel;

import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.model.request.OnOffDutyRequest;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * Holds the on/off-duty channels. updateOnOffDuty routes its failures to dutyError through
 * ErrorHandler kind 1.
 */
public class OnOffDutyViewModel extends BaseViewModel<WorkOrderRepository> {
    public androidx.lifecycle.n_2<String> dutyStatus;
    public androidx.lifecycle.n_2<String> dutyMessage;
    public androidx.lifecycle.o_2<Boolean> isManager;
    public androidx.lifecycle.n_2<String> dutyError;
    public OnOffDutyViewModel() {
        new androidx.lifecycle.o_2<>();
        dutyStatus = new androidx.lifecycle.n_2<>();
        dutyMessage = new androidx.lifecycle.n_2<>();
        isManager = new androidx.lifecycle.o_2<>();
        dutyError = new androidx.lifecycle.n_2<>();
    }

    public void updateOnOffDuty(GetLocationBean bean, boolean isCheckState) {
        OnOffDutyRequest request = new OnOffDutyRequest();
        // If bean is null, the request is sent with no coordinates and no status set.
        if (bean != null) {
            request.setLat((float) bean.getLatitude());
            request.setLnt((float) bean.getLongitude());
            // A checked state maps to ONLINE and an unchecked one to OFFLINE.
            EnumUtil.LineStatusEnum status = isCheckState ? EnumUtil.LineStatusEnum.ONLINE : EnumUtil.LineStatusEnum.OFFLINE;
            request.setStatus(status.status);
        }

        // 提交上下班请求
        FlowableStream source = new OnOffDutyResource(this.state, this.state.service, request).asFlowable();
        LifecycleFlowable withLoading = new LifecycleFlowable<>(source, new LoadingConsumer(loading, 15),
                RxDefaults.DEFAULT_LONG_CONSUMER, RxDefaults.DEFAULT_ACTION);
        // The subscription is kept in disposables. Results go to WorkOrderViewModelCallback kind 1
        // and errors to ErrorHandler kind 1. RequestMax requests items without a bound.
        disposables.add(new ActionFlowable<>(withLoading, new LoadingAction(loading, 25))
                .subscribe(new WorkOrderViewModelCallback(this, 1),
                        new ErrorHandler(this, 1),
                        RxDefaults.DEFAULT_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
