/*
 * Bundles a complaint id, a picture string and a close reason for one complaint.
 */
package com.mitano.employee.model.request;

public class InnormalComplaintRequest {

    /**
     * This is a boxed Long, so the id may be null, unlike the primitive long in CheckApplyRequest.
     */
    private Long complaintId;
    private String picUrls;
    private String unnormalCloseReason;

    /**
     * picUrls and unnormalCloseReason are both String and adjacent, so passing them in the wrong
     * order still compiles.
     */
    public InnormalComplaintRequest(Long complaintId, String picUrls, String unnormalCloseReason) {
        this.complaintId = complaintId;
        this.picUrls = picUrls;
        this.unnormalCloseReason = unnormalCloseReason;
    }

    public Long getComplaintId() {
        return complaintId;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public String getUnnormalCloseReason() {
        return unnormalCloseReason;
    }

    public void setComplaintId(Long complaintId) {
        this.complaintId = complaintId;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public void setUnnormalCloseReason(String unnormalCloseReason) {
        this.unnormalCloseReason = unnormalCloseReason;
    }
}
