/*
 * Serializable holder for one employee-post record: an employee post id, a post id, the post name,
 * the post range name and an audit status, all set through setters.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

public class MyPostRegionBean implements Serializable {
    /**
     * Both ids are Long and may be null, and unboxing a null id throws NullPointerException.
     */
    private Long employeePostId;
    private Long postId;
    private String postName;
    private String postRangeName;
    /**
     * A plain int that defaults to 0 when never set.
     */
    private int auditStatus;

    public int getAuditStatus() {
        return auditStatus;
    }

    public Long getEmployeePostId() {
        return employeePostId;
    }

    public Long getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostRangeName() {
        return postRangeName;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setEmployeePostId(Long employeePostId) {
        this.employeePostId = employeePostId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostRangeName(String postRangeName) {
        this.postRangeName = postRangeName;
    }
}
