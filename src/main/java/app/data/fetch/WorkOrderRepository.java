/*
 * Reads work orders from the static ObjectBox work order box and turns them into WorkOrderBean
 * objects. queryWorkOrders filters by user and a fixed status, then sorts by priority. It maps
 * fields one by one, converting the numeric priority, status and progress codes through EnumUtil
 * and parsing the tag string through CommonUtils. The constructor only hands the application to
 * PhotoUploadUseCase.
 */
package app.data.fetch;

import app.data.workorder.WorkOrderDao;
import app.result.mapping.PhotoUploadUseCase;

import com.mitano.employee.App;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderEntity_;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderRepository extends PhotoUploadUseCase {

    public WorkOrderRepository(App application) {
        super(application);
    }

    public List<WorkOrderBean> queryWorkOrders(int currentUserId) {
        QueryBuilder<WorkOrderEntity> builder = WorkOrderDao.workOrderBox.query();
        builder.equal(WorkOrderEntity_.userId, currentUserId);
        // Both conditions must hold: the user id must match and the status must be exactly 7.
        builder.equal(WorkOrderEntity_.status, 7L);
        // Flag 1 is ObjectBox's DESCENDING, so higher priority values come first.
        builder.order(WorkOrderEntity_.priority, 1);
        Query<WorkOrderEntity> query = builder.build();
        List<WorkOrderEntity> list = query.find();
        List<WorkOrderBean> workOrders = new ArrayList<>();
        // If nothing matches, the method returns an empty list rather than null.
        if (list != null) {
            for (WorkOrderEntity order : list) {
                WorkOrderBean bean = new WorkOrderBean();
                bean.setPriority(EnumUtil.getPriorityLevel(order.priority));
                bean.setStatus(EnumUtil.getWorkOrderStatus(order.status));
                bean.setResultStatus(
                        EnumUtil.WorkOrderProgressStatus.getWorkOrderProgressStatus(order.resultStatus));
                // The boolean is encoded as 1 when the delay is being checked and as 2 otherwise.
                bean.setDelayApplyingStatus(
                        order.delayIsChecking ? 1 : 2);
                bean.setDescription(order.eventDescription);
                bean.setStartDate(order.startDate);
                bean.setEndDate(order.endDate);
                bean.setCompleteDate(order.completeTime);
                bean.setWorkOrderNo(order.workOrderNo);
                bean.setWorkOrderTags(CommonUtils.parseWorkOrderTags(order.workOrderTags));
                bean.setWorkOrderLimitTime(order.workOrderLimitTime);
                bean.setWorkOrderType(order.workOrderType);
                workOrders.add(bean);
            }
        }
        return workOrders;
    }
}
