/*
 * Serves WorkOrderDetailActivity as a LiveData observer, an RxJava consumer and a delay picker
 * listener, with actionType choosing each reaction. Observer types toast, finish after posting an
 * update, flip the pending flags, show a confirm dialog, or apply a freshly loaded
 * WorkOrderEntity. Consumer types reload the detail or finish. The picker callback writes the
 * chosen delay into the current order and redraws the list.
 */
package app.workorder;

import androidx.lifecycle.Observer;

import app.common.DialogHelper;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.MultiStateBaseBinding;
import io.reactivex.functions.Consumer;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DelayHourPicker;

public final class WorkOrderDetailCallback implements Consumer, Observer, DelayHourPicker.OnSelectListener {
    public final int actionType;
    public final WorkOrderDetailActivity activity;

    public WorkOrderDetailCallback(WorkOrderDetailActivity activity, int actionType){
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object nn) {
        WorkOrderDetailActivity activity = this.activity;
        switch (actionType) {
            case 1:
                ToastUtils2.showToast(activity, (String) nn);
                break;
            case 2:
                // The posted code is 36 when the screen was entered as OTHER and 31 otherwise.
                RxBus.INSTANCE.post(activity.entryType == EnumUtil.WorkOrderEntryEnum.OTHER ? 36 : 31, "update");
                activity.finish();
                break;
            case 3:
                activity.hasPendingRefresh = true;
                activity.hasPendingSubmit = false;
                activity.updateSubmitButton();
                break;
            case 4:
                ToastUtils2.showToast(activity, (String) nn);
                ((MultiStateBaseBinding) activity.binding).stateView.setViewState(1);
                break;
            case 5:
                DialogHelper.showConfirmDialog(activity, "延期申请已被他人审核", new WorkOrderDetailClickListener(activity, 1));
                break;
            case 8:
                WorkOrderEntity entity = (WorkOrderEntity) nn;
                // A null entity sets state 2 and keeps the previous workOrder and buttons.
                if (entity != null) {
                    ((MultiStateBaseBinding) activity.binding).stateView.setViewState(0);
                    activity.workOrder = entity;
                    // selectedIndex keeps the loaded status; the grab or accept success toast in
                    // WorkOrderDetailEventListener compares it with WAITING_ACCEPT.
                    activity.selectedIndex = entity.status;
                    activity.updateAdapter(entity);
                    activity.updateButtons(entity);
                    activity.updateSubmitButton();
                } else {
                    ((MultiStateBaseBinding) activity.binding).stateView.setViewState(2);
                }
                break;
            default:
                ToastUtils2.showToast(activity, (String) nn);
                break;
        }
    }

    @Override
    public void onSelected(String value) {
        WorkOrderDetailActivity activity = this.activity;
        // The full option text is kept so that the tv_edit_delay click can reopen the picker on
        // it.
        activity.selectedDisposeType = value;
        // Strip the two-character unit suffix from the picked option
        activity.workOrder.delayTime = Integer.valueOf(value.substring(0, value.length() - 2));
        activity.updateAdapter(activity.workOrder);
    }

    @Override
    public void accept(Object nn) {
        WorkOrderDetailActivity activity = this.activity;
        switch (actionType) {
            // Type 0 and every type but 6 reload the same way.
            case 0:
                activity.viewModel.loadWorkOrderDetail(activity.entryType, activity.workOrderType, activity.workOrderNo);
                break;
            case 6:
                activity.finish();
                break;
            // Reload work order detail
            default:
                activity.viewModel.loadWorkOrderDetail(activity.entryType, activity.workOrderType, activity.workOrderNo);
        }
    }
}
