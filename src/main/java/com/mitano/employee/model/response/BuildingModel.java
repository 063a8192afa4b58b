/*
 * Snapshot of a building, holding its name and code copied from a BuildingBean plus an integer
 * status; it is Serializable, so it can be passed whole.
 */
package com.mitano.employee.model.response;

import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.utils.EnumUtil;

import java.io.Serializable;

public class BuildingModel implements Serializable{

    public String buildingName;
    public String buildingCode;
    public int status;

    /**
     * Copies only the name and code, and sets the status to the TO_AUDIT value of
     * EnumUtil.BuildingStatusEnum; a null buildingBean throws NullPointerException.
     */
    public BuildingModel(BuildingBean buildingBean) {
        this.buildingName = buildingBean.getBuildingName();
        this.buildingCode = buildingBean.getBuildingCode();
        this.status = EnumUtil.BuildingStatusEnum.TO_AUDIT.status;
    }

    /**
     * Same copy as the other constructor, but the caller supplies the status, which is stored
     * without any check against the enum.
     */
    public BuildingModel(BuildingBean buildingBean,int status) {
        buildingName = buildingBean.getBuildingName();
        buildingCode = buildingBean.getBuildingCode();
        this.status = status;
    }

}
