/*
 * Wraps an InspectionWorkBean as a list row whose getItemType is fixed at 103, one distinct code
 * per question wrapper.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuestionScoreBean implements MultiItemEntity {
    public QuestionScoreBean(InspectionWorkBean questionBean) {
        this.bean = questionBean;
    }
    public InspectionWorkBean bean;


    @Override
    public int getItemType() {
        return 103;
    }

}
