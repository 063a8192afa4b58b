/*
 * A stored, Serializable record of how many units of a material were used for a device on a work
 * order item, tagged with the work order number. The store assigns id, and every other field has a
 * getter and a setter, so records can be built empty and filled field by field.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class MaterialResultEntity implements Serializable {
    /**
     * This field is public and has no accessor because the cursor and id getter read and assign it
     * directly.
     */
    public  long id;
    /**
     * This is an int, while MaterialEntity keeps workOrderItemId as a long, so comparing the two
     * widens this value to long.
     */
    private int workOrderItemId;
    private String deviceCode;
    private String materialCode;
    private String materialName;
    /**
     * Stored as an int; the cursor writes it every time, so an unset count is saved as 0.
     */
    private int count;
    private String workOrderNo;

    public MaterialResultEntity() {
    }

    /**
     * Sets every field except id, which stays 0, so the first put inserts a new record.
     */
    public MaterialResultEntity(int workOrderItemId, String deviceCode, String materialCode, String materialName, int count, String workOrderNo) {
        this.workOrderItemId = workOrderItemId;
        this.deviceCode = deviceCode;
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.count = count;
        this.workOrderNo = workOrderNo;
    }

    public int getCount() {
        return count;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public int getWorkOrderItemId() {
        return workOrderItemId;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    /**
     * Changing this after a put only affects the store on the next put of the same object.
     */
    public void setWorkOrderItemId(int workOrderItemId) {
        this.workOrderItemId = workOrderItemId;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
