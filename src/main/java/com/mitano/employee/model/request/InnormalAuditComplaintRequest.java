/*
 * Holds an audit id, a deal status and a disagreement reason, with the same shape as
 * DelayAuditComplaintRequest but as a separate type.
 */
package com.mitano.employee.model.request;

public class InnormalAuditComplaintRequest {

    private long auditId;
    private int dealStatus;
    private String disagreementReason;

    /**
     * Values are stored as given; no check links the reason to the deal status, and a null reason
     * is kept.
     */
    public InnormalAuditComplaintRequest(long auditId, int dealStatus, String disagreementReason) {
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
