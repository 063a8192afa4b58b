/*
 * Holds one data-dictionary entry as plain getter and setter pairs with no logic: a type key, an
 * id, a sort index, a title and two value strings.
 */
package com.mitano.employee.model.response;

/**
 * 数据字典实体类
 */
public class DataTypeModel {

    private String dataType;
    private int    id;          //id 唯一
    /**
     * Nothing in this class sorts by typeIndex. It is an int that stays 0 until set, so unset
     * entries all tie at 0.
     */
    private int    typeIndex;   //排序字段
    private String typeName;    //类型标题; 例如:投诉类型
    private String typeValue1;    //数据字典值
    private String typeValue2;    //数据字典值


    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeValue1() {
        return typeValue1;
    }

    public void setTypeValue1(String typeValue1) {
        this.typeValue1 = typeValue1;
    }

    public String getTypeValue2() {
        return typeValue2;
    }

    public void setTypeValue2(String typeValue2) {
        this.typeValue2 = typeValue2;
    }
}
