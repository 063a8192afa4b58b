/*
 * Describes an emergency event in a community: community, region and service code/name pairs, an
 * event type id, record text, an occurrence time held as a string, and picture URLs. The
 * constructor sets every field except description, which stays null until setDescription is
 * called. Any field can be replaced afterwards through its setter.
 */
package com.mitano.employee.model.request;

public class PostEmergencyEventRequest {

    //小区code
    private String communityCode;
    //小区name
    private String communityName;
    //描述
    private String description;
    //事件类型id
    private Long eventTypeId;
    //事件内容
    private String eventRecord;
    //发生时间
    private String occurTime;
    //图片 地区代码 区域名称 客服code 客服名称
    private String picUrls;
    /**
     * regionCode/regionName and serviceCode/serviceName are stored as separate code and name
     * pairs; nothing here checks that the two halves of a pair belong together.
     */
    private String regionCode;
    private String regionName;
    private String serviceCode;
    private String serviceName;

    /**
     * Ten positional arguments, nine of them Strings, so the compiler cannot catch a misordered
     * call; eventRecord comes before occurTime in the list, and description has no parameter.
     */
    public PostEmergencyEventRequest(String communityCode, String communityName, Long eventTypeId, String eventRecord, String occurTime, String picUrls, String regionCode, String regionName, String serviceCode, String serviceName) {
        this.communityCode = communityCode;
        this.communityName = communityName;
        this.eventTypeId = eventTypeId;
        this.occurTime = occurTime;
        this.eventRecord = eventRecord;
        this.picUrls = picUrls;
        this.regionCode = regionCode;
        this.regionName = regionName;
        this.serviceCode = serviceCode;
        this.serviceName = serviceName;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDescription() {
        return description;
    }

    public String getEventRecord() {
        return eventRecord;
    }

    /**
     * Returns the boxed Long, which is null if null was passed in; unboxing it to long would then
     * throw NullPointerException.
     */
    public Long getEventTypeId() {
        return eventTypeId;
    }

    /**
     * Time is kept as free text, so no date format is enforced; whatever string the caller passed
     * comes back unchanged.
     */
    public String getOccurTime() {
        return occurTime;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventRecord(String eventRecord) {
        this.eventRecord = eventRecord;
    }

    public void setEventTypeId(Long eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
