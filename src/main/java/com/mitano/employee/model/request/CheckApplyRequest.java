/*
 * Stores an apply type and a complaint id for one complaint.
 */
package com.mitano.employee.model.request;

public class CheckApplyRequest {
    private int applyType;
    private long complaintId;

    /**
     * complaintId arrives as a boxed Long and is unboxed into the primitive field, so passing null
     * throws NullPointerException here.
     */
    public CheckApplyRequest(Long complaintId, int applyType) {
        this.complaintId = complaintId;
        this.applyType = applyType;
    }

    public int getApplyType() {
        return applyType;
    }

    public long getComplaintId() {
        return complaintId;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setComplaintId(long complaintId) {
        this.complaintId = complaintId;
    }
}
