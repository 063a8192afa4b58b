/*
 * Click handler shared by buttons on WorkOrderDetailActivity, where the type given at construction
 * selects the action. Type 0 marks the shown work order as updating, saves it locally and queues
 * an upload. Type 1 posts a list-update event and closes the screen, and type 2 opens the transfer
 * progress web page. Any other type opens the reassign screen for this work order.
 */
package app.workorder;

import android.content.Intent;
import android.view.View;

import app.common.RxBus;
import app.data.workorder.WorkOrderDao;
import app.sync.WorkOrderSyncScheduler;

import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.ui.workorder.ReassignEmployeeActivity;
import com.mitano.employee.ui.workorder.TransferOfEstateWebViewActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.EnumUtil;

public final class WorkOrderDetailClickListener implements View.OnClickListener {
    public final int type;
    public final WorkOrderDetailActivity activity;

    public WorkOrderDetailClickListener(WorkOrderDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                WorkOrderDetailActivity detailActivity = activity;
                WorkOrderViewModel3 model = detailActivity.viewModel;
                WorkOrderEntity workOrder = detailActivity.workOrder;
                // The status is changed before the put, so the stored entity and the scheduled
                // upload both carry the updating state.
                workOrder.resultStatus = EnumUtil.WorkOrderProgressStatus.UPDATING.status;
                WorkOrderDao.workOrderBox.put(workOrder);
                WorkOrderSyncScheduler.getInstance().scheduleUpload(workOrder);
                model.loading9.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                WorkOrderDetailActivity detailActivity = activity;
                // The event is posted before finish, so it goes out even though this activity is
                // closing.
                RxBus.instance.post(31, "update list");
                detailActivity.finish();
                break;
            }
            case 2: {
                WorkOrderDetailActivity detailActivity = activity;
                Intent intent = new Intent(detailActivity, TransferOfEstateWebViewActivity.class);
                intent.putExtra("url", detailActivity.workOrder.transferDetailUrl);
                intent.putExtra("title", "转办地产处理进度");
                detailActivity.startActivity(intent);
                break;
            }
            default: {
                WorkOrderDetailActivity detailActivity = activity;
                // Any type other than 0, 1 or 2 lands here, and the last modified time is sent
                // along with the number so the next screen receives both.
                detailActivity.startActivity(new Intent(detailActivity, ReassignEmployeeActivity.class)
                        .putExtra("workOrderNo", detailActivity.workOrder.workOrderNo)
                        .putExtra("lastModifyTime", detailActivity.workOrder.lastModifiedTime));
                break;
            }
        }
    }
}
