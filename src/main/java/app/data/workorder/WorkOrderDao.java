package app.data.workorder;

import android.support.v4.media.b_2;

import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.db.entity.ComplaintResultEntity;
import com.mitano.employee.db.entity.ComplaintResultEntity_;
import com.mitano.employee.db.entity.EvaluateEntity_;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.MaterialResultEntity_;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.db.entity.MeterRecordEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity_;
import com.mitano.employee.db.entity.QuestionEntity;
import com.mitano.employee.db.entity.QuestionEntity_;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderEntity_;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity_;

import store.EntityBox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import n9.a_2$a;

/**
 * Every method reads the static box fields. A box that is still null when its method runs throws
 * NullPointerException.
 */
public class WorkOrderDao {
    public static EntityBox deviceBox;
    public static EntityBox evaluateBox;
    public static EntityBox materialResultBox;
    public static EntityBox meterRecordBox;
    public static EntityBox periodicityWorkBox;
    public static EntityBox periodicityWorkResultBox;
    public static EntityBox planBox;
    public static EntityBox projectBox;
    public static EntityBox complaintResultBox;
    public static EntityBox questionBox;
    public static EntityBox attachmentBox;
    public static EntityBox standardItemBox;
    public static EntityBox userBox;
    public static EntityBox workOrderBox;
    public static EntityBox workOrderLogBox;

    public void deleteWorkOrder(String workOrderNo) {
        Object[] args = new Object[0];
        Objects.requireNonNull((a_2$a) n9.a_2.c);
        n9.a_2.c_2[] trees = n9.a_2.b;
        for (n9.a_2.c_2 tree : trees) {
            tree.e("....deleteWorkOrder...", args);
        }
        // The same case-sensitive workOrderNo condition goes through the same helper for six
        // boxes, so "ab" and "AB" are different orders.
        QueryBuilder workOrderQuery = workOrderBox.g();
        android.support.v4.media.a_2.x(workOrderQuery, WorkOrderEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, workOrderBox);
        QueryBuilder evaluateQuery = evaluateBox.g();
        android.support.v4.media.a_2.x(evaluateQuery, EvaluateEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, evaluateBox);
        QueryBuilder logQuery = workOrderLogBox.g();
        android.support.v4.media.a_2.x(logQuery, WorkOrderLogEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, workOrderLogBox);
        QueryBuilder periodicityWorkQuery = periodicityWorkBox.g();
        android.support.v4.media.a_2.x(periodicityWorkQuery, PeriodicityWorkEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, periodicityWorkBox);
        QueryBuilder periodicityWorkResultQuery = periodicityWorkResultBox.g();
        android.support.v4.media.a_2.x(periodicityWorkResultQuery, PeriodicityWorkResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, periodicityWorkResultBox);
        QueryBuilder materialResultQuery = materialResultBox.g();
        android.support.v4.media.a_2.x(materialResultQuery, MaterialResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, materialResultBox);
    }

    public List<InspectionWorkBean> getInspectionWorkList(String workOrderNo, int workOrderItemId, int sysStandardItemId) {
        ArrayList result = new ArrayList();
        QueryBuilder queryBuilder = questionBox.g();
        // Questions for the standard item, ordered by sort.
        queryBuilder.f(QuestionEntity_.sysStandardItemId, sysStandardItemId);
        queryBuilder.u(QuestionEntity_.sort, 0);
        List questions = queryBuilder.c().f();
        // A null or empty result gives an empty list, never null.
        if (questions != null && !questions.isEmpty()) {
            Iterator it = questions.iterator();
            while (it.hasNext()) {
                QuestionEntity questionEntity = (QuestionEntity) it.next();
                // Each question adds one more result query. The long id is narrowed to int, so ids
                // above 2147483647 wrap to negative values.
                result.add(new InspectionWorkBean(workOrderNo, workOrderItemId, sysStandardItemId, getPeriodicityWorkResult(workOrderItemId, workOrderNo, (int) questionEntity.id), questionEntity));
            }
        }
        return result;
    }

    public List<PeriodicityWorkEntity> getPeriodicityWorkList(String workOrderNo) {
        QueryBuilder queryBuilder = periodicityWorkBox.g();
        queryBuilder.g(PeriodicityWorkEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.u(PeriodicityWorkEntity_.sort, 0);
        return queryBuilder.c().f();
    }

    public WorkOrderEntity getWorkOrderDetail(String workOrderNo) {
        QueryBuilder queryBuilder = workOrderBox.g();
        queryBuilder.g(WorkOrderEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        WorkOrderEntity workOrderEntity = (WorkOrderEntity) queryBuilder.c().g();
        // Returns null when nothing matches. The related lists are filled only for a found order.
        if (workOrderEntity != null) {
            workOrderEntity.workOrderLogList = getWorkOrderLogList(workOrderNo);
            QueryBuilder evaluateQuery = evaluateBox.g();
            evaluateQuery.g(EvaluateEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
            workOrderEntity.evaluateList = evaluateQuery.c().f();
            workOrderEntity.periodicityWorkList = getPeriodicityWorkList(workOrderNo);
            // One result query per periodicity item, filtered by order number and item id and
            // ordered by questionId.
            Iterator<PeriodicityWorkEntity> it = workOrderEntity.periodicityWorkList.iterator();
            while (it.hasNext()) {
                PeriodicityWorkEntity periodicityWorkEntity = it.next();
                int workOrderItemId = periodicityWorkEntity.workOrderItemId;
                QueryBuilder resultQuery = periodicityWorkResultBox.g();
                resultQuery.g(PeriodicityWorkResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
                resultQuery.f(PeriodicityWorkResultEntity_.workOrderItemId, workOrderItemId);
                resultQuery.u(PeriodicityWorkResultEntity_.questionId, 0);
                periodicityWorkEntity.resultList = resultQuery.c().f();
            }
            workOrderEntity.materialResultList = getMaterialResultList(workOrderNo);
            return workOrderEntity;
        }
        return null;
    }

    public void saveWorkOrderLogs(List<WorkOrderLogEntity> list) {
        // A null list throws NullPointerException. Logs are passed to the box one at a time.
        Iterator<WorkOrderLogEntity> it = list.iterator();
        while (it.hasNext()) {
            workOrderLogBox.f(it.next());
        }
    }

    public void deleteMeterRecordByTaskId(long taskId) {
        b_2.v(meterRecordBox.g(), MeterRecordEntity_.taskId, taskId, meterRecordBox);
    }

    public void deleteServerWorkOrderLogs(String workOrderNo) {
        QueryBuilder queryBuilder = workOrderLogBox.g();
        queryBuilder.g(WorkOrderLogEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Only logs flagged isFromServer are selected, so locally added logs for the same order
        // are left out.
        queryBuilder.h(WorkOrderLogEntity_.isFromServer, true);
        workOrderLogBox.k(queryBuilder.c().f());
    }

    public ComplaintResultEntity getComplaintResult(Long complaintId) {
        QueryBuilder queryBuilder = complaintResultBox.g();
        queryBuilder.f(ComplaintResultEntity_.comPlaintId, complaintId);
        return (ComplaintResultEntity) queryBuilder.c().g();
    }

    public List<MaterialResultEntity> getMaterialResultList(String workOrderNo) {
        QueryBuilder queryBuilder = materialResultBox.g();
        queryBuilder.g(MaterialResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        return queryBuilder.c().f();
    }

    public PeriodicityWorkResultEntity getPeriodicityWorkResult(int workOrderItemId, String workOrderNo, int questionId) {
        QueryBuilder queryBuilder = periodicityWorkResultBox.g();
        queryBuilder.g(PeriodicityWorkResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.f(PeriodicityWorkResultEntity_.workOrderItemId, workOrderItemId);
        return (PeriodicityWorkResultEntity) b_2.g(queryBuilder, PeriodicityWorkResultEntity_.questionId, questionId);
    }

    public List<WorkOrderLogEntity> getWorkOrderLogList(String workOrderNo) {
        QueryBuilder queryBuilder = workOrderLogBox.g();
        queryBuilder.g(WorkOrderLogEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.u(WorkOrderLogEntity_.time, 1);
        return queryBuilder.c().f();
    }

    public void saveMeterRecord(MeterRecordEntity meterRecordEntity) {
        QueryBuilder queryBuilder = meterRecordBox.g();
        // A record with the same taskId, if found, goes to l() first. The new record is passed to
        // f() whether or not one was found.
        Object existing = b_2.g(queryBuilder, MeterRecordEntity_.taskId, meterRecordEntity.taskId);
        if (existing != null) {
            meterRecordBox.l(existing);
        }
        meterRecordBox.f(meterRecordEntity);
    }

    public void savePeriodicityWorkResult(PeriodicityWorkResultEntity periodicityWorkResultEntity) {
        QueryBuilder queryBuilder = periodicityWorkResultBox.g();
        // Matches on order number, item id, sysStandardItemId and questionId. The lookup in
        // getPeriodicityWorkResult uses only three of these and leaves out sysStandardItemId.
        queryBuilder.g(PeriodicityWorkResultEntity_.workOrderNo, periodicityWorkResultEntity.workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.f(PeriodicityWorkResultEntity_.workOrderItemId, periodicityWorkResultEntity.workOrderItemId);
        queryBuilder.f(PeriodicityWorkResultEntity_.sysStandardItemId, periodicityWorkResultEntity.sysStandardItemId);
        PeriodicityWorkResultEntity existing = (PeriodicityWorkResultEntity) b_2.g(queryBuilder, PeriodicityWorkResultEntity_.questionId, periodicityWorkResultEntity.questionId);
        // On a match only resultIndexs, resultPictures and results are copied. The existing row
        // keeps its id and other fields, and the passed entity is not stored.
        if (existing != null) {
            existing.resultIndexs = periodicityWorkResultEntity.resultIndexs;
            existing.resultPictures = periodicityWorkResultEntity.resultPictures;
            existing.results = periodicityWorkResultEntity.results;
            periodicityWorkResultBox.f(existing);
            n9.a_2.a("周期性工单该条结果已存在，更新");
            return;
        }
        periodicityWorkResultBox.f(periodicityWorkResultEntity);
        n9.a_2.a("周期性工单该条结果不存在，增加");
    }
}
