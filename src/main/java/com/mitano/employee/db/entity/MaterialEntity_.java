/*
 * Holds the store metadata for MaterialEntity: a long id, two strings and a long work order item
 * id. The static block builds the Property objects from the shared instance. MaterialEntityCursor
 * reads each property id from here when writing, and the getters return the static values
 * directly.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Property metadata for entity "MaterialEntity".
 */
public final class MaterialEntity_ implements EntityInfo<MaterialEntity> {

    public static final String __DB_NAME = "MaterialEntity";
    public static final int __ENTITY_ID = 12;
    public final static String __ENTITY_NAME = "MaterialEntity";
    public final static Class<MaterialEntity> __ENTITY_CLASS = MaterialEntity.class;
    public static final io.objectbox.internal.CursorFactory<MaterialEntity> __CURSOR_FACTORY = new MaterialEntityCursor.CursorFactory();
    public static final IdGetter idGetter = new IdGetter();
    /**
     * This must exist before the static block runs, because every Property there takes it as its
     * owner.
     */
    public final static MaterialEntity_ __INSTANCE = new MaterialEntity_();

    public static final Property<MaterialEntity> id;
    public static final Property<MaterialEntity> materialCode;
    public static final Property<MaterialEntity> materialName;
    public static final Property<MaterialEntity> workOrderItemId;
    @SuppressWarnings("unchecked")
    public static final Property<MaterialEntity>[] __ALL_PROPERTIES;
    public static final Property<MaterialEntity> __ID_PROPERTY;

    static {
        // ID Property
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        // Position and property id differ here: materialCode is at position 1 with id 3, and no
        // property here uses id 2. The cursor relies on the id, not the position.
        materialCode = new Property<>(__INSTANCE, 1, 3, String.class, "materialCode");
        materialName = new Property<>(__INSTANCE, 2, 4, String.class, "materialName");
        // Declared as long, matching the long field in MaterialEntity and the long slot the cursor
        // writes it to.
        workOrderItemId = new Property<>(__INSTANCE, 3, 5, long.class, "workOrderItemId");
        // The array order follows the position arguments 0 to 3.
        __ALL_PROPERTIES = new Property[]{
            id,
                materialCode,
                materialName,
                workOrderItemId
        };
        __ID_PROPERTY = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Property<MaterialEntity>[] getAllProperties() {
        // Returns the shared static array, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MaterialEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<MaterialEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<MaterialEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class IdGetter implements io.objectbox.internal.IdGetter<MaterialEntity> {
        @Override
        public long getId(MaterialEntity entity) {
            // Returns the public id directly; this is 0 until the first put assigns one.
            return entity.id;
        }

    }

    @Override
    public io.objectbox.internal.IdGetter<MaterialEntity> getIdGetter() {
        return idGetter;
    }

}
