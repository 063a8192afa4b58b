/*
 * Holds one employee that a task can be assigned to. It keeps the grab count, ability codes and
 * names, name, avatar address, id and online status. The constructor copies every field from a
 * BeAssignedEmployeeModel through init, and the setters allow later edits to single fields.
 */
package com.mitano.employee.bean;

import com.mitano.employee.model.response.BeAssignedEmployeeModel;

public class BeAssignedEmployeeBean {

    /**
     * 抢单次数
     */
    private int dealNum;

    /**
     * 员工能力（英文，逗号分隔）
     */
    private String ablityStr;

    /**
     * 员工能力（中文，逗号分隔）
     */
    private String serviceName;

    /**
     * 员工姓名
     */
    private String name;

    /**
     * 员工头像地址
     */
    private String iconUrl;

    /**
     * 员工ID
     */
    private int empId;

    /**
     * 在线状态
     */
    private int onlineStatus;

    /**
     * Delegates to init, so a null model throws a NullPointerException during construction.
     */
    public BeAssignedEmployeeBean(BeAssignedEmployeeModel model) {
        this.init(model);
    }

    public String getAblityStr() {
        return ablityStr;
    }

    public int getDealNum() {
        return dealNum;
    }

    public int getEmpId() {
        return empId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Copies all seven fields from the model and overwrites any values set before. It can be
     * called again to refresh the bean from a newer model. Every field is a String or an int, so
     * nothing mutable is shared with the model.
     */
    public void init(BeAssignedEmployeeModel model) {
        this.ablityStr = model.getAblityStr();
        this.dealNum = model.getDealNum();
        this.empId = model.getEmpId();
        this.iconUrl = model.getIconUrl();
        this.name = model.getName();
        this.onlineStatus = model.getOnlineStatus();
        this.serviceName = model.getServiceName();
    }

    public void setAblityStr(String ablityStr) {
        this.ablityStr = ablityStr;
    }

    public void setDealNum(int dealNum) {
        this.dealNum = dealNum;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
