package com.mitano.employee.bean;

import l3.a_2;

public class GirdImageAddBean implements a_2 {
    /**
     * Returns 101, one above GirdImageBean's 100, so the two row kinds stay distinguishable by
     * type.
     */
    @Override
    public int getItemType() {
        return 101;
    }
}
