/*
 * Sends an on-duty or off-duty request with the user's location and reports the outcome through
 * LiveData. updateOnOffDuty builds the request and wraps the resulting Flowable so the shared
 * loading state is updated when it is subscribed and when it ends. Success goes to
 * WorkOrderViewModelCallback and failure goes to dutyError via ErrorHandler.
 */
package app.event2;

import app.data.fetch.OnOffDutyResource;
import app.data.fetch.WorkOrderRepository;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;

import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.model.request.OnOffDutyRequest;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public class OnOffDutyViewModel extends BaseViewModel<WorkOrderRepository> {
    public androidx.lifecycle.MutableLiveData<String> dutyStatus;
    public androidx.lifecycle.MutableLiveData<String> dutyMessage;
    public androidx.lifecycle.MutableLiveData<Boolean> isManager;
    public androidx.lifecycle.MutableLiveData<String> dutyError;
    public OnOffDutyViewModel() {
        new androidx.lifecycle.MutableLiveData<>();
        dutyStatus = new androidx.lifecycle.MutableLiveData<>();
        dutyMessage = new androidx.lifecycle.MutableLiveData<>();
        isManager = new androidx.lifecycle.MutableLiveData<>();
        dutyError = new androidx.lifecycle.MutableLiveData<>();
    }

    public void updateOnOffDuty(GetLocationBean bean, boolean isCheckState) {
        OnOffDutyRequest request = new OnOffDutyRequest();
        // With a null bean the request is sent with no coordinates and no status set.
        if (bean != null) {
            // Coordinates are narrowed from double to float to match the request setters.
            request.setLat((float) bean.getLatitude());
            request.setLnt((float) bean.getLongitude());
            // isCheckState true maps to ONLINE and false maps to OFFLINE.
            EnumUtil.LineStatusEnum status = isCheckState ? EnumUtil.LineStatusEnum.ONLINE : EnumUtil.LineStatusEnum.OFFLINE;
            request.setStatus(status.status);
        }

        // 提交上下班请求
        Flowable source = new OnOffDutyResource(this.state, this.state.app, request).asFlowable();
        // The first dispatcher runs on subscription. The one passed to doFinally runs after
        // success, error or cancellation, so loading is updated however the request ends.
        io.reactivex.Flowable withLoading = source.doOnLifecycle(new app.ui.region.ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        disposables.add(withLoading.doFinally(new app.ui.region.ResultDispatcher(loading, 25))
                .subscribe(new WorkOrderViewModelCallback(this, 1),
                        new ErrorHandler(this, 1),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
