/*
 * Pairs a work order number with a timestamp, both set by the constructor and replaceable through
 * setters.
 */
package com.mitano.employee.model.request;

/**
 * 接单请求类
 */
public class ReceiveWorkOrderRequest {

    /**
     * A long with no unit fixed in this class; the value is stored and returned exactly as passed.
     */
    private long timestamp;
    private String workOrderNo;

    public ReceiveWorkOrderRequest(long timestamp, String workOrderNo) {
        this.timestamp = timestamp;
        this.workOrderNo = workOrderNo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
