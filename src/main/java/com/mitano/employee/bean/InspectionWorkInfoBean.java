/*
 * Wraps one PeriodicityWorkEntity in a public field as a multi-item entry of view type 100.
 */
package com.mitano.employee.bean;

import com.mitano.employee.db.entity.PeriodicityWorkEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InspectionWorkInfoBean implements MultiItemEntity {
    public PeriodicityWorkEntity bean;

    /**
     * Stores the given reference as is, including null.
     */
    public InspectionWorkInfoBean(PeriodicityWorkEntity bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return 100;
    }
}
