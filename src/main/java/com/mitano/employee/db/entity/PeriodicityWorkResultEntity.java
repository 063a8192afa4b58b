/*
 * Stores one answer record for a work order item as an ObjectBox entity with public fields. The
 * no-argument constructor lets the store create objects, and the second constructor fills the
 * identifying and answer fields in one step.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class PeriodicityWorkResultEntity implements Serializable {

    public long id;

    public int sysStandardItemId;
    public String workOrderNo;
    public int workOrderItemId;//工单项id

    public String results;
    public String resultIndexs;
    public int questionId;
    public String resultPictures;

    public double latitude;
    public double longitude;

    public PeriodicityWorkResultEntity() {

    }

    /**
     * The id is left at 0, so the first put inserts a row and assigns an id; latitude and
     * longitude stay 0.0 until set.
     */
    public PeriodicityWorkResultEntity(
            int sysStandardItemId,
            String workOrderNo,
            int workOrderItemId,
            String results,
            String resultIndexs,
            int questionId,
            String resultPictures) {
        this.sysStandardItemId = sysStandardItemId;
        this.workOrderNo = workOrderNo;
        this.workOrderItemId = workOrderItemId;
        this.results = results;
        this.resultIndexs = resultIndexs;
        this.questionId = questionId;
        this.resultPictures = resultPictures;
    }
}
