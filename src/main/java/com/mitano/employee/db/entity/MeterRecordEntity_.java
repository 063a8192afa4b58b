/*
 * Describes MeterRecordEntity to ObjectBox. Static Property descriptors cover each stored field,
 * and an id getter and a cursor factory sit beside them, all handed out through the EntityInfo
 * getters so the store can build cursors and queries. Each Property takes this info object, its
 * ordinal in __ALL_PROPERTIES, its property id, its Java type and its name, and the extra true
 * argument marks the id. The getters return only these static objects and never compute anything.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MeterRecordEntity_ implements EntityInfo<MeterRecordEntity> {

public static final String __DB_NAME = "MeterRecordEntity";
public static final int __ENTITY_ID = 19;
public static final String __ENTITY_NAME = "MeterRecordEntity";
public static final CursorFactory<MeterRecordEntity> __CURSOR_FACTORY = new MeterRecordEntityCursor.CursorFactory();
public static final MeterRecordIdGetter idGetter = new MeterRecordIdGetter();
/**
 * __INSTANCE must stay above the Property fields because static fields initialise in textual order
 * and every Property takes it as its first argument; declared below them, each Property would
 * receive null.
 */
public static final MeterRecordEntity_ __INSTANCE = new MeterRecordEntity_();

// Properties
public static final Property<MeterRecordEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
/**
 * The first number is the ordinal and the second is the property id; up to here they differ by
 * exactly one, so taskId is ordinal 1 with id 2.
 */
public static final Property<MeterRecordEntity> taskId = new Property<>(__INSTANCE, 1, 2, long.class, "taskId");
public static final Property<MeterRecordEntity> meterType = new Property<>(__INSTANCE, 2, 3, String.class, "meterType");
public static final Property<MeterRecordEntity> meterId = new Property<>(__INSTANCE, 3, 4, int.class, "meterId");
public static final Property<MeterRecordEntity> meterNo = new Property<>(__INSTANCE, 4, 5, String.class, "meterNo");
public static final Property<MeterRecordEntity> readingCurrent = new Property<>(__INSTANCE, 5, 6, float.class, "readingCurrent");
/**
 * From here the pairing breaks: readingCurrentCommit is ordinal 6 but id 11, and localUrl is
 * ordinal 7 with id 7, so code that addresses columns must use the property id, not the position.
 */
public static final Property<MeterRecordEntity> readingCurrentCommit = new Property<>(__INSTANCE, 6, 11, float.class, "readingCurrentCommit");
public static final Property<MeterRecordEntity> localUrl = new Property<>(__INSTANCE, 7, 7, String.class, "localUrl");
public static final Property<MeterRecordEntity> feeTypeDesc = new Property<>(__INSTANCE, 8, 12, String.class, "feeTypeDesc");
public static final Property<MeterRecordEntity> installationSite = new Property<>(__INSTANCE, 9, 9, String.class, "installationSite");
public static final Property<MeterRecordEntity> url = new Property<>(__INSTANCE, 10, 10, String.class, "url");
public static final Property<MeterRecordEntity> meterName = new Property<>(__INSTANCE, 11, 13, String.class, "meterName");
public static final Property<MeterRecordEntity> remark = new Property<>(__INSTANCE, 12, 15, String.class, "remark");
public static final Property<MeterRecordEntity> readingLast = new Property<>(__INSTANCE, 13, 16, float.class, "readingLast");

/**
 * The array order must follow the ordinals given above, since each Property's ordinal is its index
 * here, from id at 0 to readingLast at 13.
 */
@SuppressWarnings("unchecked") public static final Property<MeterRecordEntity>[] __ALL_PROPERTIES = (Property<MeterRecordEntity>[]) new Property<?>[] {
id,
taskId,
meterType,
meterId,
meterNo,
readingCurrent,
readingCurrentCommit,
localUrl,
feeTypeDesc,
installationSite,
url,
meterName,
remark,
readingLast
};
/**
 * Casts the same object as id, so the id property and __ALL_PROPERTIES[0] are one instance.
 */
@SuppressWarnings("unchecked") public static final Property<MeterRecordEntity> __ID_PROPERTY = (Property<MeterRecordEntity>) id;

@SuppressWarnings("unchecked")
@Override
public Property<MeterRecordEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
}


@Override
public CursorFactory<MeterRecordEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public IdGetter<MeterRecordEntity> getIdGetter() {
    return idGetter;
}

@Override
public Property<MeterRecordEntity> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public String getEntityName() {
    // Repeats the value of __ENTITY_NAME as a literal, so a rename has to change both.
    return "MeterRecordEntity";
}

@Override
public String getDbName() {
    // Repeats the value of __DB_NAME as a literal, so the two must be changed together.
    return "MeterRecordEntity";
}

@Override
public int getEntityId() {
    // Must equal __ENTITY_ID, 19, because both are read as this entity's id.
    return 19;
}

@Override
public Class<MeterRecordEntity> getEntityClass() {
    return __ENTITY_CLASS;
}

/** The entity class described by this info. */
public static final Class<MeterRecordEntity> __ENTITY_CLASS = MeterRecordEntity.class;

/** Reads the ID of an entity. */
public static final class MeterRecordIdGetter implements IdGetter {
    @Override
    public long getId(Object object) {
        // The cast throws ClassCastException for any object that is not a MeterRecordEntity, and
        // the public id field is returned with no further checks.
        MeterRecordEntity entity = (MeterRecordEntity) object;
        return entity.id;
    }
}
}
