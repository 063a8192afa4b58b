/*
 * Holds the data for updating one complaint: its id, picture URLs, customer remarks, handling
 * content and a judgement code. All values are set by the constructor and exposed through plain
 * getters and setters.
 */
package com.mitano.employee.model.request;

public class UpdateComplaintRequest {
    /**
     * Boxed Long, so it can be null, unlike the int complaintJudge. getComplaintId then returns
     * null, and unboxing that into a long throws NullPointerException.
     */
    private Long complaintId;
    /**
     * Picture URLs travel as one String, and nothing here splits, joins or checks their format.
     */
    private String picUrls;
    private String commonCustSay;
    private String dealContent;
    /**
     * Primitive int, so it always has a value, 0 if the caller passes nothing meaningful.
     */
    private int complaintJudge;

    public UpdateComplaintRequest(Long complaintId, String picUrls, String commonCustSay, String dealContent, int complaintJudge) {
        this.complaintId = complaintId;
        this.picUrls = picUrls;
        this.commonCustSay = commonCustSay;
        this.dealContent = dealContent;
        this.complaintJudge = complaintJudge;
    }

    public String getCommonCustSay() {
        return commonCustSay;
    }

    public Long getComplaintId() {
        return complaintId;
    }

    public int getComplaintJudge() {
        return complaintJudge;
    }

    public String getDealContent() {
        return dealContent;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setCommonCustSay(String commonCustSay) {
        this.commonCustSay = commonCustSay;
    }

    public void setComplaintId(Long complaintId) {
        this.complaintId = complaintId;
    }

    public void setComplaintJudge(int complaintJudge) {
        this.complaintJudge = complaintJudge;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }
}
