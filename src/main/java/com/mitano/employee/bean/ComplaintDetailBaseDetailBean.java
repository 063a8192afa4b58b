/*
 * Holds the base details of one complaint event: its type, timing, status, content, community,
 * level and order number. It also has extension fields for an update marker and tags. It is a
 * multi-type adapter item with view type 100, alongside the complaint beans that report 102, 106
 * and 110. Status is held both as an enum and as display text in statusName, and the two are set
 * separately.
 */
package com.mitano.employee.bean;

import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintDetailBaseDetailBean implements MultiItemEntity {
    /**
     * 自动关闭状态 0-正常关闭  1-非正常关闭
     */
    private int closeStatus;
    /**
     * 投诉类型
     */
    private String complaintTypeName;

    /**
     * 投诉类型编号
     */
    private int complaintTypeCode;

    /**
     * No unit or range is stated for this value. It defaults to 0 and changes only through
     * setDealTimeLimit.
     */
    private int dealTimeLimit;
    /**
     * 通知时间
     */
    private String concreteTime;
    /**
     * 剩余时间
     */
    private String surplusTime;
    /**
     * 通知状态
     */
    private String statusName;
    /**
     * 投诉内容
     */
    private String complaintContent;
    /**
     * 社区名称
     */
    private String communityName;

    /**
     * 关闭时间
     */
    private String closeTime;
    /**
     * 创建时间
     */
    private String createdTime;
    /**
     * 投诉等级
     */
    private int complaintLevel;
    /**
     * 投诉顶判断
     */
    private int complaintJudge;
    /**
     *  id
     */
    private Long id;
    /**
     * 通知状态 0)待派工 (1)待接单(2)待审核(3)待回访
     */
    private EnumUtil.ComplaintEventStatusEnum status;
    /**
     * 非正常关闭事件 0-正常 1-非正常关闭
     */
    private int isUnnormalClose;
    /**
     * 工单编号
     */
    private String orderNumber;

    /**
     * 扩展字段，显示是否更新 true-更新  false-未更新
     */
    private Boolean update;
    /**
     * 扩展字段，标签列表
     */
    private List<String> tagList;

    /**
     * closeStatus and isUnnormalClose both use 0 for normal and 1 for abnormal close. They are
     * separate fields, and no method keeps them in step.
     */
    public int getCloseStatus() {
        return closeStatus;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public int getComplaintJudge() {
        return complaintJudge;
    }

    public int getComplaintLevel() {
        return complaintLevel;
    }

    public String getComplaintTypeName() {
        return complaintTypeName;
    }

    /**
     * Time values such as concreteTime, surplusTime, closeTime and createdTime are kept as text.
     * Nothing here parses or compares them.
     */
    public String getConcreteTime() {
        return concreteTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * A boxed Long, so it is null until set, unlike the int fields, which default to 0.
     */
    public Long getId() {
        return id;
    }

    public int getIsUnnormalClose() {
        return isUnnormalClose;
    }

    @Override
    public int getItemType() {
        // The constant 100 lets a multi-type adapter choose this bean's layout. Changing it would
        // send the item to a different view type.
        return 100;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Returns the enum value. The matching label in statusName is not derived from it.
     */
    public EnumUtil.ComplaintEventStatusEnum getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getTagList() {
        return tagList;
    }

    /**
     * Returns a boxed Boolean that is null until set. Unboxing it into a boolean without a null
     * check throws.
     */
    public Boolean getUpdate() {
        return update;
    }

    public void setCloseStatus(int closeStatus) {
        this.closeStatus = closeStatus;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public void setComplaintJudge(int complaintJudge) {
        this.complaintJudge = complaintJudge;
    }

    public void setComplaintLevel(int complaintLevel) {
        this.complaintLevel = complaintLevel;
    }

    public void setComplaintTypeName(String complaintTypeName) {
        this.complaintTypeName = complaintTypeName;
    }

    public void setConcreteTime(String concreteTime) {
        this.concreteTime = concreteTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsUnnormalClose(int isUnnormalClose) {
        this.isUnnormalClose = isUnnormalClose;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setStatus(EnumUtil.ComplaintEventStatusEnum status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }

    /**
     * complaintTypeCode and complaintTypeName are independent, and setting one does not update the
     * other.
     */
    public int getComplaintTypeCode() {
        return complaintTypeCode;
    }

    public int getDealTimeLimit() {
        return dealTimeLimit;
    }

    public void setComplaintTypeCode(int complaintTypeCode) {
        this.complaintTypeCode = complaintTypeCode;
    }

    public void setDealTimeLimit(int dealTimeLimit) {
        this.dealTimeLimit = dealTimeLimit;
    }
}
