/*
 * Holds one emergency event record as plain get/set properties with no logic or validation; each
 * setter stores its argument and each getter returns it unchanged.
 */
package com.mitano.employee.model.response;

public class EmergencyModel {//紧急事件

    private String communityName;
    /**
     * eventLevel is a numeric code kept beside eventLevelName, and nothing here keeps the two in
     * step; an unset level reads as 0.
     */
    private int eventLevel;
    private String eventLevelName;
    private String eventRecord;
    private String eventTypeName;
    /**
     * id is a boxed Long, so it is null until set, and unboxing it into a long while null throws
     * NullPointerException.
     */
    private Long id;
    private String occurTime;

    public String getCommunityName() {
        return communityName;
    }

    public int getEventLevel() {
        return eventLevel;
    }

    public String getEventLevelName() {
        return eventLevelName;
    }

    public String getEventRecord() {
        return eventRecord;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public Long getId() {
        return id;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setEventLevel(int eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setEventLevelName(String eventLevelName) {
        this.eventLevelName = eventLevelName;
    }

    public void setEventRecord(String eventRecord) {
        this.eventRecord = eventRecord;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }
}
