/*
 * Bundles a complaint id, a delay length, a reason and a picture string for one delay on a
 * complaint.
 */
package com.mitano.employee.model.request;

public class DelayComplaintRequest {
    private Long complaintId;//工单编号
    private int delayHours;//延期多长时间
    private String delayReason;//延期理由
    /**
     * Picture addresses are kept in a single String, not a list.
     */
    private String picUrls;

    /**
     * picUrls is the fourth argument even though it is assigned first; the assignment order has no
     * effect, and only the parameter order matters to callers. complaintId is a boxed Long and may
     * be null.
     */
    public DelayComplaintRequest(Long complaintId, int delayHours, String delayReason,String picUrls) {
        this.complaintId = complaintId;
        this.picUrls = picUrls;
        this.delayHours = delayHours;
        this.delayReason = delayReason;
    }

    public Long getComplaintId() {
        return complaintId;
    }

    public int getDelayHours() {
        return delayHours;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setComplaintId(Long complaintId) {
        this.complaintId = complaintId;
    }

    public void setDelayHours(int delayHours) {
        this.delayHours = delayHours;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }
}
