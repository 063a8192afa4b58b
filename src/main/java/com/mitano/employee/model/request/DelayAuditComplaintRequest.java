/*
 * Carries an audit id, an int deal status and a disagreement reason; InnormalAuditComplaintRequest
 * has the same three fields and accessors.
 */
package com.mitano.employee.model.request;

public class DelayAuditComplaintRequest {

    private long auditId;
    private int dealStatus;
    private String disagreementReason;

    /**
     * All three values are stored as passed; the reason may be null, and nothing here ties it to
     * any particular dealStatus value.
     */
    public DelayAuditComplaintRequest(long auditId, int dealStatus, String disagreementReason) {
        this.auditId = auditId;
        this.dealStatus = dealStatus;
        this.disagreementReason = disagreementReason;
    }

    public long getAuditId() {
        return auditId;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public String getDisagreementReason() {
        return disagreementReason;
    }

    public void setAuditId(long auditId) {
        this.auditId = auditId;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setDisagreementReason(String disagreementReason) {
        this.disagreementReason = disagreementReason;
    }
}
