package com.mitano.employee.bean;

import l3.a_2;

/**
 * 空物料列表数据
 */
public class MaterialEmptyBean implements a_2 {

    /**
     * Returns 1 and carries no data of its own.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
