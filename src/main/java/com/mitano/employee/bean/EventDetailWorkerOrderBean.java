/*
 * Carries one work order's status, completion time, end date, tags and handling employee's name
 * and phone as a Serializable multi-item entry of view type 104. There is no no-argument
 * constructor, so every instance starts from the six-argument constructor, which sets all fields
 * at once. Each field can be changed afterwards through its setter.
 */
package com.mitano.employee.bean;

import com.mitano.employee.utils.EnumUtil;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EventDetailWorkerOrderBean implements MultiItemEntity, Serializable {
    /**
     * Typed by EnumUtil.WorkOrderStatusEnum and stored as passed, so it is null if null was given.
     */
    private EnumUtil.WorkOrderStatusEnum status;
    /**
     * completeTime and endDate are longs that default to 0; this class fixes no unit for them.
     */
    private long completeTime;
    private long endDate;
    private List<String> tagList;
    private String disposeEmployeeName;
    private String disposeEmployeePhone;

    public EventDetailWorkerOrderBean(EnumUtil.WorkOrderStatusEnum status, long completeTime, long endDate, List<String> tagList, String disposeEmployeeName, String disposeEmployeePhone) {
        this.status = status;
        this.completeTime = completeTime;
        this.endDate = endDate;
        // The list reference is stored directly, so later changes the caller makes to that list
        // show through getTagList.
        this.tagList = tagList;
        this.disposeEmployeeName = disposeEmployeeName;
        this.disposeEmployeePhone = disposeEmployeePhone;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public String getDisposeEmployeeName() {
        return disposeEmployeeName;
    }

    public String getDisposeEmployeePhone() {
        return disposeEmployeePhone;
    }

    public long getEndDate() {
        return endDate;
    }

    @Override
    public int getItemType() {
        return 104;
    }

    public EnumUtil.WorkOrderStatusEnum getStatus() {
        return status;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public void setDisposeEmployeeName(String disposeEmployeeName) {
        this.disposeEmployeeName = disposeEmployeeName;
    }

    public void setDisposeEmployeePhone(String disposeEmployeePhone) {
        this.disposeEmployeePhone = disposeEmployeePhone;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setStatus(EnumUtil.WorkOrderStatusEnum status) {
        this.status = status;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
