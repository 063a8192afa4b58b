/*
 * Holds an identity record id, an int pass flag, a reason and an audit-permission flag. All four
 * are set by the constructor and can then be read or replaced through the getters and setters.
 */
package com.mitano.employee.model.request;

public class StopIdentityRequest {
    private int id;

    /**
     * Kept as an int flag rather than a boolean, and the shown code does not limit which values it
     * takes.
     */
    private int isPass;

    private String reason;

    private int isHaveAuditPermission;

    /**
     * There is no no-arg constructor, so every instance starts with all four values supplied by
     * the caller.
     */
    public StopIdentityRequest(int id, int isPass, String reason, int isHaveAuditPermission) {

        this.id = id;
        this.isPass = isPass;
        this.reason = reason;
        this.isHaveAuditPermission = isHaveAuditPermission;
    }

    public int getId() {
        return id;
    }

    public int getIsHaveAuditPermission() {
        return isHaveAuditPermission;
    }

    public int getIsPass() {
        return isPass;
    }

    public String getReason() {
        return reason;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHaveAuditPermission(int isHaveAuditPermission) {
        this.isHaveAuditPermission = isHaveAuditPermission;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
