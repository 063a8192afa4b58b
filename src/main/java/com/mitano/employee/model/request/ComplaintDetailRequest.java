/*
 * Holds a complaint id and an apply type for one complaint.
 */
package com.mitano.employee.model.request;

public class ComplaintDetailRequest {
    private int applyType;
    /**
     * Unlike in CheckApplyRequest, the complaint id here is a String, so it is kept exactly as
     * given, including null.
     */
    private String complaintId;

    public ComplaintDetailRequest(String complaintId, int applyType) {
        this.complaintId = complaintId;
        this.applyType = applyType;
    }

    public int getApplyType() {
        return applyType;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }
}
