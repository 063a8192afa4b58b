/*
 * Carries one revisit result for a complaint, shown as multi-item type 110.
 * ComplaintEventDetailBean.init fills it field by field from a model visit record. Apart from
 * revisitDetail, every value is a String, including score and upgradeTimes, so numeric use needs
 * parsing first.
 */
package com.mitano.employee.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintResultCallBackBean implements MultiItemEntity {
    private String closeStatus;
    private String commonCustSay;
    private String description;
    private String dealContent;
    private String dealPersonName;
    private String dealPersonPost;
    /**
     * setPictureList stores the list reference it is given.
     */
    private List<String> pictureList;
    /**
     * The only primitive field, so an unset value reads as 0 rather than null. Its display text is
     * kept separately in revisitDetailName.
     */
    private int revisitDetail;
    private String revisitDetailName;
    private String revisitName;
    private String revisitTime;
    /**
     * Kept as a String and copied unchanged from the visit record.
     */
    private String score;
    private String unsatisfactoryReason;
    private String uploadDealTime;

    /**
     * Not set by ComplaintEventDetailBean.init, so beans built there return null from getDelayId.
     */
    private String delayId;
    private String complaintJudge;
    private String upgradeTimes;

    private String dealPostCode;

    public String getCloseStatus() {
        return closeStatus;
    }

    public String getCommonCustSay() {
        return commonCustSay;
    }

    public String getComplaintJudge() {
        return complaintJudge;
    }

    public String getDealContent() {
        return dealContent;
    }

    public String getDealPersonName() {
        return dealPersonName;
    }

    public String getDealPersonPost() {
        return dealPersonPost;
    }

    public String getDealPostCode() {
        return dealPostCode;
    }

    public String getDelayId() {
        return delayId;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getItemType() {
        return 110;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public int getRevisitDetail() {
        return revisitDetail;
    }

    public String getRevisitDetailName() {
        return revisitDetailName;
    }

    public String getRevisitName() {
        return revisitName;
    }

    public String getRevisitTime() {
        return revisitTime;
    }

    public String getScore() {
        return score;
    }

    public String getUnsatisfactoryReason() {
        return unsatisfactoryReason;
    }

    public String getUpgradeTimes() {
        return upgradeTimes;
    }

    public String getUploadDealTime() {
        return uploadDealTime;
    }

    public void setCloseStatus(String closeStatus) {
        this.closeStatus = closeStatus;
    }

    public void setCommonCustSay(String commonCustSay) {
        this.commonCustSay = commonCustSay;
    }

    public void setComplaintJudge(String complaintJudge) {
        this.complaintJudge = complaintJudge;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public void setDealPersonName(String dealPersonName) {
        this.dealPersonName = dealPersonName;
    }

    public void setDealPersonPost(String dealPersonPost) {
        this.dealPersonPost = dealPersonPost;
    }

    public void setDealPostCode(String dealPostCode) {
        this.dealPostCode = dealPostCode;
    }

    public void setDelayId(String delayId) {
        this.delayId = delayId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setRevisitDetail(int revisitDetail) {
        this.revisitDetail = revisitDetail;
    }

    public void setRevisitDetailName(String revisitDetailName) {
        this.revisitDetailName = revisitDetailName;
    }

    public void setRevisitName(String revisitName) {
        this.revisitName = revisitName;
    }

    public void setRevisitTime(String revisitTime) {
        this.revisitTime = revisitTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUnsatisfactoryReason(String unsatisfactoryReason) {
        this.unsatisfactoryReason = unsatisfactoryReason;
    }

    public void setUpgradeTimes(String upgradeTimes) {
        this.upgradeTimes = upgradeTimes;
    }

    public void setUploadDealTime(String uploadDealTime) {
        this.uploadDealTime = uploadDealTime;
    }
}
