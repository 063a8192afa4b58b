/*
 * Serializable payload that pairs a community and an ability code with a list of RegionBean
 * entries and an integer type.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityPostBean implements Serializable {

    private String abilityCode;

    private String communityCode;

    private String communityName;

    /**
     * Holds the list passed to the setter by reference, and stays null if it is never set.
     */
    private List<RegionBean> regionBeanList;

    /**
     * An int with no range check; it is 0 until setType is called.
     */
    private int type;

    public String getAbilityCode() {
        return abilityCode;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public List<RegionBean> getRegionBeanList() {
        return regionBeanList;
    }

    public int getType() {
        return type;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setRegionBeanList(List<RegionBean> regionBeanList) {
        this.regionBeanList = regionBeanList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
