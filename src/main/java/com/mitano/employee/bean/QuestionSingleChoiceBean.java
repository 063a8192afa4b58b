package com.mitano.employee.bean;

import adapter.MediaItem;

public class QuestionSingleChoiceBean implements MediaItem {
    public QuestionSingleChoiceBean(InspectionWorkBean questionBean) {
        this.bean = questionBean;
    }
    public InspectionWorkBean bean;

    @Override
    public int getItemType() {
        // Fixed view type 101, distinct from the 100 to 104 of sibling items.
        return 101;
    }
}
