/*
 * Serializable community entry for an ability. It holds the community name and code, a list of
 * BuildingBean children and a checked flag.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityBean implements Serializable {

    private String communityName;

    private String communityCode;

    /**
     * Stays null until setBuildingList is called. The getter returns this stored list itself, so
     * changes made through it affect this bean.
     */
    private List<BuildingBean> buildingList;

    private String abilityCode;

    /**
     * The community's checked state is stored apart from each building's own checked flag. Nothing
     * here keeps the two in step.
     */
    private boolean checked;

    public String getAbilityCode() {
        return abilityCode;
    }

    public List<BuildingBean> getBuildingList() {
        return buildingList;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }

    public void setBuildingList(List<BuildingBean> buildingList) {
        this.buildingList = buildingList;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
}
