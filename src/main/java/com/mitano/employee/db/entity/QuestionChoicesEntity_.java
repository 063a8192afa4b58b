/*
 * Describes QuestionChoicesEntity to ObjectBox as entity id 6 with five Property descriptors, an
 * id getter and a cursor factory, all built once in static fields. The EntityInfo methods just
 * hand back these static values. QuestionChoicesEntityCursor reads its property ids from the
 * Property fields here, and ObjectBox gets that cursor through the factory here.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class QuestionChoicesEntity_ implements EntityInfo<QuestionChoicesEntity> {

    public static final String __DB_NAME = "QuestionChoicesEntity";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "QuestionChoicesEntity";
    public static final Class<QuestionChoicesEntity> __ENTITY_CLASS = QuestionChoicesEntity.class;
    public static final CursorFactory<QuestionChoicesEntity> __CURSOR_FACTORY =
            new QuestionChoicesEntityCursor.QuestionChoicesEntityCursorFactory();

    // ID Getter
    public static final QuestionChoicesEntityIdGetter idGetter = new QuestionChoicesEntityIdGetter();

    /**
     * Static fields initialize in source order, so __INSTANCE must stay above the Property fields
     * that pass it in; moved below them, they would capture null.
     */
    public final static QuestionChoicesEntity_ __INSTANCE = new QuestionChoicesEntity_();

    //id
    public final static Property<QuestionChoicesEntity> id =
            new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * The third argument is the stored property id and need not follow declaration order:
     * sysStandardItemId is second in the list but has id 5, while parentId, sort and content take
     * 2, 3 and 4.
     */
    public final static Property<QuestionChoicesEntity> sysStandardItemId = new Property<>(__INSTANCE, 1, 5, int.class, "sysStandardItemId");

    public final static Property<QuestionChoicesEntity> parentId = new Property<>(__INSTANCE, 2, 2, int.class, "parentId");

    public final static Property<QuestionChoicesEntity> sort = new Property<>(__INSTANCE, 3, 3, int.class, "sort");

    public final static Property<QuestionChoicesEntity> content = new Property<>(__INSTANCE, 4, 4, String.class, "content");


    /**
     * Listed in ordinal order, matching each property's second constructor argument from 0 to 4;
     * getAllProperties returns this same array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<QuestionChoicesEntity>[] __ALL_PROPERTIES = new Property[]{
            id, sysStandardItemId, parentId, sort, content

    };
    public final static Property<QuestionChoicesEntity> __ID_PROPERTY = id;


    @Override
    public Property<QuestionChoicesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionChoicesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionChoicesEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<QuestionChoicesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<QuestionChoicesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }



    /**
     * Reads the public id field directly, so an entity that has not been put yet reports 0.
     */
    public static final class QuestionChoicesEntityIdGetter implements IdGetter<QuestionChoicesEntity> {
        @Override
        public long getId(QuestionChoicesEntity entity) {
            return entity.id;
        }
    }


}
