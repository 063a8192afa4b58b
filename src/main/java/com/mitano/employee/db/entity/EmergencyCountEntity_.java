/*
 * Metadata for EmergencyCountEntity: entity id 15, four properties, the cursor factory and the id
 * getter. Its property ids feed the __ID_ constants in EmergencyCountEntityCursor, and its
 * __INSTANCE is the relation target in EmergencyAllCountEntity_.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox property metadata of {@link EmergencyCountEntity}.
 */
public final class EmergencyCountEntity_ implements EntityInfo<EmergencyCountEntity> {

    public static final String __DB_NAME = "EmergencyCountEntity";

    /**
     * Kept equal to the literal in getEntityId.
     */
    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "EmergencyCountEntity";

    public static final Class<EmergencyCountEntity> __ENTITY_CLASS = EmergencyCountEntity.class;

    @SuppressWarnings("unchecked")
    public static final CursorFactory<EmergencyCountEntity> __CURSOR_FACTORY = new EmergencyCountEntityCursor.EmergencyCountEntityCursorFactory();

    public final static EmergencyCountEntityIdGetter __ID_GETTER = new EmergencyCountEntityIdGetter();

    /**
     * Placed before the Property fields, which receive it during class initialization.
     */
    public final static EmergencyCountEntity_ __INSTANCE = new EmergencyCountEntity_();

    /**
     * Here ordinal and property id differ: id has ordinal 0 but property id 4, while count, status
     * and title have ids 1, 2 and 3. The cursor uses the ids and __ALL_PROPERTIES follows the
     * ordinals, so a change must keep both numbers consistent.
     */
    public final static Property<EmergencyCountEntity>
    id = new Property<>(__INSTANCE, 0, 4, long.class, "id", true,
            "id"),
    count = new Property<>(__INSTANCE, 1,1, int.class, "count"),
    status = new Property<>(__INSTANCE, 2,2, int.class, "status"),
    title = new Property<>(__INSTANCE, 3,3, String.class, "title");

    @SuppressWarnings("unchecked")
    public final static Property<EmergencyCountEntity>[] __ALL_PROPERTIES =
            new Property[]{id, count, status, title};

    public final static Property<EmergencyCountEntity> __ID_PROPERTY = id;

    /**
     * Reads the public id field directly, matching how the cursor gets and sets ids.
     */
    public static final class EmergencyCountEntityIdGetter implements IdGetter<EmergencyCountEntity> {
        @Override
        public long getId(EmergencyCountEntity o) {
            return o.id;
        }
    }

    @Override
    public String getDbName() {
        return "EmergencyCountEntity";
    }

    @Override
    public Property<EmergencyCountEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<EmergencyCountEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<EmergencyCountEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<EmergencyCountEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<EmergencyCountEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "EmergencyCountEntity";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 15;
    }
}
