/*
 * Pairs one value of any type with an int view-type code, which getItemType reports to a
 * multi-type list adapter so it can pick the row layout.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AlriLixItem<T> implements MultiItemEntity {

    public static final int ALL  = 0 ;
    public static final int ITEM = 1 ;

    private T data ;
    private int itemType ;

    public AlriLixItem(int itemType, T data) {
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
