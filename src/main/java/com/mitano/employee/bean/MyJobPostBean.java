package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a list of PostRange entries, an employee status and an audit type name,
 * filled only through setters.
 */
public class MyJobPostBean implements Serializable {
    private List<PostRange> postRange;// 岗位区域
    /**
     * An Integer rather than an int, so it stays null when never set, and unboxing it then throws
     * NullPointerException.
     */
    private Integer employeeStatus;
    private String auditTypeName;


    public String getAuditTypeName() {
        return auditTypeName;
    }

    public Integer getEmployeeStatus() {
        return employeeStatus;
    }

    public List<PostRange> getPostRange() {
        return postRange;
    }

    public void setAuditTypeName(String auditTypeName) {
        this.auditTypeName = auditTypeName;
    }

    public void setEmployeeStatus(Integer employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public void setPostRange(List<PostRange> postRange) {
        this.postRange = postRange;
    }
}
