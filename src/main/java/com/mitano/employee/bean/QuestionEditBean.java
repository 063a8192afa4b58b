/*
 * Wraps an InspectionWorkBean as a list row with fixed view type 104, distinct from the 100 to 103
 * used by the sibling wrappers.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuestionEditBean implements MultiItemEntity {
    public QuestionEditBean(InspectionWorkBean questionBean) {
        this.bean = questionBean;
    }
    public InspectionWorkBean bean;


    @Override
    public int getItemType() {
        return 104;
    }
}
