/*
 * Field-less multi-item entry of view type 101, distinct from the 100 used by GirdImageBean.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GirdImageAddBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 101;
    }
}
