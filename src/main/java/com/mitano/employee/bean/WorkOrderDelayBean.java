/*
 * Holds a delay reason and its pictures as one row of a multi-type list, identified by item type
 * 107.
 */
package com.mitano.employee.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 工单延期信息
 */
public class WorkOrderDelayBean implements MultiItemEntity {

    /**
     * 延期原因
     */
    private String delayReason;

    /**
     * 延期图片
     */
    private List<String> pictureList;

    public WorkOrderDelayBean() {
    }

    public WorkOrderDelayBean(String delayReason, List<String> pictureList) {
        this.delayReason = delayReason;
        this.pictureList = pictureList;
    }

    /**
     * Returns a fixed type code that the list adapter matches to a layout. It must stay distinct
     * from the codes 105, 106, 108 and 109 used by the sibling beans.
     */
    @Override
    public int getItemType() {
        return 107;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }
}
