package com.mitano.employee.bean;

import adapter.MediaItem;

public class QuestionMultipleChoicesBean implements MediaItem {
    public QuestionMultipleChoicesBean(InspectionWorkBean questionBean) {
        this.bean = questionBean;
    }
    public InspectionWorkBean  bean;

    @Override
    public int getItemType() {
        // Fixed view type 102, distinct from the 100 to 104 of sibling items.
        return 102;
    }
}
