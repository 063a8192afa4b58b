/*
 * Wraps one MaterialResultEntity as a Serializable multi-item entry of view type 2. It pairs with
 * MaterialEmptyBean, which uses type 1.
 */
package com.mitano.employee.bean;

import com.mitano.employee.db.entity.MaterialResultEntity;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MaterialDataBean implements MultiItemEntity, Serializable {

    /**
     * 物料数据
     */
    private MaterialResultEntity materialResultEntity;

    public MaterialDataBean(MaterialResultEntity materialResultEntity) {
        this.materialResultEntity = materialResultEntity;
    }

    @Override
    public int getItemType() {
        // The value 2 keeps this entry apart from the 1 returned by MaterialEmptyBean.
        return 2;
    }

    public MaterialResultEntity getMaterialResultEntity() {
        return materialResultEntity;
    }

    public void setMaterialResultEntity(MaterialResultEntity materialResultEntity) {
        this.materialResultEntity = materialResultEntity;
    }
}
