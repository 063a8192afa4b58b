/*
 * Describes PeriodicityWorkResultEntity to ObjectBox. There is one static Property per stored
 * field, and each property id equals its ordinal plus one. The cursor reads those ids as column
 * numbers, and the EntityInfo getters return the static descriptors, factory and id getter without
 * computing anything.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PeriodicityWorkResultEntity_ implements EntityInfo<PeriodicityWorkResultEntity> {

public static final String __DB_NAME = "PeriodicityWorkResultEntity";
/**
 * Entity id 5 is repeated as a literal in getEntityId, so both must stay equal.
 */
public static final int __ENTITY_ID = 5;
public static final String __ENTITY_NAME = "PeriodicityWorkResultEntity";
public static final CursorFactory<PeriodicityWorkResultEntity> __CURSOR_FACTORY = new PeriodicityWorkResultEntityCursor.PeriodicityWorkResultCursorFactory();
public static final PeriodicityWorkResultIdGetter idGetter = new PeriodicityWorkResultIdGetter();
/**
 * Must precede the descriptors below, because each one receives __INSTANCE during static
 * initialisation in textual order.
 */
public static final PeriodicityWorkResultEntity_ __INSTANCE = new PeriodicityWorkResultEntity_();

// Properties
public static final Property<PeriodicityWorkResultEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
/**
 * Ordinal 1, id 2; the pattern holds through longitude at ordinal 9, id 10, which is the value of
 * the cursor's longitudeColumn.
 */
public static final Property<PeriodicityWorkResultEntity> workOrderNo = new Property<>(__INSTANCE, 1, 2, String.class, "workOrderNo");
public static final Property<PeriodicityWorkResultEntity> workOrderItemId = new Property<>(__INSTANCE, 2, 3, int.class, "workOrderItemId");
public static final Property<PeriodicityWorkResultEntity> results = new Property<>(__INSTANCE, 3, 4, String.class, "results");
public static final Property<PeriodicityWorkResultEntity> resultIndexs = new Property<>(__INSTANCE, 4, 5, String.class, "resultIndexs");
public static final Property<PeriodicityWorkResultEntity> questionId = new Property<>(__INSTANCE, 5, 6, int.class, "questionId");
public static final Property<PeriodicityWorkResultEntity> sysStandardItemId = new Property<>(__INSTANCE, 6, 7, int.class, "sysStandardItemId");
public static final Property<PeriodicityWorkResultEntity> resultPictures = new Property<>(__INSTANCE, 7, 8, String.class, "resultPictures");
public static final Property<PeriodicityWorkResultEntity> latitude = new Property<>(__INSTANCE, 8, 9, double.class, "latitude");
public static final Property<PeriodicityWorkResultEntity> longitude = new Property<>(__INSTANCE, 9, 10, double.class, "longitude");

/**
 * The array index must match each ordinal, so adding a property means appending it with the next
 * ordinal, 10.
 */
@SuppressWarnings("unchecked") public static final Property<PeriodicityWorkResultEntity>[] __ALL_PROPERTIES = (Property<PeriodicityWorkResultEntity>[]) new Property<?>[] {
id,
workOrderNo,
workOrderItemId,
results,
resultIndexs,
questionId,
sysStandardItemId,
resultPictures,
latitude,
longitude
};
/**
 * The same object as id, the descriptor marked as the id property.
 */
@SuppressWarnings("unchecked") public static final Property<PeriodicityWorkResultEntity> __ID_PROPERTY = (Property<PeriodicityWorkResultEntity>) id;

@SuppressWarnings("unchecked")
@Override
public Property<PeriodicityWorkResultEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
}


@Override
public CursorFactory<PeriodicityWorkResultEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public IdGetter<PeriodicityWorkResultEntity> getIdGetter() {
    return idGetter;
}

@Override
public Property<PeriodicityWorkResultEntity> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public String getEntityName() {
    // Duplicates __ENTITY_NAME as a literal, so the two must be edited together.
    return "PeriodicityWorkResultEntity";
}

@Override
public String getDbName() {
    // Duplicates __DB_NAME, so a rename has to touch both.
    return "PeriodicityWorkResultEntity";
}

@Override
public int getEntityId() {
    // Must equal __ENTITY_ID.
    return 5;
}

@Override
public Class<PeriodicityWorkResultEntity> getEntityClass() {
    return __ENTITY_CLASS;
}

/** The entity class described by this info. */
public static final Class<PeriodicityWorkResultEntity> __ENTITY_CLASS = PeriodicityWorkResultEntity.class;

/** Reads the ID of an entity. */
public static final class PeriodicityWorkResultIdGetter implements IdGetter {
    @Override
    public long getId(Object object) {
        // A non-PeriodicityWorkResultEntity argument fails here with ClassCastException.
        PeriodicityWorkResultEntity entity = (PeriodicityWorkResultEntity) object;
        return entity.id;
    }
}
}
