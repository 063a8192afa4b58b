/*
 * Describes ComplaintEntity to ObjectBox: its names, entity id, cursor factory, id getter and one
 * Property for each stored field. Queries and the cursor read property ids from here, and the
 * store reaches the cursor through __CURSOR_FACTORY. Only the four scalar fields have properties;
 * the attached result object has none.
 */
package com.mitano.employee.db.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * ComplaintEntity持久化
 */
public final class ComplaintEntity_ implements EntityInfo<ComplaintEntity> {

    public static final Class<ComplaintEntity> __ENTITY_CLASS = ComplaintEntity.class;

    public static final String __ENTITY_NAME = "ComplaintEntity";

    public static final String __DB_NAME = "ComplaintEntity";

    public static final int __ENTITY_ID = 17;

    public static final CursorFactory<ComplaintEntity> __CURSOR_FACTORY = new ComplaintEntityCursor.Factory();

    // must be created before the properties, which reference it
    public final static ComplaintEntity_ __INSTANCE = new ComplaintEntity_();

    /**
     * Arguments are owner, ordinal, property id, type, name, an is-id flag and database name. Only
     * id is marked as the id property.
     */
    public static final Property<ComplaintEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Each ordinal matches the property's index in __ALL_PROPERTIES, and here each property id is
     * its ordinal plus one. For example, resultStatus is ordinal 1 with id 2.
     */
    public static final Property<ComplaintEntity> resultStatus = new Property<>(__INSTANCE, 1, 2, int.class, "resultStatus");

    public static final Property<ComplaintEntity> isMaintenanceWorkOrder = new Property<>(__INSTANCE, 2, 3, boolean.class, "isMaintenanceWorkOrder");

    public static final Property<ComplaintEntity> mobileSubmitTime = new Property<>(__INSTANCE, 3, 4, long.class, "mobileSubmitTime");

    /**
     * Listed in ordinal order from 0 to 3, and handed out unchanged by getAllProperties.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ComplaintEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            resultStatus,
            isMaintenanceWorkOrder,
            mobileSubmitTime
    };

    public static final Property<ComplaintEntity> __ID_PROPERTY = id;

    /**
     * Reads the public id field directly. The cursor uses this same instance through its own
     * idGetter.
     */
    public static final ComplaintEntityIdGetter idGetter = new ComplaintEntityIdGetter();

    @Override
    public Property<ComplaintEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ComplaintEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ComplaintEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<ComplaintEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ComplaintEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    public static final class ComplaintEntityIdGetter implements IdGetter<ComplaintEntity> {

        @Override
        public long getId(ComplaintEntity object) {
            return object.id;
        }
    }

}
