/*
 * Holds one work order for the local object store. Its assignment, report, delay and disposal
 * details are flat fields, and its logs, evaluations, periodic sub-tasks and material records are
 * in-memory lists. copyBaseInfo refreshes the base fields from another instance in place. The
 * boolean helpers work out from those fields whether delay details, a disposal result, logs or
 * sub-tasks exist.
 */
package com.mitano.employee.db.entity;

import android.text.TextUtils;

import com.mitano.employee.utils.EnumUtil;

import io.objectbox.annotation.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description：本地工单实体
 */
@Entity
public class WorkOrderEntity implements Serializable {
    /**
     * Store key. It stays 0 until WorkOrderEntityCursor.put saves the object and writes the
     * assigned key back.
     */
    public long id;
    //用户ID
    public int userId;
    public String workOrderNo;
    //工单类型
    public int workOrderType;
    //状态
    public int status;
    //优先级
    public int priority;
    //限制处置时间
    public int workOrderLimitTime;
    //工单标签
    public String workOrderTags;
    //工单开始时间
    public long startDate;
    //工单结束时间
    public long endDate;
    //处置姓名
    public String disposeEmployeeName;
    //处置人手机号
    public String disposeEmployeePhone;
    //处置岗位
    public String disposeEmployeeEntryPostName;
    //处理人头像
    public String disposeAvatar;
    //处置人ID
    public int disposeEmployeeId;
    //上报人姓名
    public String reportName;
    //上报人手机号码
    public String reportMobile;
    //事件位置
    public String location;
    //事件描述
    public String eventDescription;
    //事件描述图片
    public String eventPictures;
    //延期原因
    public String delayReason;
    //延期待审核图片
    public String delayPictures;
    //延期审核中
    public boolean delayIsChecking;
    //事件场景ID
    public int eventScenceId;
    //最后更改时间
    public long lastModifiedTime;
    //处置描述
    public String disposeDescription;
    //处置信息图片
    public String disposePictures;
    //处置人姓名
    public String disposeName;
    //处置时间
    public long disposeTime;
    //完成时间
    public long completeTime;

    //是否为维护工单
    public boolean isMaintenanceWorkOrder;
    //是否已经填写了维护信息
    public boolean hasFillMaintenance;

    //子事件类型代码
    public String childEventTypeCode;
    //子事件类型名称
    public String childEventTypeName;
    //社区code
    public String communityCode;
    //社区名称
    public String communityName;
    //处置结果
    public int disposeType;
    //移动端提交时间
    public long mobileSubmitTime;
    //结果状态
    public int resultStatus;
    //来源方式
    public int source;
    //延期次数
    public int delayTime;
    //延期ID
    public int delayId;
    //领单时间
    public long applyingTime;
    //日志
    public List<WorkOrderLogEntity> workOrderLogList = new ArrayList<>();
    //评价记录
    public List<EvaluateEntity> evaluateList = new ArrayList<>();
    //周期性任务子任务
    public List<PeriodicityWorkEntity> periodicityWorkList = new ArrayList<>();
    //出库记录
    public List<MaterialResultEntity> materialResultList = new ArrayList<>();
    //起止允许定位范围
    public double distanceException;
    //转派创建url
    public String transferCreateUrl;
    //转派详情url
    public String transferDetailUrl;

    /**
     * 拷贝工单的基本信息
     */
    public void copyBaseInfo(WorkOrderEntity workOrderEntity) {
        // Fields are copied one by one. These are not copied: id, userId, workOrderNo,
        // workOrderType, disposeDescription, disposePictures, disposeName, disposeTime,
        // disposeType, completeTime, mobileSubmitTime, resultStatus, source, hasFillMaintenance,
        // the child-event and community fields, and the log, evaluation and material lists. Those
        // keep this object's current values.
        status = workOrderEntity.status;
        priority = workOrderEntity.priority;
        workOrderLimitTime = workOrderEntity.workOrderLimitTime;
        startDate = workOrderEntity.startDate;
        endDate = workOrderEntity.endDate;
        workOrderTags = workOrderEntity.workOrderTags;
        disposeEmployeeName = workOrderEntity.disposeEmployeeName;
        disposeEmployeePhone = workOrderEntity.disposeEmployeePhone;
        disposeEmployeeEntryPostName = workOrderEntity.disposeEmployeeEntryPostName;
        disposeEmployeeId = workOrderEntity.disposeEmployeeId;
        disposeAvatar = workOrderEntity.disposeAvatar;
        reportName = workOrderEntity.reportName;
        reportMobile = workOrderEntity.reportMobile;
        location = workOrderEntity.location;
        eventDescription = workOrderEntity.eventDescription;
        eventPictures = workOrderEntity.eventPictures;
        delayReason = workOrderEntity.delayReason;
        delayPictures = workOrderEntity.delayPictures;
        delayIsChecking = workOrderEntity.delayIsChecking;
        eventScenceId = workOrderEntity.eventScenceId;
        lastModifiedTime = workOrderEntity.lastModifiedTime;
        isMaintenanceWorkOrder = workOrderEntity.isMaintenanceWorkOrder;
        delayTime = workOrderEntity.delayTime;
        delayId = workOrderEntity.delayId;
        applyingTime = workOrderEntity.applyingTime;
        distanceException = workOrderEntity.distanceException;
        // The loop walks this order's own sub-task list, not the source's. It updates only
        // pointCode and the two interface coordinates of each entry, in place. The source list
        // needs at least as many entries, or get(i) throws IndexOutOfBoundsException. Extra source
        // entries are ignored, and an empty local list copies nothing.
        for (int i = 0; i < periodicityWorkList.size(); i++) {
            periodicityWorkList.get(i).pointCode = workOrderEntity.periodicityWorkList.get(i).pointCode;
            periodicityWorkList.get(i).interface_latitude = workOrderEntity.periodicityWorkList.get(i).interface_latitude;
            periodicityWorkList.get(i).interface_longitude = workOrderEntity.periodicityWorkList.get(i).interface_longitude;
        }
        transferCreateUrl = workOrderEntity.transferCreateUrl;
        transferDetailUrl = workOrderEntity.transferDetailUrl;
    }

    /**
     * Returns false for both a null and an empty list.
     */
    public boolean hasPeriodicityWork() {
        return periodicityWorkList != null && periodicityWorkList.size() > 0;
    }

    /**
     * True when either the text or the picture string is non-empty. TextUtils.isEmpty treats null
     * and "" alike.
     */
    public boolean hasEventDescription() {
        return (!TextUtils.isEmpty(eventDescription) || !TextUtils.isEmpty(eventPictures));
    }

    /**
     * All three conditions must hold: some delay evidence (a reason, or delayTime above 0), status
     * equal to the DOING status value, and delayIsChecking set. Example: delayTime 1, empty
     * reason, status DOING, delayIsChecking false gives false.
     */
    public boolean hasDelayInfo() {
        return (!TextUtils.isEmpty(delayReason) || delayTime > 0) && status == EnumUtil.WorkOrderStatusEnum.DOING.status && delayIsChecking;
    }

    /**
     * A non-empty description or any non-zero disposeType counts as a result. An empty description
     * with disposeType 0 gives false.
     */
    public boolean hasNonPeriodicityResult() {
        return !TextUtils.isEmpty(disposeDescription) || disposeType != 0;
    }

    /**
     * Compares workOrderType against the PERIODICITY type value.
     */
    public boolean isPeriodicityWorkOrder() {
        return workOrderType == EnumUtil.WorkOrderTypeEnum.PERIODICITY.type;
    }

    /**
     * Applies the same null-or-empty test as hasPeriodicityWork to the log list.
     */
    public boolean hasLogs() {
        return workOrderLogList != null && workOrderLogList.size() > 0;
    }
}
