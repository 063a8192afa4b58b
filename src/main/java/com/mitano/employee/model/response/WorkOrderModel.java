/*
 * Holds one work order as shown in lists and details: its number, type, status, priority and
 * warning level, the facility categories, a description, the handler's name, standard duration and
 * work hours, and four timestamps for applying, taking, finishing and the deadline. Every member
 * simply stores or returns a value without conversion; codes stay raw ints with no mapping here
 * and times stay raw longs, so callers interpret both.
 */
package com.mitano.employee.model.response;

/**
 * 工单
 */
public class WorkOrderModel {

    /**
     * 申请时间
     */
    private long applyingTime;
    /**
     * Stored independently of eventTypeName and mainEventTypeName; setting one of the three names
     * never changes the others, so a caller must fill each one it needs.
     */
    private String childEventTypeName;
    /**
     * 完成时间
     */
    private long completeTime;
    /**
     * 工单异常情况延期申请状态
     */
    private int delayApplyingStatus;
    /**
     * 处理人员
     */
    private String disposeEmployeeName;
    /**
     * 接单时间
     */
    private long disposeTime;
    /**
     * 截止时间
     */
    private long endDate;
    /**
     * 问题描述
     */
    private String eventDescription;
    /**
     * 设施小类
     */
    private String eventTypeName;
    /**
     * 设施类别
     */
    private String mainEventTypeName;
    /**
     * 优先级
     */
    private int priorityLevel;
    /**
     * 标准时长
     */
    private int standardDuration;
    /**
     * 标准工时
     */
    private int standardWorkHour;
    /**
     * 状态
     */
    private int status;
    /**
     * 预警等级
     */
    private int warningLevel;
    /**
     * 工单编号
     */
    private String workOrderNo;
    /**
     * 工单类型
     */
    private int workOrderType;

    /**
     * Every time field is a primitive long, so a time never set reads as 0 rather than null; a
     * caller testing whether an order has a completion time must compare against 0.
     */
    public long getApplyingTime() {
        return applyingTime;
    }

    public String getChildEventTypeName() {
        return childEventTypeName;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public int getDelayApplyingStatus() {
        return delayApplyingStatus;
    }

    public String getDisposeEmployeeName() {
        return disposeEmployeeName;
    }

    public long getDisposeTime() {
        return disposeTime;
    }

    /**
     * endDate is returned as stored; nothing here compares it with completeTime, so any overdue
     * test belongs to the caller.
     */
    public long getEndDate() {
        return endDate;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public String getMainEventTypeName() {
        return mainEventTypeName;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    /**
     * standardDuration and standardWorkHour are separate ints with no unit attached in this class;
     * neither is derived from the other or from the timestamps.
     */
    public int getStandardDuration() {
        return standardDuration;
    }

    public int getStandardWorkHour() {
        return standardWorkHour;
    }

    /**
     * status is a raw int code; the class keeps no list of allowed values, so any int set here is
     * returned unchanged.
     */
    public int getStatus() {
        return status;
    }

    public int getWarningLevel() {
        return warningLevel;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public int getWorkOrderType() {
        return workOrderType;
    }

    public void setApplyingTime(long applyingTime) {
        this.applyingTime = applyingTime;
    }

    public void setChildEventTypeName(String childEventTypeName) {
        this.childEventTypeName = childEventTypeName;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * delayApplyingStatus is likewise an unchecked int, and changing it does not alter status.
     */
    public void setDelayApplyingStatus(int delayApplyingStatus) {
        this.delayApplyingStatus = delayApplyingStatus;
    }

    public void setDisposeEmployeeName(String disposeEmployeeName) {
        this.disposeEmployeeName = disposeEmployeeName;
    }

    public void setDisposeTime(long disposeTime) {
        this.disposeTime = disposeTime;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public void setMainEventTypeName(String mainEventTypeName) {
        this.mainEventTypeName = mainEventTypeName;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setStandardDuration(int standardDuration) {
        this.standardDuration = standardDuration;
    }

    public void setStandardWorkHour(int standardWorkHour) {
        this.standardWorkHour = standardWorkHour;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWarningLevel(int warningLevel) {
        this.warningLevel = warningLevel;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public void setWorkOrderType(int workOrderType) {
        this.workOrderType = workOrderType;
    }
}
