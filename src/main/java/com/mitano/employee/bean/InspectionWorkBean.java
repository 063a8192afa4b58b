/*
 * Bundles a work order number, its item id, a standard item id, a PeriodicityWorkResultEntity and
 * a QuestionEntity in public fields. There are no getters or setters, so callers read and write
 * the fields directly.
 */
package com.mitano.employee.bean;

import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.QuestionEntity;

public class InspectionWorkBean {
    /**
     * Leaves the string and both entities null and both ids at 0.
     */
    public InspectionWorkBean() {
    }

    /**
     * The argument order differs from the field order: workOrderItemId is the second argument and
     * sysStandardItemId the third.
     */
    public InspectionWorkBean(String workOrderNo,int workOrderItemId, int sysStandardItemId, PeriodicityWorkResultEntity resultEntity, QuestionEntity questionEntity) {
        this.workOrderNo = workOrderNo;
        this.sysStandardItemId = sysStandardItemId;
        this.resultEntity = resultEntity;
        this.questionEntity = questionEntity;
        this.workOrderItemId = workOrderItemId;
    }

    public String workOrderNo;
    public int workOrderItemId;
    public int sysStandardItemId;
    public PeriodicityWorkResultEntity resultEntity;
    public QuestionEntity questionEntity;

}
