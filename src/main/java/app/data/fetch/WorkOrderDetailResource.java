/*
 * Fetches one work order's detail from EmployeeApi and writes it, with its child lists, into
 * ObjectBox boxes held statically on WorkOrderDao. callApi pipes the response through
 * WorkOrderSaveFunction, which is handed this resource, the cached order given to the constructor,
 * the work order number and the constant 1. cache takes a WorkOrderEntity and works box by box:
 * for most boxes it first calls MiscUtils.applyStringOrder with the order's number, then puts the
 * entity or its children. No local read is done: loadFromDB returns null, and shouldFetch and
 * shouldLoadFromCache return false.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter.WorkOrderSaveFunction;
import app.adapter2.EmployeeApi;
import app.data.workorder.WorkOrderDao;
import app.resource3.NetworkBoundResource;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.EvaluateEntity;
import com.mitano.employee.db.entity.EvaluateEntity_;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderEntity_;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity_;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;
import timber.log.Timber;

import android.support.v4.media.MiscUtils;
import app.api.ApiResult;

import java.util.List;

public class WorkOrderDetailResource extends NetworkBoundResource<WorkOrderEntity,  WorkOrderEntity> {
    public final WorkOrderRepository repository;
    private final int workOrderId;
    private final String workOrderNo;
    private final WorkOrderEntity cachedOrder;

    public WorkOrderDetailResource(WorkOrderRepository repository,
                                   App app,
                                   int workOrderId,
                                   String workOrderNo,WorkOrderEntity cachedOrder) {
        super(app);
        this.repository = repository;
        this.workOrderId = workOrderId;
        this.workOrderNo = workOrderNo;
        this.cachedOrder = cachedOrder;
    }

    @Nullable
    @Override
    public WorkOrderEntity loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<WorkOrderEntity>> callApi() {
        EmployeeApi api= (EmployeeApi) repository.api;
        Flowable flowable = api.getWorkOrderDetail(workOrderId, workOrderNo);
        // flatMap rather than map is used, so WorkOrderSaveFunction must return a publisher for
        // each emitted response, and that output becomes this resource's ApiResult stream.
        return flowable.flatMap(new WorkOrderSaveFunction(this, cachedOrder, workOrderNo, 1));
    }

    @Override
    public void cache(WorkOrderEntity workOrder) {
        // The DAO instance is needed only for savePeriodicityWorkResult further down; every other
        // write goes straight to the static boxes on WorkOrderDao.
        WorkOrderDao dao = (WorkOrderDao) repository.dao;
        Timber.d("saveWorkOrder...");
        Box workOrderBox = WorkOrderDao.workOrderBox;
        QueryBuilder builder = workOrderBox.query();
        Property<WorkOrderEntity> workOrderNoProperty = WorkOrderEntity_.workOrderNo;
        QueryBuilder.StringOrder order = QueryBuilder.StringOrder.CASE_SENSITIVE;
        // The order's own box and the log, evaluate and periodicity-work boxes each get this call
        // before their entities are put, keyed by workOrder.workOrderNo with case-sensitive string
        // order; the material-result box at the end gets no such call. workOrder is dereferenced
        // without a null check, so it must not be null.
        MiscUtils.applyStringOrder(builder, workOrderNoProperty, workOrder.workOrderNo, order, workOrderBox);
        WorkOrderDao.workOrderBox.put(workOrder);

        Box workOrderLogBox = WorkOrderDao.workOrderLogBox;
        MiscUtils.applyStringOrder(workOrderLogBox.query(), WorkOrderLogEntity_.workOrderNo, workOrder.workOrderNo,
                order, workOrderLogBox);
        List<WorkOrderLogEntity> workOrderLogList = workOrder.workOrderLogList;
        // Each child list may be null, in which case that box receives only the applyStringOrder
        // call and no new entities.
        if (workOrderLogList != null) {
            for (WorkOrderLogEntity log : workOrderLogList) {
                WorkOrderDao.workOrderLogBox.put(log);
            }
        }

        Box evaluateBox = WorkOrderDao.evaluateBox;
        MiscUtils.applyStringOrder(evaluateBox.query(), EvaluateEntity_.workOrderNo, workOrder.workOrderNo,
                QueryBuilder.StringOrder.CASE_SENSITIVE, evaluateBox);
        List<EvaluateEntity> evaluateList = workOrder.evaluateList;
        if (evaluateList != null) {
            for (EvaluateEntity evaluate : evaluateList) {
                WorkOrderDao.evaluateBox.put(evaluate);
            }
        }

        Box periodicityWorkBox = WorkOrderDao.periodicityWorkBox;
        MiscUtils.applyStringOrder(periodicityWorkBox.query(), PeriodicityWorkEntity_.workOrderNo, workOrder.workOrderNo,
                QueryBuilder.StringOrder.CASE_SENSITIVE, periodicityWorkBox);
        List<PeriodicityWorkEntity> periodicityWorkList = workOrder.periodicityWorkList;
        if (periodicityWorkList != null) {
            for (PeriodicityWorkEntity work : periodicityWorkList) {
                WorkOrderDao.periodicityWorkBox.put(work);
                // Periodicity work results sit one level deeper. Each result is saved through
                // dao.savePeriodicityWorkResult after its parent work entity has been put.
                List<PeriodicityWorkResultEntity> resultList = work.resultList;
                if (resultList != null) {
                    for (PeriodicityWorkResultEntity result : resultList) {
                        dao.savePeriodicityWorkResult(result);
                    }
                }
            }
        }

        List<MaterialResultEntity> materialResultList = workOrder.materialResultList;
        if (materialResultList != null) {
            for (MaterialResultEntity material : materialResultList) {
                WorkOrderDao.materialResultBox.put(material);
            }
        }
    }

    @Override
    public boolean shouldFetch(@Nullable WorkOrderEntity data) {
        // Returns false for any data, including null.
        return false;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
