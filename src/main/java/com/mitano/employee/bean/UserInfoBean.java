/*
 * Holds a user's profile, login token and status values in one Serializable object. It is filled
 * either through initData, which hands a LoginModel to changeLoginModeToUserInfo to copy values
 * across, or by the copy constructor from another UserInfoBean; neither path sets isManager. The
 * check methods read status, serviceApplyStatus, regionCode and serviceCode and compare them with
 * EnumUtil constants to decide whether identity or skill information must be resubmitted and
 * whether the main page may be opened.
 */
package com.mitano.employee.bean;

import android.text.TextUtils;

import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.utils.EnumUtil;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {
    private List<SysAbilityBean> abilityList;
    private String token;
    /**
     * userId is filled from LoginModel.getId, so the getter names differ between the two classes.
     */
    private int userId;
    private String phone;
    private String name;
    private String iconUrl;
    private String email;
    private int cardType;
    private String cardNo;
    private int gender;
    /**
     * birthday, workDate and entryDate are longs copied as they are; no conversion or formatting
     * happens in this class.
     */
    private long birthday;
    private long workDate;
    private long entryDate;
    private String graduatedFrom;
    private String education;
    private int entryPostCode;
    private String entryPostName;
    private String communityCode;
    private String communityName;
    private String regionCode;
    private String regionName;
    private String cityCode;
    private String cityName;
    private String serviceCode;
    private String serviceName;
    /**
     * onlineStatus is copied and stored, but none of the check methods here read it; status is the
     * field they compare with IdentityStatusEnum.
     */
    private int onlineStatus;
    private int status;
    private String code;
    private long expiryTime;
    /**
     * Kept as an int rather than a boolean and passed through unchanged from LoginModel or the
     * source bean.
     */
    private int isHaveAuditPermission;//是否有审批权限
    private long lastModifiedTime;

    private long lastOnDutyTime ;
    /**
     * The score is stored as a String, so nothing here parses it or compares it numerically.
     */
    private String totalScore;//评分
    private long totalWorkOrderCount;//总工单量

    /**
     * Filled from LoginModel.getAbilityApplyStatus, not from a getter of the same name, and
     * compared with SkillsAuditStatusEnum.NEW_EMPTY in needSummitSkillInfo.
     */
    private int serviceApplyStatus ;


    /**
     * Leaves every field at its default of null, 0 or false until initData or the setters fill it.
     */
    public UserInfoBean() {
    }
    /**
     * Public entry point for filling from a LoginModel; it only delegates, so both method names
     * have the same effect.
     */
    public void initData(LoginModel loginModel) {
        this.changeLoginModeToUserInfo(loginModel);
    }

    /**
     * Overwrites each field from the matching LoginModel getter except communityCode,
     * communityName and isManager, which keep whatever they held before, so calling this on a
     * reused bean leaves earlier community values in place. A null loginModel throws
     * NullPointerException on the first read, before any field has changed.
     */
    public void changeLoginModeToUserInfo(LoginModel loginModel) {
        this.abilityList = loginModel.getAbilityList();
        this.userId = loginModel.getId();
        this.phone = loginModel.getPhone();
        this.name= loginModel.getName();
        this.iconUrl= loginModel.getIconUrl();
        this.email= loginModel.getEmail();
        this.gender= loginModel.getGender();
        this.cardType= loginModel.getCardType();
        this.cardNo= loginModel.getCardNo();
        this.birthday= loginModel.getBirthday();
        this.workDate= loginModel.getWorkDate();
        this.graduatedFrom= loginModel.getGraduatedFrom();
        this.education= loginModel.getEducation();
        this.regionCode = loginModel.getRegionCode();
        this.regionName= loginModel.getRegionName();
        this.cityCode= loginModel.getCityCode();
        this.cityName= loginModel.getCityName();
        this.serviceCode= loginModel.getServiceCode();
        this.serviceName= loginModel.getServiceName();
        this.onlineStatus= loginModel.getOnlineStatus();
        this.status= loginModel.getStatus();
        this.lastOnDutyTime= loginModel.getLastOnDutyTime();
        this.serviceApplyStatus= loginModel.getAbilityApplyStatus();
        this.code= loginModel.getCode();
        this.expiryTime= loginModel.getExpiryTime();
        // The token is overwritten together with the profile fields, so this call also replaces
        // whatever token was stored before.
        this.token = loginModel.getToken() ;
        this.isHaveAuditPermission= loginModel.getIsHaveAuditPermission();
        this.lastModifiedTime= loginModel.getLastModifiedTime();
        this.totalScore = loginModel.getTotalScore();
        this.totalWorkOrderCount = loginModel.getTotalWorkOrderCount();
        this.entryDate = loginModel.getEntryDate();
        this.entryPostCode = loginModel.getEntryPostCode();
        this.entryPostName = loginModel.getEntryPostName();
    }





    /**
     * Field-by-field copy of another bean that covers every field except isManager, which stays
     * false in the new object. abilityList ends up as the same list object the source holds, so
     * adding or removing abilities through either bean affects both. A null argument throws
     * NullPointerException.
     */
    public UserInfoBean(UserInfoBean userInfoBean) {
        this.userId = userInfoBean.getUserId();
        this.phone = userInfoBean.getPhone();
        this.name = userInfoBean.getName();
        this.iconUrl = userInfoBean.getIconUrl();
        this.email = userInfoBean.getEmail();
        this.cardType = userInfoBean.getCardType();
        this.cardNo = userInfoBean.getCardNo();
        this.gender = userInfoBean.getGender();
        this.birthday = userInfoBean.getBirthday();
        this.workDate = userInfoBean.getWorkDate();
        this.entryDate = userInfoBean.getEntryDate();
        this.graduatedFrom = userInfoBean.getGraduatedFrom();
        this.education = userInfoBean.getEducation();
        this.entryPostCode = userInfoBean.getEntryPostCode();
        this.entryPostName = userInfoBean.getEntryPostName();
        this.regionCode = userInfoBean.getRegionCode();
        this.regionName = userInfoBean.getRegionName();
        this.cityCode = userInfoBean.getCityCode();
        this.cityName = userInfoBean.getCityName();
        this.serviceCode = userInfoBean.getServiceCode();
        this.serviceName = userInfoBean.getServiceName();
        this.onlineStatus = userInfoBean.getOnlineStatus();
        this.status = userInfoBean.getStatus();
        this.abilityList = userInfoBean.getAbilityList();
        this.serviceApplyStatus = userInfoBean.getServiceApplyStatus();
        this.code = userInfoBean.getCode();
        this.expiryTime = userInfoBean.getExpiryTime();
        this.token = userInfoBean.getToken();
        this.isHaveAuditPermission = userInfoBean.getIsHaveAuditPermission();
        this.lastModifiedTime = userInfoBean.getLastModifiedTime();
        this.lastOnDutyTime = userInfoBean.getLastOnDutyTime();
        this.totalScore = userInfoBean.getTotalScore();
        this.totalWorkOrderCount = userInfoBean.getTotalWorkOrderCount();
        // communityCode and communityName are copied here even though changeLoginModeToUserInfo
        // never sets them, so only this constructor and their setters carry them over.
        this.communityCode = userInfoBean.getCommunityCode();
        this.communityName = userInfoBean.getCommunityName();

    }



    /**
     * 是否需要重新提交个人信息
     */
    public  boolean needSummitIdInfo() {
        // Returns true only when status equals IdentityStatusEnum.NEW_EMPTY.status; no other field
        // is read, so a status set by any setter or by a LoginModel decides the result.
        return getStatus() == EnumUtil.IdentityStatusEnum.NEW_EMPTY.status;
    }

    /** 是否需要重新提交技能信息
     */
    public  boolean needSummitSkillInfo() {
        // Returns false early when a region is set but no service code is, whatever
        // serviceApplyStatus holds; TextUtils.isEmpty treats null and an empty string alike.
        // Example: regionCode "R1" with serviceCode null gives false, while regionCode null, or
        // both codes set, falls through to the status check below.
        if (!TextUtils.isEmpty(getRegionCode())
                && TextUtils.isEmpty(getServiceCode())) {
            return false;
        }
        // Reached when no region is set or a service code exists; the result is true only if
        // serviceApplyStatus equals SkillsAuditStatusEnum.NEW_EMPTY.status.
        return getServiceApplyStatus() == EnumUtil.SkillsAuditStatusEnum.NEW_EMPTY.status;

    }

    /**
     * Compares status with IdentityStatusEnum.PASSED.status and is independent of
     * needSummitIdInfo, so a status matching neither NEW_EMPTY nor PASSED makes both methods
     * return false.
     */
    public boolean isIdentityAuditPassedStatus(){
        return getStatus() == EnumUtil.IdentityStatusEnum.PASSED.status;
    }

    /**
     * 是否可以进入主页面
     */
    public boolean canGoToMain(){
        // Exact negation of needSummitIdInfo, so only the identity status gates the main page;
        // skill status and isIdentityAuditPassedStatus play no part.
        return !needSummitIdInfo();
    }


    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<SysAbilityBean> getAbilityList() {
        return abilityList;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public long getEntryDate() {
        return entryDate;
    }

    public int getEntryPostCode() {
        return entryPostCode;
    }

    public String getEntryPostName() {
        return entryPostName;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public int getGender() {
        return gender;
    }

    public String getGraduatedFrom() {
        return graduatedFrom;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIsHaveAuditPermission() {
        return isHaveAuditPermission;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public long getLastOnDutyTime() {
        return lastOnDutyTime;
    }

    public String getName() {
        return name;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getServiceApplyStatus() {
        return serviceApplyStatus;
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

    public String getToken() {
        return token;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public long getTotalWorkOrderCount() {
        return totalWorkOrderCount;
    }

    public int getUserId() {
        return userId;
    }

    public long getWorkDate() {
        return workDate;
    }

    public void setAbilityList(List<SysAbilityBean> abilityList) {
        this.abilityList = abilityList;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntryDate(long entryDate) {
        this.entryDate = entryDate;
    }

    public void setEntryPostCode(int entryPostCode) {
        this.entryPostCode = entryPostCode;
    }

    public void setEntryPostName(String entryPostName) {
        this.entryPostName = entryPostName;
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGraduatedFrom(String graduatedFrom) {
        this.graduatedFrom = graduatedFrom;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsHaveAuditPermission(int isHaveAuditPermission) {
        this.isHaveAuditPermission = isHaveAuditPermission;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setLastOnDutyTime(long lastOnDutyTime) {
        this.lastOnDutyTime = lastOnDutyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setServiceApplyStatus(int serviceApplyStatus) {
        this.serviceApplyStatus = serviceApplyStatus;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalWorkOrderCount(long totalWorkOrderCount) {
        this.totalWorkOrderCount = totalWorkOrderCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWorkDate(long workDate) {
        this.workDate = workDate;
    }

    /**
     * Declared after the accessors and set only through setManager; neither initData nor the copy
     * constructor touches it, so it is false in any freshly built or copied bean.
     */
    private boolean isManager;

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }
}
