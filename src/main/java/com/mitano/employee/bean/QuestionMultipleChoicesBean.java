/*
 * Wraps an InspectionWorkBean as a list row whose view type is always 102; the public bean field
 * can be replaced after construction.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuestionMultipleChoicesBean implements MultiItemEntity {
    public QuestionMultipleChoicesBean(InspectionWorkBean questionBean) {
        this.bean = questionBean;
    }
    public InspectionWorkBean  bean;

    @Override
    public int getItemType() {
        return 102;
    }
}
