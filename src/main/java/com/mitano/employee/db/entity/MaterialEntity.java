/*
 * A stored record linking a material code and name to a work order item; the store fills in the
 * id.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

@Entity
public class MaterialEntity {
    /**
     * This field is public so the generated cursor and id getter can read and assign it directly.
     */
    public  long id;
    private long workOrderItemId;
    private String materialCode;
    private String materialName;

    public MaterialEntity() {
    }

    /**
     * Leaves id at 0, so the first put of an object built here inserts a new record.
     */
    public MaterialEntity(long workOrderItemId, String materialCode, String materialName) {
        this.workOrderItemId = workOrderItemId;
        this.materialCode = materialCode;
        this.materialName = materialName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public long getWorkOrderItemId() {
        return workOrderItemId;
    }

    /**
     * Only the name can change after construction; the code and item id are fixed by the
     * constructor.
     */
    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }
}
