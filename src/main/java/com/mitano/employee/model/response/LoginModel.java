/*
 * Holds the employee profile returned at login: identity, contact and card details, dates, region,
 * city and service, status flags, ability list, token and counters. It is Serializable so an
 * instance can be written out and read back. Apart from getters and setters its only behaviour is
 * toString, which prints most profile fields but leaves out the token and several status and
 * counter fields.
 */
package com.mitano.employee.model.response;

import com.mitano.employee.bean.SysAbilityBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and an instance serialized before that change fails to read back
 * with InvalidClassException.
 */
public class LoginModel implements Serializable {

    private int id;
    private String phone;
    /**
     * toString leaves token out, so the model string does not include it.
     */
    private String token;
    private String name;
    private String iconUrl;
    private String email;
    /**
     * cardType, gender, status, onlineStatus and entryPostCode are int codes that read 0 when
     * never set; this class gives no names for their values.
     */
    private int cardType;
    private String cardNo;
    private int gender;
    /**
     * birthday, workDate and entryDate are longs; 0 is both the default and a possible stored
     * value, so it cannot flag a missing date.
     */
    private long birthday;
    private long workDate;
    private long entryDate;
    private String graduatedFrom;
    private String education;
    private int entryPostCode;
    private String entryPostName;
    private String regionCode;
    private String regionName;
    private String cityCode;
    private String cityName;
    private String serviceCode;
    private String serviceName;
    private int status;
    /**
     * isHaveAuditPermission is an int, not a boolean, so it can hold any int value; it defaults to
     * 0.
     */
    private int isHaveAuditPermission;
    private int onlineStatus;
    /**
     * Stored by reference and returned as the same object, so edits through the getter change this
     * model; toString prints it via the list's own toString, or null when unset.
     */
    private List<SysAbilityBean> abilityList;//技能列表
    /**
     * Unlike the other int fields this is a boxed Integer, so it is null until set and assigning
     * getUnregisterFlag() to an int while null throws NullPointerException.
     */
    private Integer unregisterFlag;//注销标识
    private long expiryTime;//过期时间戳
    /**
     * totalScore is a String, not a number, so arithmetic on it needs parsing by the caller.
     */
    private String totalScore;
    private String code;
    private long lastOnDutyTime;//上次上岗接单时间戳
    private long totalWorkOrderCount;//工单总数
    private long lastModifiedTime;
    /**
     * abilityApplyStatus is an int code defaulting to 0, with no named values here.
     */
    private int abilityApplyStatus;

    public int getAbilityApplyStatus() {
        return abilityApplyStatus;
    }

    public void setAbilityApplyStatus(int abilityApplyStatus) {
        this.abilityApplyStatus = abilityApplyStatus;
    }

    public int getIsHaveAuditPermission() {
        return isHaveAuditPermission;
    }

    public void setIsHaveAuditPermission(int isHaveAuditPermission) {
        this.isHaveAuditPermission = isHaveAuditPermission;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getLastOnDutyTime() {
        return lastOnDutyTime;
    }

    public void setLastOnDutyTime(long lastOnDutyTime) {
        this.lastOnDutyTime = lastOnDutyTime;
    }

    public long getTotalWorkOrderCount() {
        return totalWorkOrderCount;
    }

    public void setTotalWorkOrderCount(long totalWorkOrderCount) {
        this.totalWorkOrderCount = totalWorkOrderCount;
    }

    public Integer getUnregisterFlag() {
        return unregisterFlag;
    }

    public void setUnregisterFlag(Integer unregisterFlag) {
        this.unregisterFlag = unregisterFlag;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setWorkDate(long workDate) {
        this.workDate = workDate;
    }

    public void setEntryDate(long entryDate) {
        this.entryDate = entryDate;
    }

    public void setGraduatedFrom(String graduatedFrom) {
        this.graduatedFrom = graduatedFrom;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEntryPostCode(int entryPostCode) {
        this.entryPostCode = entryPostCode;
    }

    public void setEntryPostName(String entryPostName) {
        this.entryPostName = entryPostName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setAbilityList(List<SysAbilityBean> abilityList) {
        this.abilityList = abilityList;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getEmail() {
        return email;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getGender() {
        return gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public long getWorkDate() {
        return workDate;
    }

    public long getEntryDate() {
        return entryDate;
    }

    public String getGraduatedFrom() {
        return graduatedFrom;
    }

    public String getEducation() {
        return education;
    }

    public int getEntryPostCode() {
        return entryPostCode;
    }

    public String getEntryPostName() {
        return entryPostName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getStatus() {
        return status;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public List<SysAbilityBean> getAbilityList() {
        return abilityList;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Builds a one-line description of 24 fields in declaration order, with string fields in
     * single quotes; StringBuilder writes a null String as null, so an unset phone prints
     * phone='null'. token, isHaveAuditPermission, unregisterFlag, expiryTime, totalScore, code,
     * lastOnDutyTime, totalWorkOrderCount, lastModifiedTime and abilityApplyStatus are not
     * printed.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LoginModel{");
        sb.append("id=").append(id);
        sb.append(", phone='").append(phone).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", iconUrl='").append(iconUrl).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", cardType=").append(cardType);
        sb.append(", cardNo='").append(cardNo).append('\'');
        sb.append(", gender=").append(gender);
        sb.append(", birthday=").append(birthday);
        sb.append(", workDate=").append(workDate);
        sb.append(", entryDate=").append(entryDate);
        sb.append(", graduatedFrom='").append(graduatedFrom).append('\'');
        sb.append(", education='").append(education).append('\'');
        // entryPostCode is an int but is quoted like the strings, so a code of 12 prints as
        // entryPostCode='12' while other ints such as status print bare.
        sb.append(", entryPostCode='").append(entryPostCode).append('\'');
        sb.append(", entryPostName='").append(entryPostName).append('\'');
        sb.append(", regionCode='").append(regionCode).append('\'');
        sb.append(", regionName='").append(regionName).append('\'');
        sb.append(", cityCode='").append(cityCode).append('\'');
        sb.append(", cityName='").append(cityName).append('\'');
        sb.append(", serviceCode='").append(serviceCode).append('\'');
        sb.append(", serviceName='").append(serviceName).append('\'');
        sb.append(", status=").append(status);
        sb.append(", onlineStatus=").append(onlineStatus);
        // The list is appended via its toString, so contents appear in brackets using each
        // SysAbilityBean's own toString, or null if the list was never set.
        sb.append(", abilityList=").append(abilityList);
        sb.append('}');
        return sb.toString();
    }
}
