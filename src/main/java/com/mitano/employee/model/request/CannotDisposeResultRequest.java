/*
 * Collects the outcome of disposing a work order: a description, a picture string, a long time,
 * two int codes, a problem-type detail string and the order number. The constructor sets all seven
 * fields in declaration order, and every field also has a getter and a setter, so one value can be
 * changed after construction. NonPeriodicityResultRequest declares the same seven fields but has
 * no constructor that takes them.
 */
package com.mitano.employee.model.request;

public class CannotDisposeResultRequest {

    private String disposeDescription;
    /**
     * Pictures are held as one String rather than a list, so several images must share that single
     * value.
     */
    private String disposePictures;
    private long disposeTime;
    private int disposeType;
    private int handlingStatus;
    private String problemTypeCodeDetail;
    private String workOrderNo;

    /**
     * description and pictures are adjacent Strings, as are problemTypeCodeDetail and workOrderNo,
     * and disposeType and handlingStatus are adjacent ints; swapping either member of any of these
     * pairs still compiles.
     */
    public CannotDisposeResultRequest(String disposeDescription, String disposePictures, long disposeTime, int disposeType, int handlingStatus, String problemTypeCodeDetail, String workOrderNo) {
        this.disposeDescription = disposeDescription;
        this.disposePictures = disposePictures;
        this.disposeTime = disposeTime;
        this.disposeType = disposeType;
        this.handlingStatus = handlingStatus;
        this.problemTypeCodeDetail = problemTypeCodeDetail;
        this.workOrderNo = workOrderNo;
    }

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
