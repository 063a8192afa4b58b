/*
 * Wraps an InspectionWorkBean as a list row with constant view type 101, which a multi-type
 * adapter maps to its own layout.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuestionSingleChoiceBean implements MultiItemEntity {
    public QuestionSingleChoiceBean(InspectionWorkBean questionBean) {
        this.bean = questionBean;
    }
    public InspectionWorkBean bean;

    @Override
    public int getItemType() {
        return 101;
    }
}
