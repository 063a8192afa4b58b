/*
 * One update entry of an emergency event, with its id, time, content text and picture URLs kept as
 * one unsplit string. It is Serializable and reports adapter item type 109.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmergencyUpdateInfoLogBean implements MultiItemEntity, Serializable {
    private long updateId;
    private String updateTime;
    private String updateContent;
    private String picUrls;

    /**
     * Callers must pass the arguments in this order: id, time, content, picture URLs.
     * EmergencyEventDetailBean builds one of these per update result.
     */
    public EmergencyUpdateInfoLogBean(long updateId, String updateTime, String updateContent, String picUrls){
        this.updateId = updateId;
        this.updateTime = updateTime;
        this.updateContent = updateContent;
        this.picUrls = picUrls;
    }
    @Override
    public int getItemType() {
        return 109;
    }

    /**
     * Returns the raw string exactly as given; it is not split into separate URLs here.
     */
    public String getPicUrls() {
        return picUrls;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public long getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
