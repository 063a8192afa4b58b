/*
 * Holds a result description, close time and pictures as multi-item type 103, the same type as
 * ComplaintResultDescriptionBean.
 */
package com.mitano.employee.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmergencResultDescriptionBean implements MultiItemEntity {
    private String description;
    private String closeTime;
    private List<String> pictureList;

    public String getCloseTime() {
        return closeTime;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getItemType() {
        return 103;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the given list reference as it is.
     */
    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }
}
