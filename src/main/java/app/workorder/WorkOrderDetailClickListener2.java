/*
 * Handles clicks on the work order detail screen, with actionType choosing the role. Type 0 reads
 * the clicked view's tag as a WorkOrderButtonStatus and, per status, launches a screen for the
 * current order, opens a confirm or cancel dialog, submits a delay decision, or starts an accept
 * request whose loading state goes to the view model. Type 1 reloads the detail, type 2 finishes,
 * and any other type dials the assigned employee, which is how the CONTACT_STAFF dialog's type 3
 * instance acts.
 */
package app.workorder;

import android.content.Intent;
import android.view.View;

import app.common.DialogHelper;
import app.data.fetch.ReceiveWorkOrderResource;
import app.data.fetch.WorkOrderRepository;
import app.adapter.ActionCallback;
import app.adapter.MultiActionCallback;
import io.reactivex.internal.functions.Functions;
import com.loganservice.employee.R;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.ui.workorder.FillMaterialActivity;
import com.mitano.employee.ui.workorder.FillResultActivity;
import com.mitano.employee.ui.workorder.ReassignEmployeeActivity;
import com.mitano.employee.ui.workorder.ReviewScoreActivity;
import com.mitano.employee.ui.workorder.UnableProcessActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public final class WorkOrderDetailClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final WorkOrderDetailActivity activity;

    public WorkOrderDetailClickListener2(WorkOrderDetailActivity activity, int actionType){
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // actionType selects which click this instance handles
        switch (actionType) {
            case 0:
                WorkOrderDetailActivity activity = this.activity;
                Object tag = view.getTag();
                // Views with no WorkOrderButtonStatus tag do nothing, and statuses without a case
                // below also do nothing.
                if (tag != null && tag instanceof EnumUtil.WorkOrderButtonStatus) {
                    switch ((EnumUtil.WorkOrderButtonStatus) tag) {
                        case FILL_RESULT:
                            // Launches here read activity.workOrder, so they rely on a detail
                            // having been loaded into it.
                            activity.startActivity(new Intent(activity, FillResultActivity.class)
                                    .putExtra("workOrderNo", activity.workOrder.workOrderNo));
                            break;
                        case RE_ASSIGN:
                            DialogHelper.showCancelDialog(activity, activity.getString(R.string.select_other_employee_process_order),
                                    activity.getString(R.string.choose_confirm), new WorkOrderDetailClickListener(activity, 3));
                            break;
                        case ASSIGN:
                            // ASSIGN passes the order number and lastModifiedTime, the latter
                            // under the extra key lastModifyTime.
                            Intent intent = new Intent(activity, ReassignEmployeeActivity.class)
                                    .putExtra("workOrderNo", activity.workOrder.workOrderNo)
                                    .putExtra("lastModifyTime", activity.workOrder.lastModifiedTime);
                            activity.startActivity(intent);
                            break;
                        // Grab and accept send the same request. The later toast tells them apart
                        // through activity.selectedIndex.
                        case WAIT_GRAB:
                        case WAIT_ACCEPT: {
                            // Both callbacks get the view model and the order captured here, so
                            // reassigning activity.workOrder later does not change which object
                            // they receive. Success goes to MultiActionCallback (14), errors go to
                            // ActionCallback (9), and RequestMax requests without limit.
                            WorkOrderViewModel3 viewModel = activity.viewModel;
                            WorkOrderEntity workOrder = activity.workOrder;
                            // loading is set when the request starts (15) and cleared once it
                            // ends (25), whether it succeeds or fails. The subscription is held in
                            // viewModel.disposables, not by the activity.
                            WorkOrderRepository repository = viewModel.state;
                            // Accept the order, reporting loading state while the request runs
                            viewModel.disposables.add(new ReceiveWorkOrderResource(repository, repository.app,
                                                    workOrder.lastModifiedTime, workOrder.workOrderNo).asFlowable().doOnLifecycle(new app.ui.region.ResultDispatcher(viewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new app.ui.region.ResultDispatcher(viewModel.loading, 25))
                                    .subscribe(new MultiActionCallback(viewModel, workOrder, 14),
                                            new ActionCallback(viewModel, workOrder, 9), Functions.EMPTY_ACTION,
                                            FlowableInternalHelper.RequestMax.INSTANCE));
                            break;
                        }
                        case SCORE:
                            activity.startActivity(new Intent(activity, ReviewScoreActivity.class)
                                    .putExtra("workOrderNo", activity.workOrder.workOrderNo));
                            break;
                        case CANNOT_DO:
                            activity.startActivity(new Intent(activity, UnableProcessActivity.class)
                                    .putExtra("workOrderNo", activity.workOrder.workOrderNo));
                            break;
                        case UPLOAD_RESULT:
                            // The submit time is stamped when the dialog opens, so it stays set
                            // even if the user cancels.
                            activity.workOrder.mobileSubmitTime = System.currentTimeMillis();
                            DialogHelper.showCancelConfirmDialog(activity, "确认上传结果并提交审核", new WorkOrderDetailClickListener(activity, 0));
                            break;
                        case AGREE:
                            // AGREE and DISAGREE send the same call, differing only in the third
                            // argument, 2 or 3. delayTime is whatever the delay picker last wrote
                            // into the order.
                            activity.viewModel.submitDelayApply(activity.workOrder.delayTime, activity.workOrder.workOrderNo,
                                    2, activity.workOrder.delayId);
                            break;
                        case DISAGREE:
                            activity.viewModel.submitDelayApply(activity.workOrder.delayTime, activity.workOrder.workOrderNo,
                                    3, activity.workOrder.delayId);
                            break;
                        case CONTACT_STAFF:
                            try {
                                // String.format throws on a mismatched format string; the catch
                                // prints the trace and no dialog is shown. The call button's
                                // listener uses type 3, which reaches the default branch and
                                // dials.
                                DialogHelper.showCancelDialog(activity, String.format(activity.getString(R.string.tip_call_phone_format),
                                        activity.workOrder.disposeEmployeeName, activity.workOrder.disposeEmployeePhone), activity.getString(R.string.call_phone), new WorkOrderDetailClickListener2(activity, 3));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case FILL_MATERIAL:
                            // This uses activity.workOrderNo, not workOrder.workOrderNo like the
                            // launches above.
                            FillMaterialActivity.start(activity, true, activity.workOrderNo);
                            break;
                    }
                }
                break;
            case 1:
                WorkOrderDetailActivity activity1 = this.activity;
                // Reloads with the entry type, order type and order number kept on the activity,
                // the same call WorkOrderDetailCallback makes.
                activity1.viewModel.loadWorkOrderDetail(activity1.entryType, activity1.workOrderType, activity1.workOrderNo);
                break;
            case 2:
                this.activity.finish();
                break;
            default:
                WorkOrderDetailActivity activity3 = this.activity;
                // The number is read from workOrder at click time, not when the dialog was built.
                CommonUtils.dialPhone(activity3, activity3.loadingDialog, activity3.workOrder.disposeEmployeePhone);
                break;
        }
    }
}
