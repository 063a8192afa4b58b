/*
 * Carries a single complaint id as a long, set by the constructor and changeable through its
 * setter.
 */
package com.mitano.employee.model.request;

/**
 * 接收投诉请求类
 */
public class ReceiveComplaintRequest {

    private long complaintId;

    public ReceiveComplaintRequest(long complaintId) {
        this.complaintId = complaintId;
    }

    public long getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(long complaintId) {
        this.complaintId = complaintId;
    }
}
