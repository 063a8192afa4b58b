/*
 * Holds the handling result of a complaint as multi-item type 103. ComplaintEventDetailBean.init
 * fills only description, customer description, pictures, update and manager. Close time,
 * complaint id, check and order status stay at their defaults unless set elsewhere.
 */
package com.mitano.employee.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintResultDescriptionBean implements MultiItemEntity {
    /**
     * update, isManager and check are Boolean wrappers and stay null until set; unboxing a null
     * into a boolean throws NullPointerException.
     */
    private Boolean update;
    private Boolean isManager;
    // 描述
    private String description;
    // 关单时间
    private String closeTime;
    private Long complaintId;
    // 客户描述
    private String cusDescription;
    private Boolean check;
    // 投诉工单的状态
    private int orderStatus;
    // 图片列表
    private List<String> pictureList;

    public Boolean getCheck() {
        return check;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public Long getComplaintId() {
        return complaintId;
    }

    public String getCusDescription() {
        return cusDescription;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getItemType() {
        return 103;
    }

    public Boolean getManager() {
        return isManager;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public Boolean getUpdate() {
        return update;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setComplaintId(Long complaintId) {
        this.complaintId = complaintId;
    }

    public void setCusDescription(String cusDescription) {
        this.cusDescription = cusDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setManager(Boolean manager) {
        isManager = manager;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }
}
