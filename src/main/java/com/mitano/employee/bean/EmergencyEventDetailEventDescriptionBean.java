/*
 * Holds the description text and picture list for the description section of an emergency event
 * detail, and reports item type 102 to a multi-type list adapter.
 */
package com.mitano.employee.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmergencyEventDetailEventDescriptionBean implements MultiItemEntity {
    private String description;

    private List<String> pictureList;

    public String getDescription() {
        return description;
    }

    @Override
    public int getItemType() {
        // This type code is what the adapter uses to choose the layout for this item.
        return 102;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }
}
