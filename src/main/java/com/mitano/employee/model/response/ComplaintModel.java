/*
 * Carries one complaint's summary row as mutable fields with plain getters and setters, adding
 * upload progress and an audit type on top of the complaint data. No method computes or validates
 * anything, and fields keep Java defaults until set.
 */
package com.mitano.employee.model.response;

public class ComplaintModel {

    /**
     * Boxed Long, so an unset id is null, and assigning it to a long unboxes it and throws
     * NullPointerException when null.
     */
    private Long id;//报事id（不是订单id）;
    private int complaintTypeCode;//报事类型code;
    private String complaintTypeName;//报事类型名称;
    private int complaintLevel;//报修级;
    private int complaintJudge;//报修判定枚举;1、业主责任;2:公司责任
    /**
     * Seconds held as an int: a 48-hour limit is 48 × 3600 = 172800. The int ceiling of
     * 2,147,483,647 seconds is about 68 years.
     */
    private int dealTimeLimit;//报事超时时效，单位秒;
    private String concreteTime;//发生时间;
    /**
     * Kept as preformatted text and not derived here from dealTimeLimit.
     */
    private String surplusTime;//剩余时效,规定的单位;
    private int isUnnormalClose;//是否异常关闭;0否1是

    private String statusName;//异常状态名称
    private String complaintContent;//问题描述
    private String communityName;//小区名字
    private String closeTime;//完成日期

    /**
     * uploadStatus and isUpload are two independent fields, and neither setter touches the other.
     */
    private int uploadStatus;//0:上传中;-1:上传失败;1:上传成功
    private boolean isUpload;//是否在上传中
    private int auditType;//交单类型枚举:1:关闭交单;2:回访交单;3:延期交单


    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public int getIsUnnormalClose() {
        return isUnnormalClose;
    }

    public void setIsUnnormalClose(int isUnnormalClose) {
        this.isUnnormalClose = isUnnormalClose;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public int getComplaintTypeCode() {
        return complaintTypeCode;
    }

    public void setComplaintTypeCode(int complaintTypeCode) {
        this.complaintTypeCode = complaintTypeCode;
    }

    public int getComplaintJudge() {
        return complaintJudge;
    }

    public void setComplaintJudge(int complaintJudge) {
        this.complaintJudge = complaintJudge;
    }

    public String getComplaintTypeName() {
        return complaintTypeName;
    }

    public void setComplaintTypeName(String complaintTypeName) {
        this.complaintTypeName = complaintTypeName;
    }

    public int getComplaintLevel() {
        return complaintLevel;
    }

    public void setComplaintLevel(int complaintLevel) {
        this.complaintLevel = complaintLevel;
    }

    public int getDealTimeLimit() {
        return dealTimeLimit;
    }

    public void setDealTimeLimit(int dealTimeLimit) {
        this.dealTimeLimit = dealTimeLimit;
    }

    public String getConcreteTime() {
        return concreteTime;
    }

    public void setConcreteTime(String concreteTime) {
        this.concreteTime = concreteTime;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Under JavaBeans naming, isUpload() and setUpload() describe a property called upload, while
     * the field itself is named isUpload.
     */
    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public int getCloseStatus() {
        return closeStatus;
    }

    public void setCloseStatus(int closeStatus) {
        this.closeStatus = closeStatus;
    }

    /**
     * Declared after its accessors; field order in a Java class does not affect access, and the
     * value stays 0 until setCloseStatus runs.
     */
    private int closeStatus;//关闭类型枚举
}
