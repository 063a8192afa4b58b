package com.mitano.employee.bean;

import com.mitano.employee.db.entity.EvaluateEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Wraps one EvaluateEntity from the database layer so it can be shown as an adapter item of type
 * 101.
 */
public class EvaluateBean implements MultiItemEntity {
    private EvaluateEntity evaluateEntity;

    /**
     * Stores the entity as given; a null entity is accepted, so getEvaluateEntity can return null.
     */
    public EvaluateBean(EvaluateEntity evaluateEntity) {
        this.evaluateEntity = evaluateEntity;
    }

    public EvaluateEntity getEvaluateEntity() {
        return evaluateEntity;
    }

    @Override
    public int getItemType() {
        return 101;
    }

    public void setEvaluateEntity(EvaluateEntity evaluateEntity) {
        this.evaluateEntity = evaluateEntity;
    }
}
