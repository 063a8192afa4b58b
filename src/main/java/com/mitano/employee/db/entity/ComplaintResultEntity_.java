/*
 * Describes ComplaintResultEntity to ObjectBox: names, entity id 18, cursor factory, id getter and
 * a Property for each stored field. The cursor takes its slot ids from these properties, and the
 * store builds cursors through __CURSOR_FACTORY. All six fields have properties, and check is
 * declared as Boolean so it may be null.
 */
package com.mitano.employee.db.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * ComplaintResultEntity持久化
 */
public final class ComplaintResultEntity_ implements EntityInfo<ComplaintResultEntity> {

    public static final Class<ComplaintResultEntity> __ENTITY_CLASS = ComplaintResultEntity.class;

    public static final String __ENTITY_NAME = "ComplaintResultEntity";

    public static final String __DB_NAME = "ComplaintResultEntity";

    public static final int __ENTITY_ID = 18;

    public static final CursorFactory<ComplaintResultEntity> __CURSOR_FACTORY = new ComplaintResultEntityCursor.Factory();

    // must be created before the properties, which reference it
    public final static ComplaintResultEntity_ __INSTANCE = new ComplaintResultEntity_();

    /**
     * The only property flagged as the id, with ordinal 0 and property id 1.
     */
    public static final Property<ComplaintResultEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals 1 to 5 follow the order of __ALL_PROPERTIES, but the property ids are not
     * sequential: comPlaintId 8, check 9, etSuggest 10, etCusSuggest 11 and pictures 7. Queries
     * and the cursor go by these ids, so a field's ordinal and its id must not be mixed up.
     */
    public static final Property<ComplaintResultEntity> comPlaintId = new Property<>(__INSTANCE, 1, 8, long.class, "comPlaintId");

    public static final Property<ComplaintResultEntity> check = new Property<>(__INSTANCE, 2, 9, Boolean.class, "check");

    public static final Property<ComplaintResultEntity> etSuggest = new Property<>(__INSTANCE, 3, 10, String.class, "etSuggest");

    public static final Property<ComplaintResultEntity> etCusSuggest = new Property<>(__INSTANCE, 4, 11, String.class, "etCusSuggest");

    /**
     * pictures has the lowest non-id property id, 7, though it comes last in ordinal order.
     */
    public static final Property<ComplaintResultEntity> pictures = new Property<>(__INSTANCE, 5, 7, String.class, "pictures");

    /**
     * Listed in ordinal order from id through pictures, and returned as this same array by
     * getAllProperties.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ComplaintResultEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            comPlaintId,
            check,
            etSuggest,
            etCusSuggest,
            pictures
    };

    public static final Property<ComplaintResultEntity> __ID_PROPERTY = id;

    public static final ComplaintResultEntityIdGetter idGetter = new ComplaintResultEntityIdGetter();

    @Override
    public Property<ComplaintResultEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ComplaintResultEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ComplaintResultEntity> getIdGetter() {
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
    public Class<ComplaintResultEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ComplaintResultEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the public id field directly. The cursor shares this instance through its own
     * idGetter.
     */
    public static final class ComplaintResultEntityIdGetter implements IdGetter<ComplaintResultEntity> {

        @Override
        public long getId(ComplaintResultEntity object) {
            return object.id;
        }
    }

}
