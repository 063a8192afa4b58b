/*
 * Holds the unnormal-close record of a complaint (level, delay id, reason, pictures and a status)
 * as multi-item type 111; ComplaintEventDetailBean.init fills everything except status.
 */
package com.mitano.employee.bean;

import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintUnnormalCloseConBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 111;
    }

    private int dealLevel;
    /**
     * A Long here, while ComplaintResultCallBackBean keeps its delayId as a String.
     */
    private Long delayId;
    private List<String> pictureList;
    /**
     * Left null by ComplaintEventDetailBean.init; only setStatus assigns it.
     */
    private EnumUtil.ComplaintEventStatusEnum status;
    private String unnormalCloseReason;

    public int getDealLevel() {
        return dealLevel;
    }

    public Long getDelayId() {
        return delayId;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public EnumUtil.ComplaintEventStatusEnum getStatus() {
        return status;
    }

    public String getUnnormalCloseReason() {
        return unnormalCloseReason;
    }

    public void setDealLevel(int dealLevel) {
        this.dealLevel = dealLevel;
    }

    public void setDelayId(Long delayId) {
        this.delayId = delayId;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setStatus(EnumUtil.ComplaintEventStatusEnum status) {
        this.status = status;
    }

    public void setUnnormalCloseReason(String unnormalCloseReason) {
        this.unnormalCloseReason = unnormalCloseReason;
    }
}
