/*
 * Holds the header section of a regular event detail: tags, status enum, report time, priority
 * enum and location text. It reports adapter item type 100 and is filled by EventDetailBean.init.
 */
package com.mitano.employee.bean;

import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EventDetailBaseDetailBean implements MultiItemEntity {

    private List<String> tagList;//标签列表

    private EnumUtil.EventStatusEnum status;//事件状态
    /**
     * A long, so it reads 0 when never set.
     */
    private long reportTime;
    private EnumUtil.PriorityLevelEnum priorityLevel;
    /**
     * Set from CommonUtils.joinNonEmpty in EventDetailBean.init; it is null until then.
     */
    private   String location;

    @Override
    public int getItemType() {
        return 100;
    }

    public String getLocation() {
        return location;
    }

    public EnumUtil.EventStatusEnum getStatus() {
        return status;
    }

    public EnumUtil.PriorityLevelEnum getPriorityLevel() {
        return priorityLevel;
    }

    /**
     * Holds the up to three non-empty type names in main, type, child order.
     */
    public List<String> getTagList() {
        return tagList;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPriorityLevel(EnumUtil.PriorityLevelEnum priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setStatus(EnumUtil.EventStatusEnum status) {
        this.status = status;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
