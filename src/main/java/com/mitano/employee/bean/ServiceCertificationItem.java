/*
 * Pairs a data value with one of four view-type codes, CATEGORY through ADD_SKILL, for a
 * multi-type list adapter.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ServiceCertificationItem<T> implements MultiItemEntity, Serializable {
    public static final int CATEGORY = 1 ;
    public static final int GARDEN = 2 ;
    public static final int BUILDING = 3 ;
    public static final int ADD_SKILL = 4 ;

    private T data ;
    private int itemType ;

    /**
     * Serializing this item also serializes data, so a non-null T value must itself be
     * Serializable or writing the object fails.
     */
    public ServiceCertificationItem(int itemType, T data) {
        this.data = data;
        this.itemType = itemType;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
