/*
 * Bundles an ability code, a community code, two int ids and a building list into one object, with
 * all public fields set by its single constructor.
 */
package com.mitano.employee.model.request;

import com.mitano.employee.model.response.BuildingModel;

import java.util.List;

public class AduitEmployeeAbilityRequest {
   public String abilityCode;
   public int  colleageId;
   public String communityCode;
   public List<BuildingModel> buildingList;
   public int  empId;

    /**
     * The parameter order differs from the field order, and empId comes before colleageId; both
     * are int, so swapping them still compiles.
     */
    public AduitEmployeeAbilityRequest(String abilityCode, String communityCode, int empId, int colleageId, List<BuildingModel> buildingList){
        this.abilityCode=abilityCode;
        this.communityCode=communityCode;
        // Keeps the caller's list reference, so later edits to that list show through this object.
        this.buildingList=buildingList;
        this.colleageId=colleageId;
        this.empId=empId;
    }
}
