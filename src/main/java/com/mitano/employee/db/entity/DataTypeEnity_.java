/*
 * Describes DataTypeEnity to ObjectBox: its entity id and name, one Property per column, the
 * cursor factory that writes it, and an id getter. Most of the static fields reference __INSTANCE,
 * and the cursor reads its column ids from the Property objects declared here.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox property metadata of {@link DataTypeEnity}.
 */
public final class DataTypeEnity_ implements EntityInfo<DataTypeEnity> {

    public static final String __DB_NAME = "DataTypeEnity";

    /**
     * Must stay equal to the value returned by getEntityId, which repeats it as a literal.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "DataTypeEnity";

    public static final Class<DataTypeEnity> __ENTITY_CLASS = DataTypeEnity.class;

    @SuppressWarnings("unchecked")
    public static final CursorFactory<DataTypeEnity> __CURSOR_FACTORY = new DataTypeEnityCursor.DataTypeEnityCursorFactory();

    public final static DataTypeEnityIdGetter __ID_GETTER = new DataTypeEnityIdGetter();

    /**
     * Declared before the Property fields because static fields initialize in textual order, and
     * each Property constructor receives __INSTANCE. If this line moved below them, they would get
     * null.
     */
    public final static DataTypeEnity_ __INSTANCE = new DataTypeEnity_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name. For example, typeMinValue
     * has ordinal 4 (its index in __ALL_PROPERTIES) and property id 5, and DataTypeEnityCursor
     * uses the id 5 when it writes.
     */
    public final static Property<DataTypeEnity>
    id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id"),
    dataType = new Property<>(__INSTANCE, 1,2, String.class, "dataType"),
    typeIndex = new Property<>(__INSTANCE, 2,3, int.class, "typeIndex"),
    typeName = new Property<>(__INSTANCE, 3,4, String.class, "typeName"),
    typeMinValue = new Property<>(__INSTANCE, 4,5, int.class, "typeMinValue"),
    typeMaxValue = new Property<>(__INSTANCE, 5, 6, int.class, "typeMaxValue");
    /**
     * The array order has to follow the ordinals given to each Property above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DataTypeEnity>[] __ALL_PROPERTIES =
            new Property[]{id, dataType, typeIndex, typeName, typeMinValue, typeMaxValue};

    public final static Property<DataTypeEnity> __ID_PROPERTY = id;

    public static final class DataTypeEnityIdGetter implements IdGetter<DataTypeEnity> {
        @Override
        public long getId(DataTypeEnity o) {
            return o.getId();
        }
    }

    @Override
    public String getDbName() {
        // Repeats __DB_NAME as a literal, so both must change together.
        return "DataTypeEnity";
    }

    @Override
    public Property<DataTypeEnity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<DataTypeEnity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<DataTypeEnity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DataTypeEnity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<DataTypeEnity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "DataTypeEnity";
    }

    @Override
    public int getEntityId() {
        return 2;
    }
}
