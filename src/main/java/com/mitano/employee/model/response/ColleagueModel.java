/*
 * Serializable record for one colleague: identifiers, display data, integer status fields and the
 * list of that colleague's ability entries. Getters and setters only store and return values, with
 * no checks.
 */
package com.mitano.employee.model.response;

import java.io.Serializable;
import java.util.List;

public class ColleagueModel implements Serializable {

    /**
     * The meaning of these integer status codes is defined elsewhere; this class stores whatever
     * value it is given, with 0 as the default when nothing is set.
     */
    private int abilityAuditStatus;
    private String code;
    private int colleagueId;
    private String iconUrl;
    private String name;
    private int onlineStatus;
    private String phone;
    private int status;
    /**
     * For Java serialization of this object to succeed, the list instance itself must be
     * serializable. Its ColleagueAbilityModel elements already implement Serializable. The field
     * stays null until set, and the getter returns the stored list itself, not a copy.
     */
    private List<ColleagueAbilityModel> ablityList;

    public int getAbilityAuditStatus() {
        return abilityAuditStatus;
    }

    public List<ColleagueAbilityModel> getAblityList() {
        return ablityList;
    }

    public String getCode() {
        return code;
    }

    public int getColleagueId() {
        return colleagueId;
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

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public void setAbilityAuditStatus(int abilityAuditStatus) {
        this.abilityAuditStatus = abilityAuditStatus;
    }

    public void setAblityList(List<ColleagueAbilityModel> ablityList) {
        this.ablityList = ablityList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColleagueId(int colleagueId) {
        this.colleagueId = colleagueId;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
