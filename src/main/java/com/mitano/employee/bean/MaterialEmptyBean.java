/*
 * Field-less multi-item entry of view type 1, the counterpart of MaterialDataBean's type 2.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 空物料列表数据
 */
public class MaterialEmptyBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
