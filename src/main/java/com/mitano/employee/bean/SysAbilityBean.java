/*
 * Serializable record of one ability: its code and name, an employee id and a list of
 * CommunityBean entries, all with plain getters and setters and no checks.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

public class SysAbilityBean implements Serializable {
    private String abilityCode;
    private String abilityName ;
    /**
     * The list is stored and returned by reference, and serializing this bean writes each
     * CommunityBean in it too.
     */
    private List<CommunityBean> communityList ;
    private int empId ;

    public String getAbilityCode() {
        return abilityCode;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public List<CommunityBean> getCommunityList() {
        return communityList;
    }

    public int getEmpId() {
        return empId;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    public void setCommunityList(List<CommunityBean> communityList) {
        this.communityList = communityList;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }
}
