/*
 * Holds one result for a work order item: pcPictures, pcRequireTypeId, pcResult and pcResultIndex
 * values, the work order number and item id, a sub-problem detail and a latitude/longitude pair.
 * Objects come from one of the two argument-taking constructors or from the no-argument
 * constructor plus setters. PeriodicityResultWithMaterialRequest collects these objects in a list.
 * Primitive fields fall back to 0 or 0.0 when nothing sets them.
 */
package com.mitano.employee.model.request;

public class PeriodicityResultRequest {
    private String pcPictures;

    private int pcRequireTypeId;

    private String pcResult;

    private String pcResultIndex;

    private int workOrderItemId;

    private String workOrderNo;

    /**
     * Written only by the two argument-taking constructors; no getter or setter touches it, so it
     * cannot be replaced after construction or read through an accessor.
     */
    private String problemTypeCodeDetail; // 子问题

    /**
     * Primitive doubles, so an object built without coordinates reports 0.0, 0.0 rather than null,
     * and that reads the same as a real zero position.
     */
    private double latitude;
    private double longitude;

    /**
     * Leaves every field at its default (null strings, 0 ids, 0.0 coordinates), so setters must
     * fill in whatever a caller needs.
     */
    public PeriodicityResultRequest() {
    }

    /**
     * Same as the nine-argument form minus the coordinates, so latitude and longitude stay 0.0
     * unless set later.
     */
    public PeriodicityResultRequest(String pcPictures, int pcRequireTypeId, String pcResult, String pcResultIndex, int workOrderItemId, String workOrderNo, String problemTypeCodeDetail) {
        this.pcPictures = pcPictures;
        this.pcRequireTypeId = pcRequireTypeId;
        this.pcResult = pcResult;
        this.pcResultIndex = pcResultIndex;
        this.workOrderItemId = workOrderItemId;
        this.workOrderNo = workOrderNo;
        this.problemTypeCodeDetail = problemTypeCodeDetail;
    }

    /**
     * Parameter order matters: pcResult and pcResultIndex are adjacent Strings and latitude and
     * longitude are adjacent doubles, so swapping either pair still compiles and silently stores
     * the values in the wrong fields.
     */
    public PeriodicityResultRequest(String pcPictures, int pcRequireTypeId, String pcResult, String pcResultIndex, int workOrderItemId, String workOrderNo, String problemTypeCodeDetail, double latitude, double longitude) {
        this.pcPictures = pcPictures;
        this.pcRequireTypeId = pcRequireTypeId;
        this.pcResult = pcResult;
        this.pcResultIndex = pcResultIndex;
        this.workOrderItemId = workOrderItemId;
        this.workOrderNo = workOrderNo;
        this.problemTypeCodeDetail = problemTypeCodeDetail;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPcPictures() {
        return pcPictures;
    }

    public int getPcRequireTypeId() {
        return pcRequireTypeId;
    }

    public String getPcResult() {
        return pcResult;
    }

    public String getPcResultIndex() {
        return pcResultIndex;
    }

    public int getWorkOrderItemId() {
        return workOrderItemId;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPcPictures(String pcPictures) {
        this.pcPictures = pcPictures;
    }

    public void setPcRequireTypeId(int pcRequireTypeId) {
        this.pcRequireTypeId = pcRequireTypeId;
    }

    public void setPcResult(String pcResult) {
        this.pcResult = pcResult;
    }

    public void setPcResultIndex(String pcResultIndex) {
        this.pcResultIndex = pcResultIndex;
    }

    public void setWorkOrderItemId(int workOrderItemId) {
        this.workOrderItemId = workOrderItemId;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
