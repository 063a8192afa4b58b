/*
 * Gathers a delay description, a picture string, an int delay time and a work order number for one
 * delay application, with status set to 1 when the object is created.
 */
package com.mitano.employee.model.request;

public class DelayApplyingRequest {

    private String delayDescription;
    private String delayPictures;
    private int delayTime;
    /**
     * The only constructor never assigns status, so every new instance reports 1 from getStatus
     * until setStatus changes it.
     */
    private int status=1;
    private String workOrderNo;

    /**
     * delayTime is stored as given with no range check, so a zero or negative value passes through
     * unchanged.
     */
    public DelayApplyingRequest(String delayDescription, String delayPictures, int delayTime, String workOrderNo) {
        this.delayDescription = delayDescription;
        this.delayPictures = delayPictures;
        this.delayTime = delayTime;
        this.workOrderNo = workOrderNo;
    }

    public String getDelayDescription() {
        return delayDescription;
    }

    public String getDelayPictures() {
        return delayPictures;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public int getStatus() {
        return status;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setDelayDescription(String delayDescription) {
        this.delayDescription = delayDescription;
    }

    public void setDelayPictures(String delayPictures) {
        this.delayPictures = delayPictures;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
