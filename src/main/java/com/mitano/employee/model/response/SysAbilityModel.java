/*
 * Describes one employee ability by code and name together with the communities it covers. It
 * implements Serializable, so Java serialization succeeds only if each CommunityModel in the list
 * is serializable too.
 */
package com.mitano.employee.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 员工能力
 */
public class SysAbilityModel implements Serializable {

    /**
     * 能力编码
     */
    private String abilityCode;
    /**
     * 能力名称
     */
    private String abilityName;
    /**
     * 社区列表
     */
    private List<CommunityModel> communityList;

    public String getAbilityCode() {
        return abilityCode;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public List<CommunityModel> getCommunityList() {
        return communityList;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * the getter.
     */
    public void setCommunityList(List<CommunityModel> communityList) {
        this.communityList = communityList;
    }
}
