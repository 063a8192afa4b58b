/*
 * Describes PeriodicityWorkEntity to ObjectBox. Static Property descriptors give each stored field
 * an ordinal, a property id, a type and a name. The cursor reads their ids as column numbers, and
 * the EntityInfo getters hand the descriptors, the cursor factory and the id getter to the store.
 * resultList has no descriptor, so it is never a column.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PeriodicityWorkEntity_ implements EntityInfo<PeriodicityWorkEntity> {

public static final String __DB_NAME = "PeriodicityWorkEntity";
/**
 * Entity id 4 is repeated as a literal in getEntityId, so the two must change together.
 */
public static final int __ENTITY_ID = 4;
public static final String __ENTITY_NAME = "PeriodicityWorkEntity";
public static final CursorFactory<PeriodicityWorkEntity> __CURSOR_FACTORY = new PeriodicityWorkEntityCursor.PeriodicityWorkCursorFactory();
public static final PeriodicityWorkIdGetter idGetter = new PeriodicityWorkIdGetter();
/**
 * __INSTANCE has to come before the Property fields, since static initialisation runs top to
 * bottom and each descriptor takes it as its owner.
 */
public static final PeriodicityWorkEntity_ __INSTANCE = new PeriodicityWorkEntity_();

// Properties
public static final Property<PeriodicityWorkEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
/**
 * Ordinal 1 but property id 9; PeriodicityWorkEntityCursor.workOrderItemIdColumn reads .id and
 * therefore writes column 9.
 */
public static final Property<PeriodicityWorkEntity> workOrderItemId = new Property<>(__INSTANCE, 1, 9, int.class, "workOrderItemId");
public static final Property<PeriodicityWorkEntity> workOrderNo = new Property<>(__INSTANCE, 2, 2, String.class, "workOrderNo");
public static final Property<PeriodicityWorkEntity> workName = new Property<>(__INSTANCE, 3, 8, String.class, "workName");
public static final Property<PeriodicityWorkEntity> sysStandardItemId = new Property<>(__INSTANCE, 4, 3, int.class, "sysStandardItemId");
public static final Property<PeriodicityWorkEntity> status = new Property<>(__INSTANCE, 5, 4, int.class, "status");
public static final Property<PeriodicityWorkEntity> patrolType = new Property<>(__INSTANCE, 6, 5, int.class, "patrolType");
public static final Property<PeriodicityWorkEntity> location = new Property<>(__INSTANCE, 7, 6, String.class, "location");
public static final Property<PeriodicityWorkEntity> sort = new Property<>(__INSTANCE, 8, 10, int.class, "sort");
public static final Property<PeriodicityWorkEntity> deviceCode = new Property<>(__INSTANCE, 9, 11, String.class, "deviceCode");
/**
 * The two interface coordinates carry the highest ids, 18 and 19, while sitting at ordinals 10 and
 * 11, so the id order differs from the declaration order.
 */
public static final Property<PeriodicityWorkEntity> interface_latitude = new Property<>(__INSTANCE, 10, 18, double.class, "interface_latitude");
public static final Property<PeriodicityWorkEntity> interface_longitude = new Property<>(__INSTANCE, 11, 19, double.class, "interface_longitude");
public static final Property<PeriodicityWorkEntity> latitude = new Property<>(__INSTANCE, 12, 12, double.class, "latitude");
public static final Property<PeriodicityWorkEntity> longitude = new Property<>(__INSTANCE, 13, 13, double.class, "longitude");
public static final Property<PeriodicityWorkEntity> imgUrl = new Property<>(__INSTANCE, 14, 14, String.class, "imgUrl");
public static final Property<PeriodicityWorkEntity> isAtArea = new Property<>(__INSTANCE, 15, 15, boolean.class, "isAtArea");
public static final Property<PeriodicityWorkEntity> pointCode = new Property<>(__INSTANCE, 16, 16, String.class, "pointCode");
/**
 * notPointCode keeps ordinal and id equal at 17, and the cursor writes it as 1 or 0.
 */
public static final Property<PeriodicityWorkEntity> notPointCode = new Property<>(__INSTANCE, 17, 17, boolean.class, "notPointCode");

/**
 * Each descriptor's ordinal must equal its index in this array, from id at 0 to notPointCode at
 * 17.
 */
@SuppressWarnings("unchecked") public static final Property<PeriodicityWorkEntity>[] __ALL_PROPERTIES = (Property<PeriodicityWorkEntity>[]) new Property<?>[] {
id,
workOrderItemId,
workOrderNo,
workName,
sysStandardItemId,
status,
patrolType,
location,
sort,
deviceCode,
interface_latitude,
interface_longitude,
latitude,
longitude,
imgUrl,
isAtArea,
pointCode,
notPointCode
};
/**
 * This is the same object as id, the descriptor flagged true as the id property.
 */
@SuppressWarnings("unchecked") public static final Property<PeriodicityWorkEntity> __ID_PROPERTY = (Property<PeriodicityWorkEntity>) id;

@SuppressWarnings("unchecked")
@Override
public Property<PeriodicityWorkEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
}


@Override
public CursorFactory<PeriodicityWorkEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public IdGetter<PeriodicityWorkEntity> getIdGetter() {
    return idGetter;
}

@Override
public Property<PeriodicityWorkEntity> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public String getEntityName() {
    // The literal duplicates __ENTITY_NAME and must be renamed with it.
    return "PeriodicityWorkEntity";
}

@Override
public String getDbName() {
    // The literal duplicates __DB_NAME, so both must change together.
    return "PeriodicityWorkEntity";
}

@Override
public int getEntityId() {
    // Must stay equal to __ENTITY_ID.
    return 4;
}

@Override
public Class<PeriodicityWorkEntity> getEntityClass() {
    return __ENTITY_CLASS;
}

/** The entity class described by this info. */
public static final Class<PeriodicityWorkEntity> __ENTITY_CLASS = PeriodicityWorkEntity.class;

/** Reads the ID of an entity. */
public static final class PeriodicityWorkIdGetter implements IdGetter {
    @Override
    public long getId(Object object) {
        // Throws ClassCastException for anything other than a PeriodicityWorkEntity, and otherwise
        // returns its public id field.
        PeriodicityWorkEntity entity = (PeriodicityWorkEntity) object;
        return entity.id;
    }
}
}
