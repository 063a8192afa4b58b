/*
 * Holds the same seven dispose fields as CannotDisposeResultRequest but has only the implicit
 * no-argument constructor, so each value is filled through its setter. Until set, the Strings are
 * null and disposeTime, disposeType and handlingStatus are 0.
 */
package com.mitano.employee.model.request;

public class NonPeriodicityResultRequest {

    private String disposeDescription;
    /**
     * One String holds the pictures, as in CannotDisposeResultRequest.
     */
    private String disposePictures;
    private long disposeTime;
    private int disposeType;
    private int handlingStatus;
    private String problemTypeCodeDetail;
    /**
     * Nothing checks that the order number is set before the object is used; an unset one stays
     * null.
     */
    private String workOrderNo;

    public String getDisposeDescription() {
        return disposeDescription;
    }

    public String getDisposePictures() {
        return disposePictures;
    }

    public long getDisposeTime() {
        return disposeTime;
    }

    public int getDisposeType() {
        return disposeType;
    }

    public int getHandlingStatus() {
        return handlingStatus;
    }

    public String getProblemTypeCodeDetail() {
        return problemTypeCodeDetail;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setDisposeDescription(String disposeDescription) {
        this.disposeDescription = disposeDescription;
    }

    public void setDisposePictures(String disposePictures) {
        this.disposePictures = disposePictures;
    }

    public void setDisposeTime(long disposeTime) {
        this.disposeTime = disposeTime;
    }

    public void setDisposeType(int disposeType) {
        this.disposeType = disposeType;
    }

    public void setHandlingStatus(int handlingStatus) {
        this.handlingStatus = handlingStatus;
    }

    public void setProblemTypeCodeDetail(String problemTypeCodeDetail) {
        this.problemTypeCodeDetail = problemTypeCodeDetail;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
