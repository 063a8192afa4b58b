/*
 * Holds one event as flat get/set properties with no logic: location names, type names,
 * description, priority, report time and status. Each field also appears in EventDetailModel with
 * the same name and type, but this class has no work-order or progress lists, no pictures and no
 * reporter fields, so a detail view cannot be filled from this class alone.
 */
package com.mitano.employee.model.response;

public class EventModel {//事件管理

    private String buildingName;
    private String childEventTypeName;
    private String communityName;
    private String description;
    private String eventTypeName;
    /**
     * floor is held as a String, so any value, numeric or not, is accepted.
     */
    private String floor;
    /**
     * id is a String, matching EventDetailModel.id, so it passes between the two without
     * conversion.
     */
    private String id;
    private String mainEventTypeName;
    /**
     * mainSpaceName, secondSpaceName and spaceName are stored independently; nothing here checks
     * that they describe the same place.
     */
    private String mainSpaceName;
    /**
     * priorityLevel and status are int codes with no name mapping here; both read 0 when never
     * set.
     */
    private int priorityLevel;
    /**
     * reportTime is a long that reads 0 when unset, so 0 doubles as no time given.
     */
    private long reportTime;
    private String roomNo;
    private String secondSpaceName;
    private String spaceName;
    private int status;

    public String getBuildingName() {
        return buildingName;
    }

    public String getChildEventTypeName() {
        return childEventTypeName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDescription() {
        return description;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public String getFloor() {
        return floor;
    }

    public String getId() {
        return id;
    }

    public String getMainEventTypeName() {
        return mainEventTypeName;
    }

    public String getMainSpaceName() {
        return mainSpaceName;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public long getReportTime() {
        return reportTime;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getSecondSpaceName() {
        return secondSpaceName;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public int getStatus() {
        return status;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setChildEventTypeName(String childEventTypeName) {
        this.childEventTypeName = childEventTypeName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainEventTypeName(String mainEventTypeName) {
        this.mainEventTypeName = mainEventTypeName;
    }

    public void setMainSpaceName(String mainSpaceName) {
        this.mainSpaceName = mainSpaceName;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setSecondSpaceName(String secondSpaceName) {
        this.secondSpaceName = secondSpaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
