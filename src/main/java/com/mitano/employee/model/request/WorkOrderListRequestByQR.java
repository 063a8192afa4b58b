/*
 * Asks for work orders matching a scanned code and a status, set by the constructor or later
 * through setters.
 */
package com.mitano.employee.model.request;

public class WorkOrderListRequestByQR {
    private int status;

    private String scanCode;

    /**
     * Leaves status at 0 and scanCode null until setters run.
     */
    public WorkOrderListRequestByQR() {
    }

    public WorkOrderListRequestByQR(int status, String scanCode) {
        this.status = status;
        this.scanCode = scanCode;
    }

    public String getScanCode() {
        return scanCode;
    }

    public int getStatus() {
        return status;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
