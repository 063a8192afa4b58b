package com.mitano.employee.bean;

import adapter.MediaItem;

public class QuestionScoreBean implements MediaItem {
    public QuestionScoreBean(InspectionWorkBean questionBean) {
        this.bean = questionBean;
    }
    public InspectionWorkBean bean;


    @Override
    public int getItemType() {
        // Fixed view type 103, distinct from the 100 to 104 of sibling items.
        return 103;
    }

}
