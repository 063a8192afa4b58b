/*
 * Serializable description of one building within a community for a given ability. It also carries
 * a status number and a checked flag. Neither value is validated or derived here, so callers set
 * both.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

public class BuildingBean implements Serializable {

    private String abilityCode;

    private String buildingCode;

    private String buildingName;

    private String communityCode;

    /**
     * Copied as-is into AuditedSysAbilityBean.status when that bean is built from this building.
     */
    private int status;

    /**
     * Starts false for a new instance until setChecked changes it.
     */
    private boolean checked;

    public String getAbilityCode() {
        return abilityCode;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
