/*
 * Describes the WorkOrderLogEntity schema to ObjectBox: one Property per field, which of them is
 * the id, the entity's numeric id and names, the cursor factory and the id getter. Every interface
 * method returns one of these static fields. Static fields initialise top to bottom, so __INSTANCE
 * exists before the properties that take it. WorkOrderLogEntityCursor reads its property ids and
 * id getter from here.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties of the "WorkOrderLogEntity" entity.
 */
public final class WorkOrderLogEntity_ implements EntityInfo<WorkOrderLogEntity> {

    // Created before the properties, which refer to it
    @SuppressWarnings("unchecked")
    public final static WorkOrderLogEntity_ __INSTANCE = new WorkOrderLogEntity_();

    /**
     * Arguments are the entity info, the ordinal position, the property id, the Java type, the
     * name, an is-id flag and the database name; only id is marked as the id.
     */
    public static final Property<WorkOrderLogEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<WorkOrderLogEntity> workOrderNo = new Property<>(__INSTANCE, 1, 2, String.class, "workOrderNo");
    public static final Property<WorkOrderLogEntity> time = new Property<>(__INSTANCE, 2, 3, long.class, "time");
    public static final Property<WorkOrderLogEntity> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");
    /**
     * Ordinal and property id differ here: isFromServer is ordinal 4 but property id 6, and the
     * cursor writes by property id, not by ordinal.
     */
    public static final Property<WorkOrderLogEntity> isFromServer = new Property<>(__INSTANCE, 4, 6, boolean.class, "isFromServer");

    /**
     * Listed in ordinal order, 0 to 4, matching each Property's second constructor argument.
     */
    public static final Property<WorkOrderLogEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        workOrderNo,
        time,
        description,
        isFromServer
    };

    public static final Property<WorkOrderLogEntity> __ID_PROPERTY = id;

    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "WorkOrderLogEntity";
    public static final Class<WorkOrderLogEntity> __ENTITY_CLASS = WorkOrderLogEntity.class;
    public static final String __DB_NAME = "WorkOrderLogEntity";
    public static final CursorFactory<WorkOrderLogEntity> __CURSOR_FACTORY = new WorkOrderLogEntityCursor.WorkOrderLogEntityCursorFactory();
    @SuppressWarnings("unchecked")
    public static final WorkOrderLogEntityIdGetter idGetter = new WorkOrderLogEntityIdGetter();

    public static final class WorkOrderLogEntityIdGetter implements IdGetter<WorkOrderLogEntity> {
        @Override
        public long getId(WorkOrderLogEntity object) {
            // Reads the id field directly; 0 stands for an entity that has not been put yet.
            return object.id;
        }
    }

    @Override
    public Property<WorkOrderLogEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WorkOrderLogEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<WorkOrderLogEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<WorkOrderLogEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
     }

    @Override
    public Class<WorkOrderLogEntity> getEntityClass() {
        return __ENTITY_CLASS;
     }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
     }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
     }
}
