/*
 * Holds an event description, its pictures and a source code as a multi-type list row with item
 * type 106.
 */
package com.mitano.employee.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 工单主要事件描述
 */
public class WorkOrderEventDescriptionBean implements MultiItemEntity {

    /**
     * 事件描述
     */
    private String eventDescription;

    /**
     * 事件图片
     */
    private List<String> pictureList;

    /**
     * 事件描述来源
     */
    public int source;

    /**
     * Leaves the description and pictures null and source at 0.
     */
    public WorkOrderEventDescriptionBean() {
    }

    /**
     * Leaves source at 0, the same value the no-argument constructor gives.
     */
    public WorkOrderEventDescriptionBean(String eventDescription, List<String> pictureList) {
        this.eventDescription = eventDescription;
        this.pictureList = pictureList;
    }

    /**
     * Only this constructor sets source. The field has no getter or setter and is read through the
     * public field.
     */
    public WorkOrderEventDescriptionBean(String eventDescription, List<String> pictureList,int source) {
        this.eventDescription = eventDescription;
        this.pictureList = pictureList;
        this.source = source;
    }

    @Override
    public int getItemType() {
        return 106;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }
}
