/*
 * Holds the store metadata for MaterialResultEntity: a long id, four strings and two ints, with
 * Property objects built in a static block from the shared instance. MaterialResultEntityCursor
 * reads each property id from here for its writes, and the getters hand the static values straight
 * to the store.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Property metadata for entity "MaterialResultEntity".
 */
public final class MaterialResultEntity_ implements EntityInfo<MaterialResultEntity> {

    public static final String __DB_NAME = "MaterialResultEntity";
    public static final int __ENTITY_ID = 13;
    public final static String __ENTITY_NAME = "MaterialResultEntity";
    public final static Class<MaterialResultEntity> __ENTITY_CLASS = MaterialResultEntity.class;
    public static final io.objectbox.internal.CursorFactory<MaterialResultEntity> __CURSOR_FACTORY = new MaterialResultEntityCursor.CursorFactory();
    public static final IdGetter idGetter = new IdGetter();
    /**
     * This must be initialized before the static block, because each Property constructor takes it
     * as owner. Static initialization runs in source order.
     */
    public final static MaterialResultEntity_ __INSTANCE = new MaterialResultEntity_();

    public static final Property<MaterialResultEntity> id;
    public static final Property<MaterialResultEntity> workOrderItemId;
    public static final Property<MaterialResultEntity> deviceCode;
    public static final Property<MaterialResultEntity> materialCode;
    public static final Property<MaterialResultEntity> materialName;
    public static final Property<MaterialResultEntity> count;
    public static final Property<MaterialResultEntity> workOrderNo;
    @SuppressWarnings("unchecked")
    public static final Property<MaterialResultEntity>[] __ALL_PROPERTIES;
    public static final Property<MaterialResultEntity> __ID_PROPERTY;

    static {
        // ID Property
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        // Position and id diverge: workOrderItemId is at position 1 with id 7, while the next
        // properties use ids 2 to 6 at positions 2 to 6. Lookups must go by id.
        workOrderItemId = new Property<>(__INSTANCE, 1, 7, int.class, "workOrderItemId");
        // From here on, each position equals its property id: deviceCode is 2/2, materialCode 3/3,
        // and so on up to workOrderNo 6/6.
        deviceCode = new Property<>(__INSTANCE, 2, 2, String.class, "deviceCode");
        materialCode = new Property<>(__INSTANCE, 3, 3, String.class, "materialCode");
        materialName = new Property<>(__INSTANCE, 4, 4, String.class, "materialName");
        // Typed int, so the cursor sends count in an int slot. It is never null.
        count = new Property<>(__INSTANCE, 5, 5, int.class, "count");
        workOrderNo = new Property<>(__INSTANCE, 6, 6, String.class, "workOrderNo");
        // The array order follows the position arguments 0 to 6, not the property ids.
        __ALL_PROPERTIES = new Property[]{
            id,
                workOrderItemId,
                deviceCode,
                materialCode,
                materialName,
                count,
                workOrderNo
        };
        __ID_PROPERTY = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Property<MaterialResultEntity>[] getAllProperties() {
        // Returns the shared static array itself, so callers must not change it.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MaterialResultEntity> getIdProperty() {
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
    public Class<MaterialResultEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns 13, the entity id reported to the store.
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<MaterialResultEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class IdGetter implements io.objectbox.internal.IdGetter<MaterialResultEntity> {
        @Override
        public long getId(MaterialResultEntity entity) {
            // Reads the public id field directly; this is 0 until the first put.
            return entity.id;
        }

    }

    @Override
    public io.objectbox.internal.IdGetter<MaterialResultEntity> getIdGetter() {
        return idGetter;
    }

}
