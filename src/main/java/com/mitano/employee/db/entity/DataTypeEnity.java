/*
 * Persisted form of a data-type record with an id, a type code, an index, a name and an integer
 * min/max pair, copied from a DataTypeModel by init. Its getters and setters are what
 * DataTypeEnityCursor and DataTypeEnity_ use to read and write each column.
 */
package com.mitano.employee.db.entity;

import com.mitano.employee.model.response.DataTypeModel;
import com.mitano.employee.utils.CommonUtils;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class DataTypeEnity implements Serializable {

    /**
     * Starts at 0 until a put stores the object, when the cursor writes the assigned id back
     * through setId.
     */
    public long id;
    private String dataType;
    private int typeIndex;
    private String typeName;
    private int typeMinValue;
    private int typeMaxValue;

    /**
     * Kept empty so objects can be created first and then filled through the setters or init.
     */
    public DataTypeEnity() {

    }

    public DataTypeEnity(DataTypeModel dataTypeModel) {
        init(dataTypeModel);
    }

    public String getDataType() {
        return dataType;
    }

    public long getId() {
        return id;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public int getTypeMaxValue() {
        return typeMaxValue;
    }

    public int getTypeMinValue() {
        return typeMinValue;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Overwrites every column except id, so calling it on a stored entity refreshes its values
     * without changing its identity. The two model values become ints through CommonUtils.toInt,
     * so the bounds depend on that conversion.
     */
    public void init(DataTypeModel dataTypeModel) {
        this.dataType = dataTypeModel.getDataType();
        this.typeIndex = dataTypeModel.getTypeIndex();
        this.typeName = dataTypeModel.getTypeName();
        this.typeMinValue = CommonUtils.toInt(dataTypeModel.getTypeValue1());
        this.typeMaxValue = CommonUtils.toInt(dataTypeModel.getTypeValue2());
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public void setTypeMaxValue(int typeMaxValue) {
        this.typeMaxValue = typeMaxValue;
    }

    public void setTypeMinValue(int typeMinValue) {
        this.typeMinValue = typeMinValue;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return "DataTypeEnity{" +
                "dataType='" + dataType + '\'' +
                ", typeIndex=" + typeIndex +
                ", typeName='" + typeName + '\'' +
                ", typeMinValue=" + typeMinValue +
                ", typeMaxValue=" + typeMaxValue +
                '}';
    }
}
