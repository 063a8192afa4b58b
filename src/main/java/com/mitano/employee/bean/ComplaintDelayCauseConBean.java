/*
 * Describes a delay on a complaint event: its id, event status, extra hours, reason text and
 * picture list. It is shown as multi-type adapter item type 106.
 */
package com.mitano.employee.bean;

import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintDelayCauseConBean implements MultiItemEntity {
   /**
    * A boxed Long, so it is null until setId is called.
    */
   private Long id;
   private EnumUtil.ComplaintEventStatusEnum status;
   /**
    * An int with no bound check, so zero or negative hours are kept as given.
    */
   private int delayHours;
   private String delayResons;
   private List<String> pictureList;

    public int getDelayHours() {
        return delayHours;
    }

    public String getDelayResons() {
        return delayResons;
    }

    public Long getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return 106;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public EnumUtil.ComplaintEventStatusEnum getStatus() {
        return status;
    }

    public void setDelayHours(int delayHours) {
        this.delayHours = delayHours;
    }

    public void setDelayResons(String delayResons) {
        this.delayResons = delayResons;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setStatus(EnumUtil.ComplaintEventStatusEnum status) {
        this.status = status;
    }
}
