/*
 * Wraps a list of material statistics as a single multi-type list row with item type 109.
 */
package com.mitano.employee.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 工单物料信息
 */
public class WorkOrderMaterialStatisticBean implements MultiItemEntity {

    private List<MaterialStatisticBean> materialStatisticList;

    public WorkOrderMaterialStatisticBean() {
    }

    /**
     * Stores the given list reference as it is. The no-argument constructor leaves it null.
     */
    public WorkOrderMaterialStatisticBean(List<MaterialStatisticBean> materialStatisticList) {
        this.materialStatisticList = materialStatisticList;
    }

    @Override
    public int getItemType() {
        return 109;
    }

    public List<MaterialStatisticBean> getMaterialStatisticList() {
        return materialStatisticList;
    }

    public void setMaterialStatisticList(List<MaterialStatisticBean> materialStatisticList) {
        this.materialStatisticList = materialStatisticList;
    }
}
