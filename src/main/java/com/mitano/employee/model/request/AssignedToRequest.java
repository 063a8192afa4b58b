/*
 * Pairs a work order number with a dispose employee id and a long last-modified time, all given to
 * the constructor and exposed through getters and setters.
 */
package com.mitano.employee.model.request;

public class AssignedToRequest {

    private int disposeEmployeeId;
    private long lastModifiedTime;
    private String workOrderNo;

    /**
     * The time is stored exactly as passed, with no unit conversion or range check, so a zero or
     * negative value is kept unchanged.
     */
    public AssignedToRequest(int disposeEmployeeId, long lastModifiedTime, String workOrderNo) {
        this.disposeEmployeeId = disposeEmployeeId;
        this.lastModifiedTime = lastModifiedTime;
        this.workOrderNo = workOrderNo;
    }

    public int getDisposeEmployeeId() {
        return disposeEmployeeId;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setDisposeEmployeeId(int disposeEmployeeId) {
        this.disposeEmployeeId = disposeEmployeeId;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
