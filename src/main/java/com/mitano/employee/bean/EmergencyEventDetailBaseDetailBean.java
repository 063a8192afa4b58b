/*
 * Holds the base details of an emergency event (community, region, times, location, type,
 * priority, service and tags) as multi-item type 100. All values are plain Strings except status
 * and tagList. The bean never derives one field from another.
 */
package com.mitano.employee.bean;

import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmergencyEventDetailBaseDetailBean implements MultiItemEntity {

    private String communityName;
    private String regionName;
    /**
     * Report and occur times are Strings, stored without parsing or validation.
     */
    private String reportTime;
    private String occurTime;
    /**
     * Status is kept both as an enum here and as display text in eventStatusName. The two setters
     * are independent, so nothing keeps the two values in step.
     */
    private EnumUtil.EmergencyEventStatusEnum status;
    private String eventStatusName;
    private String location;
    private String eventTypeName;
    private String priorityLevel;
    private String serviceName;
    /**
     * Null until setTagList is called; the setter stores the list reference it is given.
     */
    private List<String> tagList;

    public String getCommunityName() {
        return communityName;
    }

    public String getEventStatusName() {
        return eventStatusName;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    @Override
    public int getItemType() {
        return 100;
    }

    public String getLocation() {
        return location;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public String getPriorityLevel() {
        return priorityLevel;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public EnumUtil.EmergencyEventStatusEnum getStatus() {
        return status;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setEventStatusName(String eventStatusName) {
        this.eventStatusName = eventStatusName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public void setPriorityLevel(String priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(EnumUtil.EmergencyEventStatusEnum status) {
        this.status = status;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
