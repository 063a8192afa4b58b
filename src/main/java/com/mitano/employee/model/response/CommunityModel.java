/*
 * Serializable record of a community, holding its code and name and the buildings it contains,
 * with plain getters and setters.
 */
package com.mitano.employee.model.response;

import java.io.Serializable;
import java.util.List;

public class CommunityModel implements  Serializable {

    private String communityCode;
    private String communityName;
    /**
     * Stays null until setBuildingList is called. Its BuildingModel elements are Serializable, so
     * the whole community can be serialized if the list instance is too.
     */
    private List<BuildingModel> buildingList;

    public List<BuildingModel> getBuildingList() {
        return buildingList;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setBuildingList(List<BuildingModel> buildingList) {
        this.buildingList = buildingList;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
}
