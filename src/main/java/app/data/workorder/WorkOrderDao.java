/*
 * Reads and writes work-order data kept in ObjectBox boxes, keyed mostly by the work-order number
 * matched case-sensitively. The static Box fields are shared by every instance and are never
 * assigned in this class, so they must be set before any method runs. getWorkOrderDetail builds
 * one order by reusing the log, periodicity-work and material-result lookups and attaching their
 * lists to the returned entity. The save methods look up an existing row first and then either
 * replace it or update its fields, so saving the same keys again reuses whatever match the lookup
 * returns. Some lookups and removals are handed to the MiscUtils and VisibilityUtilsKt helpers,
 * which receive a prepared builder and, where needed, the box.
 */
package app.data.workorder;

import android.support.v4.media.MiscUtils;
import android.support.v4.media.VisibilityUtilsKt;

import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.db.entity.ComplaintResultEntity;
import com.mitano.employee.db.entity.ComplaintResultEntity_;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.EvaluateEntity;
import com.mitano.employee.db.entity.EvaluateEntity_;
import com.mitano.employee.db.entity.HttpCacheEntity;
import com.mitano.employee.db.entity.MaterialEntity;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.MaterialResultEntity_;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.db.entity.MeterRecordEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity_;
import com.mitano.employee.db.entity.QuestionChoicesEntity;
import com.mitano.employee.db.entity.QuestionEntity;
import com.mitano.employee.db.entity.QuestionEntity_;
import com.mitano.employee.db.entity.RuleEntity;
import com.mitano.employee.db.entity.StandardItemEntity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderEntity_;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity_;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class WorkOrderDao {
    /**
     * Each box is shared across all instances; a box left null makes the first query() on it throw
     * NullPointerException.
     */
    public static Box<DataTypeEnity> dataTypeBox;
    public static Box<EvaluateEntity> evaluateBox;
    public static Box<MaterialResultEntity> materialResultBox;
    public static Box<MeterRecordEntity> meterRecordBox;
    public static Box<PeriodicityWorkEntity> periodicityWorkBox;
    public static Box<PeriodicityWorkResultEntity> periodicityWorkResultBox;
    public static Box<QuestionChoicesEntity> questionChoicesBox;
    public static Box<RuleEntity> ruleBox;
    public static Box<ComplaintResultEntity> complaintResultBox;
    public static Box<QuestionEntity> questionBox;
    public static Box<MaterialEntity> materialBox;
    public static Box<StandardItemEntity> standardItemBox;
    public static Box<HttpCacheEntity> httpCacheBox;
    public static Box<WorkOrderEntity> workOrderBox;
    public static Box<WorkOrderLogEntity> workOrderLogBox;

    /**
     * Builds one query for each related box (work order, evaluations, logs, periodicity work,
     * their results and material results). Each query is limited to this number and passed, with
     * its box, to MiscUtils.applyStringOrder, and what happens to the matching rows is decided by
     * that helper. Meter records are keyed by taskId and are not part of this method.
     */
    public void deleteWorkOrder(String workOrderNo) {
        Timber.d("....deleteWorkOrder...");
        QueryBuilder workOrderQuery = workOrderBox.query();
        // Matching is case-sensitive, so "WO-1" and "wo-1" count as different orders in every
        // query of this class.
        MiscUtils.applyStringOrder(workOrderQuery, WorkOrderEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, workOrderBox);
        QueryBuilder evaluateQuery = evaluateBox.query();
        MiscUtils.applyStringOrder(evaluateQuery, EvaluateEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, evaluateBox);
        QueryBuilder logQuery = workOrderLogBox.query();
        MiscUtils.applyStringOrder(logQuery, WorkOrderLogEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, workOrderLogBox);
        QueryBuilder periodicityWorkQuery = periodicityWorkBox.query();
        MiscUtils.applyStringOrder(periodicityWorkQuery, PeriodicityWorkEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, periodicityWorkBox);
        QueryBuilder periodicityWorkResultQuery = periodicityWorkResultBox.query();
        MiscUtils.applyStringOrder(periodicityWorkResultQuery, PeriodicityWorkResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, periodicityWorkResultBox);
        QueryBuilder materialResultQuery = materialResultBox.query();
        MiscUtils.applyStringOrder(materialResultQuery, MaterialResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE, materialResultBox);
    }

    /**
     * Returns one bean per question of the standard item, in ascending sort order. Each bean is
     * paired with whatever getPeriodicityWorkResult finds for that question within this order and
     * item. With no questions the result is an empty list, not null.
     */
    public List<InspectionWorkBean> getInspectionWorkList(String workOrderNo, int workOrderItemId, int sysStandardItemId) {
        ArrayList result = new ArrayList();
        QueryBuilder queryBuilder = questionBox.query();
        queryBuilder.equal(QuestionEntity_.sysStandardItemId, sysStandardItemId);
        // An order flag of 0 means ascending, so lower sort values come first.
        queryBuilder.order(QuestionEntity_.sort, 0);
        List questions = queryBuilder.build().find();
        if (questions != null && !questions.isEmpty()) {
            Iterator it = questions.iterator();
            while (it.hasNext()) {
                QuestionEntity questionEntity = (QuestionEntity) it.next();
                // The question's long id is cast to int to match the questionId parameter of the
                // result lookup.
                result.add(new InspectionWorkBean(workOrderNo, workOrderItemId, sysStandardItemId, getPeriodicityWorkResult(workOrderItemId, workOrderNo, (int) questionEntity.id), questionEntity));
            }
        }
        return result;
    }

    /**
     * All periodicity work rows for the order, in ascending sort order. ObjectBox find() gives an
     * empty list when nothing matches.
     */
    public List<PeriodicityWorkEntity> getPeriodicityWorkList(String workOrderNo) {
        QueryBuilder queryBuilder = periodicityWorkBox.query();
        queryBuilder.equal(PeriodicityWorkEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.order(PeriodicityWorkEntity_.sort, 0);
        return queryBuilder.build().find();
    }

    /**
     * Loads the order and fills its list fields: logs newest first, evaluations, periodicity work
     * by sort with each item's results in ascending questionId order, and material results.
     * Returns null when no order has this number; if several match, findFirst takes the first.
     */
    public WorkOrderEntity getWorkOrderDetail(String workOrderNo) {
        QueryBuilder queryBuilder = workOrderBox.query();
        queryBuilder.equal(WorkOrderEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        WorkOrderEntity workOrderEntity = (WorkOrderEntity) queryBuilder.build().findFirst();
        if (workOrderEntity != null) {
            workOrderEntity.workOrderLogList = getWorkOrderLogList(workOrderNo);
            QueryBuilder evaluateQuery = evaluateBox.query();
            evaluateQuery.equal(EvaluateEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
            workOrderEntity.evaluateList = evaluateQuery.build().find();
            workOrderEntity.periodicityWorkList = getPeriodicityWorkList(workOrderNo);
            Iterator<PeriodicityWorkEntity> it = workOrderEntity.periodicityWorkList.iterator();
            while (it.hasNext()) {
                PeriodicityWorkEntity periodicityWorkEntity = it.next();
                // Results are scoped by both the order number and this item's workOrderItemId, so
                // items of the same order keep separate result lists.
                int workOrderItemId = periodicityWorkEntity.workOrderItemId;
                QueryBuilder resultQuery = periodicityWorkResultBox.query();
                resultQuery.equal(PeriodicityWorkResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
                resultQuery.equal(PeriodicityWorkResultEntity_.workOrderItemId, workOrderItemId);
                resultQuery.order(PeriodicityWorkResultEntity_.questionId, 0);
                periodicityWorkEntity.resultList = resultQuery.build().find();
            }
            workOrderEntity.materialResultList = getMaterialResultList(workOrderNo);
            return workOrderEntity;
        }
        return null;
    }

    /**
     * Puts each log on its own, so each put is a separate write and a failure partway leaves the
     * earlier logs stored. A null list throws NullPointerException.
     */
    public void saveWorkOrderLogs(List<WorkOrderLogEntity> list) {
        Iterator<WorkOrderLogEntity> it = list.iterator();
        while (it.hasNext()) {
            workOrderLogBox.put(it.next());
        }
    }

    public void deleteMeterRecordByTaskId(long taskId) {
        // Passes a fresh meter-record query, the taskId property, the value and the box to
        // VisibilityUtilsKt.applyEqualLong.
        VisibilityUtilsKt.applyEqualLong(meterRecordBox.query(), MeterRecordEntity_.taskId, taskId, meterRecordBox);
    }

    public void deleteServerWorkOrderLogs(String workOrderNo) {
        QueryBuilder queryBuilder = workOrderLogBox.query();
        queryBuilder.equal(WorkOrderLogEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Only rows flagged isFromServer are removed, so logs created on the device for the same
        // order stay.
        queryBuilder.equal(WorkOrderLogEntity_.isFromServer, true);
        workOrderLogBox.remove(queryBuilder.build().find());
    }

    /**
     * Matches on the comPlaintId property. The Long is unboxed for equal(), so a null id throws
     * NullPointerException; when nothing matches, the result is null.
     */
    public ComplaintResultEntity getComplaintResult(Long complaintId) {
        QueryBuilder queryBuilder = complaintResultBox.query();
        queryBuilder.equal(ComplaintResultEntity_.comPlaintId, complaintId);
        return (ComplaintResultEntity) queryBuilder.build().findFirst();
    }

    /**
     * All material results for the order number, with no ordering; getWorkOrderDetail uses it too.
     */
    public List<MaterialResultEntity> getMaterialResultList(String workOrderNo) {
        QueryBuilder queryBuilder = materialResultBox.query();
        queryBuilder.equal(MaterialResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        return queryBuilder.build().find();
    }

    /**
     * Filters by order number and item, then leaves the questionId match and the fetch of a single
     * row to VisibilityUtilsKt.queryEqualLong. sysStandardItemId is not part of this key, unlike
     * in savePeriodicityWorkResult.
     */
    public PeriodicityWorkResultEntity getPeriodicityWorkResult(int workOrderItemId, String workOrderNo, int questionId) {
        QueryBuilder queryBuilder = periodicityWorkResultBox.query();
        queryBuilder.equal(PeriodicityWorkResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.equal(PeriodicityWorkResultEntity_.workOrderItemId, workOrderItemId);
        return (PeriodicityWorkResultEntity) VisibilityUtilsKt.queryEqualLong(queryBuilder, PeriodicityWorkResultEntity_.questionId, questionId);
    }

    public List<WorkOrderLogEntity> getWorkOrderLogList(String workOrderNo) {
        QueryBuilder queryBuilder = workOrderLogBox.query();
        queryBuilder.equal(WorkOrderLogEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Flag 1 is QueryBuilder.DESCENDING, so the entry with the latest time comes first.
        queryBuilder.order(WorkOrderLogEntity_.time, 1);
        return queryBuilder.build().find();
    }

    /**
     * A record that the lookup returns for the same taskId is removed before the new entity is
     * put. Example: saving taskId 7 a second time first removes what the lookup finds for 7, then
     * stores the new entity.
     */
    public void saveMeterRecord(MeterRecordEntity meterRecordEntity) {
        QueryBuilder queryBuilder = meterRecordBox.query();
        Object existing = VisibilityUtilsKt.queryEqualLong(queryBuilder, MeterRecordEntity_.taskId, meterRecordEntity.taskId);
        if (existing != null) {
            meterRecordBox.remove((MeterRecordEntity) existing);
        }
        meterRecordBox.put(meterRecordEntity);
    }

    /**
     * The key is order number, item, standard item and question. On a match, only resultIndexs,
     * resultPictures and results are copied onto the stored entity, which keeps its own id and
     * other fields, and the passed entity is not stored. With no match, the passed entity is
     * inserted as it is.
     */
    public void savePeriodicityWorkResult(PeriodicityWorkResultEntity periodicityWorkResultEntity) {
        QueryBuilder queryBuilder = periodicityWorkResultBox.query();
        queryBuilder.equal(PeriodicityWorkResultEntity_.workOrderNo, periodicityWorkResultEntity.workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        queryBuilder.equal(PeriodicityWorkResultEntity_.workOrderItemId, periodicityWorkResultEntity.workOrderItemId);
        queryBuilder.equal(PeriodicityWorkResultEntity_.sysStandardItemId, periodicityWorkResultEntity.sysStandardItemId);
        PeriodicityWorkResultEntity existing = (PeriodicityWorkResultEntity) VisibilityUtilsKt.queryEqualLong(queryBuilder, PeriodicityWorkResultEntity_.questionId, periodicityWorkResultEntity.questionId);
        if (existing != null) {
            existing.resultIndexs = periodicityWorkResultEntity.resultIndexs;
            existing.resultPictures = periodicityWorkResultEntity.resultPictures;
            existing.results = periodicityWorkResultEntity.results;
            periodicityWorkResultBox.put(existing);
            Timber.d("周期性工单该条结果已存在，更新");
            return;
        }
        periodicityWorkResultBox.put(periodicityWorkResultEntity);
        Timber.d("周期性工单该条结果不存在，增加");
    }
}
