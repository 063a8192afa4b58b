/*
 * Describes how EvaluateEntity is laid out in the ObjectBox store: one shared instance supplies
 * the database name, entity id, property list, id property, id getter and the factory that builds
 * cursors for writing. Every Property is built from that shared instance when the class
 * initializes. The same Property objects also serve as query handles for the seven stored fields,
 * and the long id is the key.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Property metadata for entity "EvaluateEntity".
 */
public final class EvaluateEntity_ implements EntityInfo<EvaluateEntity> {

    public static final String __DB_NAME = "EvaluateEntity";
    public static final int __ENTITY_ID = 3;
    public final static String __ENTITY_NAME = "EvaluateEntity";
    public final static Class<EvaluateEntity> __ENTITY_CLASS = EvaluateEntity.class;

    public static final io.objectbox.internal.CursorFactory<EvaluateEntity> __CURSOR_FACTORY = new EvaluateEntityCursor.EvaluateEntityCursorFactory();

    public static final IdGetter idGetter = new IdGetter();

    /**
     * This is declared before the properties because static initializers run top to bottom and
     * each Property receives this instance. If it were moved lower, they would capture null.
     */
    public final static EvaluateEntity_ __INSTANCE = new EvaluateEntity_();

    /**
     * After the owner, the arguments are the position in __ALL_PROPERTIES, the property id, the
     * Java type and the name. The true flag and the trailing "id" mark this as the id property,
     * stored under that column name.
     */
    public static final Property<EvaluateEntity> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    public static final Property<EvaluateEntity> workOrderNo = new Property<>(__INSTANCE, 1, 2,
            String.class, "workOrderNo");

    public static final Property<EvaluateEntity> evaluateScore = new Property<>(__INSTANCE, 2, 3,
            int.class, "evaluateScore");

    public static final Property<EvaluateEntity> evaluateType = new Property<>(__INSTANCE, 3, 4,
            int.class, "evaluateType");

    public static final Property<EvaluateEntity> feedbackContent = new Property<>(__INSTANCE, 4, 5,
            String.class, "feedbackContent");

    public static final Property<EvaluateEntity> feedbackTypeList = new Property<>(__INSTANCE, 5, 6,
            String.class, "feedbackTypeList");

    /**
     * Property ids need not follow positions. pictures sits at position 6 but has id 8, after
     * feedbackTypeList's 6, so look properties up by id and not by array index.
     */
    public static final Property<EvaluateEntity> pictures = new Property<>(__INSTANCE, 6, 8,
            String.class, "pictures");

    @SuppressWarnings("unchecked")
    public static final Property<EvaluateEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            workOrderNo,
            evaluateScore,
            evaluateType,
            feedbackContent,
            feedbackTypeList,
            pictures
    };

    public static final Property<EvaluateEntity> __ID_PROPERTY = id;

    @Override
    @SuppressWarnings("unchecked")
    public Property<EvaluateEntity>[] getAllProperties() {
        // Returns the shared static array itself, so a change made by any caller is seen by every
        // user of this metadata.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EvaluateEntity> getIdProperty() {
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
    public Class<EvaluateEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<EvaluateEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class IdGetter implements io.objectbox.internal.IdGetter<EvaluateEntity> {
        @Override
        public long getId(EvaluateEntity object) {
            // Reads the public id field directly; a value of 0 means the object has not been
            // stored yet.
            return object.id;
        }
    }

    @Override
    public io.objectbox.internal.IdGetter<EvaluateEntity> getIdGetter() {
        return idGetter;
    }
}
