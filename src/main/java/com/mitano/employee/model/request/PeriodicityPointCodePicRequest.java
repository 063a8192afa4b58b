/*
 * Holds a QR picture string together with the work order number and item id it belongs to, exposed
 * only through getters and setters on an object built with the default constructor.
 */
package com.mitano.employee.model.request;

public class PeriodicityPointCodePicRequest {
    private String qrPictures;

    /**
     * Boxed Integer, so it stays null until setWorkOrderItemId runs, unlike the int item id in
     * PeriodicityResultRequest, which defaults to 0.
     */
    private Integer workOrderItemId;

    private String workOrderNo;

    public String getQrPictures() {
        return qrPictures;
    }

    public Integer getWorkOrderItemId() {
        return workOrderItemId;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setQrPictures(String qrPictures) {
        this.qrPictures = qrPictures;
    }

    public void setWorkOrderItemId(Integer workOrderItemId) {
        this.workOrderItemId = workOrderItemId;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
