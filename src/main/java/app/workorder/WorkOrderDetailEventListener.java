/*
 * Reacts to events on the work order detail screen: child-view clicks in its list, RxJava
 * emissions and LiveData emissions, with actionType choosing the reaction for the latter two.
 * Clicks open the result, delay, material or log screens, or the delay picker. Consumer types
 * redraw the list, finish, or reload the cached order into the adapter and buttons. Observer types
 * toast and finish, flip the pending flags, or, after a grab or accept, refresh the order, pick
 * between fetching logs and reloading the detail, and post an RxBus update.
 */
package app.workorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.common.DialogHelper;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.data.fetch.WorkOrderLogResource;
import app.data.fetch.WorkOrderRepository;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.event2.ActionDispatcher;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.workorder.ApplyDelayActivity;
import com.mitano.employee.ui.workorder.FillMaterialActivity;
import com.mitano.employee.ui.workorder.FillResultActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.ui.workorder.WorkOrderLogsActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class WorkOrderDetailEventListener implements Observer, Consumer, OnItemChildClickListener {
    public final int actionType;
    public final WorkOrderDetailActivity activity;

    public WorkOrderDetailEventListener(WorkOrderDetailActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, View view, int i) {
        WorkOrderDetailActivity activity = this.activity;
        Intent intent;
        // Dispatch is by view id, not by position i; ids not listed are ignored.
        switch (view.getId()) {
            case R.id.tv_edit_result:
                intent = new Intent(activity, FillResultActivity.class);
                intent.putExtra("workOrderNo", activity.workOrder.workOrderNo);
                // Only this launch sets isEdit; the FILL_RESULT button opens the same screen
                // without it.
                intent.putExtra("isEdit", true);
                activity.startActivity(intent);
                break;
            case R.id.tv_apply_delay:
                // While delayIsChecking is set, a toast is shown instead of launching
                // ApplyDelayActivity.
                if (activity.workOrder.delayIsChecking) {
                    ToastUtils2.showToast(activity, "申请审核中，请耐心等待");
                } else {
                    intent = new Intent(activity, ApplyDelayActivity.class);
                    intent.putExtra("workOrderNo", activity.workOrder.workOrderNo);
                    activity.startActivity(intent);
                }
                break;
            case R.id.tv_edit_delay:
                // The picker opens on the option last chosen in
                // WorkOrderDetailCallback.onSelected, or on delayText when none has been chosen
                // yet.
                activity.optionPicker.show(TextUtils.isEmpty(activity.selectedDisposeType) ? activity.delayText : activity.selectedDisposeType);
                break;
            case R.id.tv_material_edit:
                FillMaterialActivity.start(activity, true, activity.workOrderNo);
                break;
            case R.id.tv_more_logs:
                intent = new Intent(activity, WorkOrderLogsActivity.class);
                intent.putExtra("workOrderNo", activity.workOrderNo);
                activity.startActivity(intent);
                break;
            case R.id.tv_material_more:
                // The flag is false here and true for tv_material_edit; both use
                // activity.workOrderNo.
                FillMaterialActivity.start(activity, false, activity.workOrderNo);
                break;
        }
    }

    @Override
    public void accept(Object nn) {
        switch (actionType) {
            case 1:
                WorkOrderDetailActivity activity1 = this.activity;
                // Redraws only while the order's status equals DOING; the emitted value is
                // ignored.
                if (activity1.workOrder.status == EnumUtil.WorkOrderStatusEnum.DOING.status) {
                    activity1.adapter.notifyDataSetChanged();
                }
                break;
            case 5:
                this.activity.finish();
                break;
            // Types 5 and 6 both just finish.
            case 6:
                this.activity.finish();
                break;
            default:
                WorkOrderDetailActivity activity0 = this.activity;
                // The nested assignment stores the cached order in workOrder first, so
                // updateButtons below gets the same object as updateAdapter.
                activity0.updateAdapter(activity0.workOrder = activity0.viewModel.getWorkOrder(activity0.workOrder.workOrderNo));
                activity0.updateButtons(activity0.workOrder);
                activity0.updateSubmitButton();
                break;
        }
    }

    @Override
    public void onChanged(Object nn) {
        switch (actionType) {
            case 0:
                WorkOrderDetailActivity activity0 = this.activity;
                ToastUtils2.showToast(activity0, "工单审批成功");
                // Code 31 matches what WorkOrderDetailCallback posts for entries other than OTHER.
                RxBus.INSTANCE.post(31, "update");
                activity0.finish();
                break;
            case 2:
                WorkOrderDetailActivity activity2 = this.activity;
                // This sets the two pending flags to the opposite of WorkOrderDetailCallback
                // action 3. updateSubmitButton reads them right after.
                activity2.hasPendingSubmit = true;
                activity2.hasPendingRefresh = false;
                activity2.updateSubmitButton();
                break;
            case 3:
                WorkOrderDetailActivity activity3 = this.activity;
                ToastUtils2.showToast(activity3, (String) nn);
                // Types 3 and 4 both post under 36; type 3 toasts the emitted message and closes
                // at once.
                RxBus.INSTANCE.post(36, "update");
                activity3.finish();
                break;
            case 4:
                WorkOrderDetailActivity activity4 = this.activity;
                RxBus.INSTANCE.post(36, "update");
                // The screen stays open until the dialog is confirmed; its listener, type 2, then
                // finishes the activity.
                DialogHelper.showConfirmDialog(activity4, "工单已被接单", new WorkOrderDetailClickListener2(activity4, 2));
                break;
            case 8:
                WorkOrderDetailActivity activity8 = this.activity;
                // The order is refetched from the view model by its current number before the
                // toast and redraws read it.
                activity8.workOrder = activity8.viewModel.getWorkOrder(activity8.workOrder.workOrderNo);
                // selectedIndex holds the status from the last loaded detail. WAITING_ACCEPT means
                // this was an accept; anything else was a grab.
                ToastUtils2.showToast(activity8, activity8.selectedIndex == EnumUtil.WorkOrderStatusEnum.WAITING_ACCEPT.status ? "接单成功" : "抢单成功");
                activity8.updateAdapter(activity8.workOrder);
                activity8.updateButtons(activity8.workOrder);
                // Maintenance orders and orders still assigned to the current user reload the full
                // detail; only a non-maintenance order assigned to someone else fetches logs.
                if (!activity8.workOrder.isMaintenanceWorkOrder) {
                    UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
                    if (activity8.workOrder.disposeEmployeeId != userInfoBean.getUserId()) {
                        // The order went to someone else: load its logs instead of the detail
                        WorkOrderViewModel3 viewModel = activity8.viewModel;
                        String workOrderNo = activity8.workOrder.workOrderNo;
                        WorkOrderRepository repository = viewModel.state;
                        // Logs go to WorkOrderMessageConsumer with code 1, errors go to
                        // stackTraceLogger, and the subscription is held in the view model's
                        // disposables.
                        viewModel.disposables.add(new WorkOrderLogResource(repository, repository.app, workOrderNo).asFlowable()
                                .subscribe(new WorkOrderMessageConsumer(viewModel, 1), ActionDispatcher.stackTraceLogger,
                                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                    } else {
                        activity8.viewModel.loadWorkOrderDetail(activity8.entryType, activity8.workOrderType, activity8.workOrderNo);
                    }
                } else {
                    activity8.viewModel.loadWorkOrderDetail(activity8.entryType, activity8.workOrderType, activity8.workOrderNo);
                }
                // Posted on every path of this case, after the chosen request has been started.
                RxBus.INSTANCE.post(35, "update");
                break;
            default:
                WorkOrderDetailActivity activity5 = this.activity;
                // Unlike case 8, the lookup uses activity.workOrderNo rather than
                // workOrder.workOrderNo.
                activity5.updateAdapter(activity5.workOrder = activity5.viewModel.getWorkOrder(activity5.workOrderNo));
                break;
        }
    }
}
