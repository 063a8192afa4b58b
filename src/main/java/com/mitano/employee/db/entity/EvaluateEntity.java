/*
 * Evaluation record for a work order, with a score, a type, a feedback text, a feedback-type list
 * and pictures, all stored as strings or ints.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class EvaluateEntity implements Serializable {

    public long id;
    public String workOrderNo;
    public String feedbackContent;
    public String pictures;
    public int evaluateType;
    public String feedbackTypeList;
    public int evaluateScore;

    public EvaluateEntity() {

    }

    /**
     * The parameter order differs from the field order, so callers must match it by position. The
     * id is left at 0, so the first put inserts a new row.
     */
    public EvaluateEntity(String workOrderNo, int evaluateScore, int evaluateType, String feedbackContent, String feedbackTypeList, String pictures) {
        this.workOrderNo = workOrderNo;
        this.evaluateScore = evaluateScore;
        this.evaluateType = evaluateType;
        this.feedbackContent = feedbackContent;
        this.feedbackTypeList = feedbackTypeList;
        this.pictures = pictures;
    }
}
