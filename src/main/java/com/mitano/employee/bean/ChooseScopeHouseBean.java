/*
 * Serializable record of a place picked while choosing a service scope. It holds the community
 * with its code and coordinates, plus the building, floor, house code, room number and owner
 * contact. It also has space fields for a tiered picker with up to three levels. The full
 * constructor fills only the house-related fields; the space fields, spaceName and the two
 * last-level flags are set through setters alone. No method derives one field from another, so
 * callers must keep names, codes and flags consistent themselves.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

public class ChooseScopeHouseBean implements Serializable {

    /**
     * Neither constructor sets this field; only setSpaceName stores it.
     */
    private String spaceName;

    private String communityName;

    private String communityCode;

    /**
     * Longitude and latitude stay 0.0 when the no-argument constructor is used. A stored 0.0
     * therefore cannot be told apart from an unset value.
     */
    private double longitude;

    private double latitude;

    private String buildingName;

    private String buildingCode;

    /**
     * Floor is kept as text rather than a number, so no range check applies to it.
     */
    private String floor;

    private String houseCode;

    private String roomNo;

    private String owner;

    private String phone;

    /**
     * 从下往上，记录每一项的名字，要用分号分开
     * */
    private String spaceCode;


    /**
     * 第一级选中的下标
     * */
    private String selectedMainSpaceCode;

    /**
     * 第二级选中的下标
     * */
    private String selectedSecondSpaceCode;

    /**
     * 第三级选中的下标
     * */
    private String selectedChildSpaceCode;


    /**
     * 第一级的角标名字
     * */
    private String mainSpaceName;

    /**
     * 第一级的选中项
     * */
    private String mainSpaceCode;


    /**
     * 第二级空间的名字
     * */
    private String secondSpaceName;

    /**
     * 第二级的选中项
     * */
    private String secondSpaceCode;


    /**
     * 最后一位是否为二次空间
     * */
    private boolean isLastPosAtSecondSpace;

    /**
     * 最后一位是否为三次空间
     * */
    private boolean isLastPosAtChildSpace;

    /**
     * Leaves every field null, 0.0 or false, for callers that fill the bean through setters.
     */
    public ChooseScopeHouseBean() {
    }

    /**
     * Every parameter except the last two is a String, so swapping adjacent arguments at a call
     * site still compiles. Longitude comes before latitude, and the space fields are left
     * untouched.
     */
    public ChooseScopeHouseBean(String communityName, String communityCode, String buildingName, String buildingCode, String floor, String houseCode, String roomNo, String owner, String phone, double longitude, double latitude) {
        this.communityName = communityName;
        this.communityCode = communityCode;
        this.buildingName = buildingName;
        this.buildingCode = buildingCode;
        this.floor = floor;
        this.houseCode = houseCode;
        this.roomNo = roomNo;
        this.longitude = longitude;
        this.latitude = latitude;
        this.owner = owner;
        this.phone = phone;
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

    /**
     * mainSpaceCode and selectedMainSpaceCode are separate fields, and setting one leaves the
     * other unchanged. The second-level pairs work the same way.
     */
    public String getMainSpaceCode() {
        return mainSpaceCode;
    }

    public String getMainSpaceName() {
        return mainSpaceName;
    }

    public String getOwner() {
        return owner;
    }

    public String getPhone() {
        return phone;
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

    public String getSelectedChildSpaceCode() {
        return selectedChildSpaceCode;
    }

    public String getSelectedMainSpaceCode() {
        return selectedMainSpaceCode;
    }

    public String getSelectedSecondSpaceCode() {
        return selectedSecondSpaceCode;
    }

    /**
     * Returns the semicolon-separated text exactly as stored. Nothing in this class splits or
     * checks it.
     */
    public String getSpaceCode() {
        return spaceCode;
    }

    public String getSpaceName() {
        return spaceName;
    }

    /**
     * Each last-level flag is changed only by its own setter, and neither setter touches the other
     * flag.
     */
    public boolean isLastPosAtChildSpace() {
        return isLastPosAtChildSpace;
    }

    public boolean isLastPosAtSecondSpace() {
        return isLastPosAtSecondSpace;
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

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    /**
     * The setter names drop the is prefix of the fields, following the boolean property naming
     * used by the matching getters.
     */
    public void setLastPosAtChildSpace(boolean lastPosAtChildSpace) {
        isLastPosAtChildSpace = lastPosAtChildSpace;
    }

    public void setLastPosAtSecondSpace(boolean lastPosAtSecondSpace) {
        isLastPosAtSecondSpace = lastPosAtSecondSpace;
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

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setSelectedChildSpaceCode(String selectedChildSpaceCode) {
        this.selectedChildSpaceCode = selectedChildSpaceCode;
    }

    public void setSelectedMainSpaceCode(String selectedMainSpaceCode) {
        this.selectedMainSpaceCode = selectedMainSpaceCode;
    }

    public void setSelectedSecondSpaceCode(String selectedSecondSpaceCode) {
        this.selectedSecondSpaceCode = selectedSecondSpaceCode;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }
}
