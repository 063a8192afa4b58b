/*
 * Describes RuleEntity to ObjectBox as entity id 8 with eight properties, one shared __INSTANCE
 * and a cursor factory; the EntityInfo methods only return these static fields. RuleEntityCursor
 * copies its property ids from the Property fields here. QuestionEntity_ passes __INSTANCE as the
 * target of its rule relation, so both depend on the values declared here.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RuleEntity_ implements EntityInfo<RuleEntity> {

    public static final String __DB_NAME = "RuleEntity";
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "RuleEntity";
    public static final Class<RuleEntity> __ENTITY_CLASS = RuleEntity.class;
    public static final CursorFactory<RuleEntity> __CURSOR_FACTORY =
            new RuleEntityCursor.RuleEntityCursorFactory();

    // ID Getter
    public static final RuleEntityIdGetter idGetter = new RuleEntityIdGetter();

    /**
     * Kept above the Property fields because static initializers run top to bottom and each
     * property is built with __INSTANCE.
     */
    public final static RuleEntity_ __INSTANCE = new RuleEntity_();

    //id
    public final static Property<RuleEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * Here ordinals and property ids stay in step, each id being the ordinal plus one, from
     * questionId at 2 to sysStandardItemId at 8.
     */
    public final static Property<RuleEntity> questionId = new Property<>(__INSTANCE, 1, 2, int.class, "questionId");

    public final static Property<RuleEntity> minCondition = new Property<>(__INSTANCE, 2, 3, String.class, "minCondition");

    public final static Property<RuleEntity> maxCondition = new Property<>(__INSTANCE, 3, 4, String.class, "maxCondition");

    public final static Property<RuleEntity> questionType = new Property<>(__INSTANCE, 4, 5, int.class, "questionType");

    public final static Property<RuleEntity> redirectQuestionId = new Property<>(__INSTANCE, 5, 6, int.class, "redirectQuestionId");

    public final static Property<RuleEntity> questionSelectedIds = new Property<>(__INSTANCE, 6, 7, String.class, "questionSelectedIds");

    public final static Property<RuleEntity> sysStandardItemId = new Property<>(__INSTANCE, 7, 8, int.class, "sysStandardItemId");

    /**
     * Array order follows the ordinals 0 to 7 and is what getAllProperties returns.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RuleEntity>[] __ALL_PROPERTIES = new Property[]{
            id, questionId, minCondition, maxCondition, questionType, redirectQuestionId, questionSelectedIds, sysStandardItemId

    };
    public final static Property<RuleEntity> __ID_PROPERTY = id;


    @Override
    public Property<RuleEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RuleEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<RuleEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RuleEntity> getEntityClass() {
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
     * Reads the public field directly, so a rule built with the seven-argument constructor reports
     * 0 until it is put.
     */
    public static final class RuleEntityIdGetter implements IdGetter<RuleEntity> {
        @Override
        public long getId(RuleEntity entity) {
            return entity.id;
        }
    }


}
