package com.mitano.employee.model.response;

/**
 * 可指派的员工
 */
public class BeAssignedEmployeeModel {

    private String ablityStr;
    private int dealNum;
    private int empId;
    private String iconUrl;
    private String name;
    private int onlineStatus;
    private String serviceName;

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
}
