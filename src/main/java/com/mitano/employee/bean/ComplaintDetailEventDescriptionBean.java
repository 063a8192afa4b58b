/*
 * Holds one complaint description entry. It carries the customer's house, name and phone, the
 * description text, a call time, pictures and an update marker. It is a multi-type adapter item
 * with type 102, and ComplaintDetailDescriptionListBean keeps a list of these entries.
 */
package com.mitano.employee.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintDetailEventDescriptionBean implements MultiItemEntity {
    private String cusHouse;
    private String cusName;
    private String cusPhone;
    /**
     * 记录问题描述内容
     */
    private String description;
    /**
     * The call time is plain text, and nothing in this class parses it.
     */
    private String telTime;
    private List<String> pictureList;

    /**
     * 扩展字段，默认未更新 true-更新  false-未更新
     */
    private Boolean update;

    public String getCusHouse() {
        return cusHouse;
    }

    public String getCusName() {
        return cusName;
    }

    public String getCusPhone() {
        return cusPhone;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getItemType() {
        return 102;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getPictureList() {
        return pictureList;
    }

    public String getTelTime() {
        return telTime;
    }

    /**
     * The field has no initializer, so this returns null until setUpdate runs. Check for null
     * before unboxing it into a boolean.
     */
    public Boolean getUpdate() {
        return update;
    }

    public void setCusHouse(String cusHouse) {
        this.cusHouse = cusHouse;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public void setCusPhone(String cusPhone) {
        this.cusPhone = cusPhone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setTelTime(String telTime) {
        this.telTime = telTime;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }
}
