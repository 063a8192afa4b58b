/*
 * Names a work order by number and item id and carries a limit count for a log query. Only the
 * default constructor exists, so every value comes from the setters.
 */
package com.mitano.employee.model.request;

public class WorkOrderLogRequest {
    /**
     * Starts at 0 while both ids start null, and nothing here checks them before the request is
     * used.
     */
    private  int limitCount = 0;
    private  String workOrderItemId;
    private  String workOrderNo;

    public int getLimitCount() {
        return limitCount;
    }

    public String getWorkOrderItemId() {
        return workOrderItemId;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setWorkOrderItemId(String workOrderItemId) {
        this.workOrderItemId = workOrderItemId;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
