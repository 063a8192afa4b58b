/*
 * Gathers the details of a reported event: ability and event type codes, a category, the
 * community, building, floor, room and house it concerns, three space code/name pairs, the
 * reporting customer's name and mobile, coordinates, pictures, priority, source and two standard
 * time values. One constructor sets all twenty-six fields, with parameters in the same
 * alphabetical order as the field declarations. Each field has a getter and a setter. Without a
 * no-argument constructor, every instance starts from the full argument list.
 */
package com.mitano.employee.model.request;

public class PostEventRequest {

    private String abilityTypeCode;
    /**
     * Location is split across several String fields (building, floor, roomNo, houseCode); floor
     * is a String rather than a number, so values that are not numeric can be stored.
     */
    private String buildingCode;
    private String buildingName;
    private String communityCode;
    private String communityName;
    private String description;
    /**
     * eventCategory, priorityLevel and source are plain ints with no range check; any value,
     * including 0 or a negative, is kept as given.
     */
    private int eventCategory;
    private String eventTypeCode;
    private String floor;
    private String houseCode;
    /**
     * Primitive doubles, so an absent position shows as 0.0 rather than null and cannot be told
     * apart from a real zero coordinate.
     */
    private double latitude;
    private double longitude;
    /**
     * The space is held as three code/name pairs (mainSpace, secondSpace and space); each code is
     * stored apart from its name, so the two halves can be set independently and may disagree.
     */
    private String mainSpaceCode;
    private String mainSpaceName;
    private String pictures;
    private int priorityLevel;
    /**
     * The mobile number is a String, so leading zeros and symbols are kept as typed; no format
     * check is done.
     */
    private String reportCustomerMobile;
    private String reportCustomerName;
    private String roomNo;
    private String secondSpaceCode;
    private String secondSpaceName;
    private int source;
    private String spaceCode;
    private String spaceName;
    /**
     * standardDuration and standardWorkHour are longs with no unit fixed in this class; the
     * constructor and setters store whatever number is passed.
     */
    private long standardDuration;
    private long standardWorkHour;

    /**
     * Twenty-six positional parameters follow field order, and many neighbours share a type
     * (latitude/longitude, standardDuration/standardWorkHour, long runs of Strings). A misplaced
     * argument therefore compiles and only shows up as wrong data. For example, passing 30.5 then
     * 120.1 in the latitude and longitude slots stores latitude 30.5 and longitude 120.1, and
     * swapping them moves the point.
     */
    public PostEventRequest(String abilityTypeCode, String buildingCode, String buildingName, String communityCode, String communityName, String description, int eventCategory, String eventTypeCode, String floor, String houseCode, double latitude, double longitude, String mainSpaceCode, String mainSpaceName, String pictures, int priorityLevel, String reportCustomerMobile, String reportCustomerName, String roomNo, String secondSpaceCode, String secondSpaceName, int source, String spaceCode, String spaceName, long standardDuration, long standardWorkHour) {
        this.abilityTypeCode = abilityTypeCode;
        this.buildingCode = buildingCode;
        this.buildingName = buildingName;
        this.communityCode = communityCode;
        this.communityName = communityName;
        this.description = description;
        this.eventCategory = eventCategory;
        this.eventTypeCode = eventTypeCode;
        this.floor = floor;
        this.houseCode = houseCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mainSpaceCode = mainSpaceCode;
        this.mainSpaceName = mainSpaceName;
        this.pictures = pictures;
        this.priorityLevel = priorityLevel;
        this.reportCustomerMobile = reportCustomerMobile;
        this.reportCustomerName = reportCustomerName;
        this.roomNo = roomNo;
        this.secondSpaceCode = secondSpaceCode;
        this.secondSpaceName = secondSpaceName;
        this.source = source;
        this.spaceCode = spaceCode;
        this.spaceName = spaceName;
        this.standardDuration = standardDuration;
        this.standardWorkHour = standardWorkHour;
    }

    /**
     * Getters return the stored values unchanged; no defaulting or formatting is applied.
     */
    public String getAbilityTypeCode() {
        return abilityTypeCode;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingName() {
        return buildingName;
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

    public int getEventCategory() {
        return eventCategory;
    }

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    public String getFloor() {
        return floor;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMainSpaceCode() {
        return mainSpaceCode;
    }

    public String getMainSpaceName() {
        return mainSpaceName;
    }

    public String getPictures() {
        return pictures;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public String getReportCustomerMobile() {
        return reportCustomerMobile;
    }

    public String getReportCustomerName() {
        return reportCustomerName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getSecondSpaceCode() {
        return secondSpaceCode;
    }

    public String getSecondSpaceName() {
        return secondSpaceName;
    }

    public int getSource() {
        return source;
    }

    public String getSpaceCode() {
        return spaceCode;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public long getStandardDuration() {
        return standardDuration;
    }

    public long getStandardWorkHour() {
        return standardWorkHour;
    }

    /**
     * Each setter overwrites one field without validation, which lets a caller adjust single
     * values after the full constructor has run.
     */
    public void setAbilityTypeCode(String abilityTypeCode) {
        this.abilityTypeCode = abilityTypeCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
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

    public void setEventCategory(int eventCategory) {
        this.eventCategory = eventCategory;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMainSpaceCode(String mainSpaceCode) {
        this.mainSpaceCode = mainSpaceCode;
    }

    public void setMainSpaceName(String mainSpaceName) {
        this.mainSpaceName = mainSpaceName;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setReportCustomerMobile(String reportCustomerMobile) {
        this.reportCustomerMobile = reportCustomerMobile;
    }

    public void setReportCustomerName(String reportCustomerName) {
        this.reportCustomerName = reportCustomerName;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setSecondSpaceCode(String secondSpaceCode) {
        this.secondSpaceCode = secondSpaceCode;
    }

    public void setSecondSpaceName(String secondSpaceName) {
        this.secondSpaceName = secondSpaceName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setStandardDuration(long standardDuration) {
        this.standardDuration = standardDuration;
    }

    public void setStandardWorkHour(long standardWorkHour) {
        this.standardWorkHour = standardWorkHour;
    }
}
