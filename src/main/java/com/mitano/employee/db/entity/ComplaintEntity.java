/*
 * Stores a complaint's id, result status, mobile submit time and maintenance flag in ObjectBox,
 * with an optional attached result.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class ComplaintEntity implements Serializable {
    public long id;
    public int  resultStatus;
    public long mobileSubmitTime;
    public boolean isMaintenanceWorkOrder;
    public ComplaintResultEntity complaintResultEntity;

    public ComplaintEntity() {
    }

    /**
     * Copies every field including id, and shares the same result object with the source instead
     * of copying it.
     */
    public void  copyBaseInfo(ComplaintEntity complaintEntity){
        id = complaintEntity.id;
        resultStatus = complaintEntity.resultStatus;
        mobileSubmitTime = complaintEntity.mobileSubmitTime;
        isMaintenanceWorkOrder = complaintEntity.isMaintenanceWorkOrder;
        complaintResultEntity = complaintEntity.complaintResultEntity;
    }

    /**
     * True once a result object is attached.
     */
    public boolean hasResult(){
        return complaintResultEntity != null;

    }
}
