/*
 * Turns a server work-order model into a list-ready record, mixing in the submission state kept in
 * the local ObjectBox store. init copies the model's fields. For orders whose status maps to
 * DOING, it also looks up the local result status and asks WorkManager whether any work tagged
 * "mywork" is running or enqueued. If such work exists, it schedules an upload of the local
 * detail. If not, a local UPDATING status that is two or more whole minutes old becomes
 * UPDATE_FAILED in both the bean and the box. init reads the database and blocks its calling
 * thread while it waits on WorkManager.
 */
package com.mitano.employee.bean;

import android.text.TextUtils;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderEntity_;
import com.mitano.employee.model.response.WorkOrderModel;
import com.mitano.employee.utils.EnumUtil;

import app.data.workorder.WorkOrderDao;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.sync.WorkOrderSyncScheduler;

/**
 * 工单基础信息
 */
public class WorkOrderBean {

    /**
     * 工单编号
     */
    private String workOrderNo;

    /**
     * 工单状态
     */
    private EnumUtil.WorkOrderStatusEnum status;
    /**
     * 处置结果状态
     */
    private EnumUtil.WorkOrderProgressStatus resultStatus;
    /**
     * 工单优先级
     */
    private EnumUtil.PriorityLevelEnum priority;
    /**
     * 工单标准时长
     */
    private int workOrderLimitTime;
    /**
     * 事件描述
     */
    private String description;

    //工单类型
    private int workOrderType;
    /**
     * 延期申请状态
     */
    private int delayApplyingStatus;
    /**
     * 延期申请时间
     */
    private long applyingTime;
    /**
     * 结束时间
     */
    private long endDate;
    /**
     * 完成时间
     */
    private long completeDate;

    /**
     * 处置时间
     */
    private long startDate;
    /**
     * 工单标签
     */
    private List<String> workOrderTags;

    /**
     * Leaves every field at its Java default until init or the setters fill it in, so the tag list
     * and the enums start as null.
     */
    public WorkOrderBean() {
    }

    /**
     * Builds the bean in one step through init, so the same reads of the local store and the same
     * sync scheduling happen here too.
     */
    public WorkOrderBean(WorkOrderModel workOrderModel){
        init(workOrderModel);
    }

    /**
     * May be called again on an existing bean. It rewrites every field except resultStatus, which
     * it sets only for DOING orders and otherwise leaves as it was (null on a new bean). A null
     * model throws at the first getter call.
     */
    public void init(WorkOrderModel workOrderModel) {
        workOrderNo = workOrderModel.getWorkOrderNo();
        //从本地数据库获取提交状态
        WorkOrderEntity detail =new WorkOrderDao().getWorkOrderDetail(workOrderNo);
        status = EnumUtil.getWorkOrderStatus(workOrderModel.getStatus()) ;

        // Minutes since the record was last submitted from the device, found by integer division:
        // 150,000 ms elapsed gives 2 and 119,999 ms gives 1. The value stays 0 when there is no
        // local record, so the failure branch below can never dereference a null detail.
        long diff_m = 0L;
        if(null != detail){
            diff_m = (System.currentTimeMillis()-detail.mobileSubmitTime)/ (1000 * 60);
        }
        if(status== EnumUtil.WorkOrderStatusEnum.DOING){

            String workNo  = workOrderNo;
            // Queries the box directly for the first entity whose number matches exactly,
            // case-sensitively. The query is closed right after findFirst to release its native
            // resources.
            QueryBuilder<WorkOrderEntity> orderBuilder = WorkOrderDao.workOrderBox.query();
            orderBuilder.equal(WorkOrderEntity_.workOrderNo, workNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
            Query<WorkOrderEntity> workOrderQuery = orderBuilder.build();
            WorkOrderEntity workOrderEntity = workOrderQuery.findFirst();
            workOrderQuery.close();

            // With no local entity, the CACHED status code is passed to the lookup in place of a
            // stored one.
            resultStatus=EnumUtil.WorkOrderProgressStatus.getWorkOrderProgressStatus( workOrderEntity == null ? EnumUtil.WorkOrderProgressStatus.CACHED.status : workOrderEntity.resultStatus);
            //获取当前任务状态
            WorkOrderSyncScheduler instance = WorkOrderSyncScheduler.getInstance();
            WorkManager workManager = WorkManager.getInstance();
            // Work info is looked up by the tag "mywork", so only requests carrying that tag count
            // as a sync in progress.
            ListenableFuture<List<WorkInfo>> workInfosByTag = workManager.getWorkInfosByTag("mywork");
            //判断当前任务是否在同步
            boolean workIsDoing = false;
            try {
                // get blocks until WorkManager answers. On ExecutionException or
                // InterruptedException the trace is printed and workIsDoing stays false, so
                // control falls through to the stale-update check.
                List<WorkInfo>  list = (List<WorkInfo>) workInfosByTag.get();
                for(WorkInfo workInfo: list){
                    // The first running or enqueued entry ends the loop with the flag set; an
                    // empty list leaves it false.
                    workIsDoing = workInfo.getState() == WorkInfo.State.RUNNING || workInfo.getState() == WorkInfo.State.ENQUEUED;
                    if(workIsDoing){
                        break;
                    }
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            //当前有任务执行，触发处置结果同步任务
            if(workIsDoing){
                // Reads the detail again instead of reusing the earlier one, so the upload is
                // scheduled with the record as stored at this point. Nothing is scheduled when no
                // record exists.
                WorkOrderEntity workOrderDetail = new WorkOrderDao().getWorkOrderDetail(workOrderNo);
                if(null != workOrderDetail){
                    instance.scheduleUpload(workOrderDetail);
                }
            }else{
                //任务无执行，并且更新状态持续2分钟后，判断为异常
                if(resultStatus.status== EnumUtil.WorkOrderProgressStatus.UPDATING.status && diff_m>1){
                    // The failure is persisted to the box and also set on this bean's resultStatus
                    // field.
                    detail.resultStatus = EnumUtil.WorkOrderProgressStatus.UPDATE_FAILED.status;
                    resultStatus = EnumUtil.WorkOrderProgressStatus.UPDATE_FAILED;
                    // Example: with a local UPDATING status submitted 3 minutes ago, diff_m is 3
                    // and the order is marked failed. At 1 minute 59 seconds diff_m is 1 and
                    // nothing changes.
                    WorkOrderDao.workOrderBox.put(detail);
                }
            }
        }

        // The remaining fields are copied from the model as they are, whatever the status.
        priority = EnumUtil.getPriorityLevel(workOrderModel.getPriorityLevel())   ;
        workOrderLimitTime = workOrderModel.getStandardDuration() ;
        description = workOrderModel.getEventDescription();
        workOrderType  = workOrderModel.getWorkOrderType();
        endDate = workOrderModel.getEndDate();
        completeDate = workOrderModel.getCompleteTime();
        startDate = workOrderModel.getDisposeTime();
        delayApplyingStatus = workOrderModel.getDelayApplyingStatus();

        // A new list is built on each init. It holds, in order, the main, plain and child
        // event-type names, and skips any that is null or empty. The list may end up empty but is
        // never null.
        workOrderTags = new ArrayList<>();

        if(!TextUtils.isEmpty(workOrderModel.getMainEventTypeName())){
            workOrderTags.add(workOrderModel.getMainEventTypeName());
        }
        if(!TextUtils.isEmpty(workOrderModel.getEventTypeName())){
            workOrderTags.add(workOrderModel.getEventTypeName());
        }
        if(!TextUtils.isEmpty(workOrderModel.getChildEventTypeName())){
            workOrderTags.add(workOrderModel.getChildEventTypeName());
        }
        applyingTime = workOrderModel.getApplyingTime();
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public EnumUtil.WorkOrderStatusEnum getStatus() {
        return status;
    }

    public EnumUtil.PriorityLevelEnum getPriority() {
        return priority;
    }

    public int getWorkOrderLimitTime() {
        return workOrderLimitTime;
    }

    public String getDescription() {
        return description;
    }

    public int getWorkOrderType() { return workOrderType; }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public void setStatus(EnumUtil.WorkOrderStatusEnum status) {
        this.status = status;
    }

    public void setPriority(EnumUtil.PriorityLevelEnum priority) {
        this.priority = priority;
    }

    public void setWorkOrderLimitTime(int workOrderLimitTime) {
        this.workOrderLimitTime = workOrderLimitTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in the bean.
     */
    public List<String> getWorkOrderTags() {
        return workOrderTags;
    }

    public void setWorkOrderTags(List<String> workOrderTags) {
        this.workOrderTags = workOrderTags;
    }

    public void setWorkOrderType(int workOrderType) {
        this.workOrderType = workOrderType;
    }

    public int getDelayApplyingStatus() {
        return delayApplyingStatus;
    }

    public void setDelayApplyingStatus(int delayApplyingStatus) {
        this.delayApplyingStatus = delayApplyingStatus;
    }

    public EnumUtil.WorkOrderProgressStatus getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(EnumUtil.WorkOrderProgressStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public long getApplyingTime() {
        return applyingTime;
    }

    public void setApplyingTime(long applyingTime) {
        this.applyingTime = applyingTime;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(long completeDate) {
        this.completeDate = completeDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
