/*
 * Describes QuestionEntity to ObjectBox as entity id 7 with nine properties, including the ruleId
 * column behind the to-one relation. It also defines two RelationInfo objects: rule ties ruleId to
 * RuleEntity_ and reads the entity's ToOne, and questionChoicesList points at
 * QuestionChoicesEntity_ and reads the entity's ToMany. QuestionEntity passes these descriptors
 * into its relation fields, and QuestionEntityCursor takes its property ids from the Property
 * fields here.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class QuestionEntity_ implements EntityInfo<QuestionEntity> {

    public static final String __DB_NAME = "QuestionEntity";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "QuestionEntity";
    public static final Class<QuestionEntity> __ENTITY_CLASS = QuestionEntity.class;
    public static final CursorFactory<QuestionEntity> __CURSOR_FACTORY =
            new QuestionEntityCursor.QuestionEntityCursorFactory();

    // ID Getter
    public static final QuestionEntityIdGetter idGetter = new QuestionEntityIdGetter();

    /**
     * Must precede every Property and RelationInfo below, since static initializers run in source
     * order and those fields pass __INSTANCE in.
     */
    public final static QuestionEntity_ __INSTANCE = new QuestionEntity_();

    //id
    public final static Property<QuestionEntity> id =
            new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public final static Property<QuestionEntity> sysStandardItemId = new Property<>(__INSTANCE, 1, 2, int.class, "sysStandardItemId");

    public final static Property<QuestionEntity> content = new Property<>(__INSTANCE, 2, 3, String.class, "content");

    public final static Property<QuestionEntity> isNeedImage = new Property<>(__INSTANCE, 3, 4, boolean.class, "isNeedImage");

    public final static Property<QuestionEntity> isRequired = new Property<>(__INSTANCE, 4, 5, boolean.class, "isRequired");

    public final static Property<QuestionEntity> questionType = new Property<>(__INSTANCE, 5, 6, int.class, "questionType");

    public final static Property<QuestionEntity> sort = new Property<>(__INSTANCE, 6, 7, int.class, "sort");

    public final static Property<QuestionEntity> isFirstShow = new Property<>(__INSTANCE, 7, 8, boolean.class, "isFirstShow");

    /**
     * Has no matching field in QuestionEntity; its value is taken from rule.getTargetId() when a
     * question is put.
     */
    public final static Property<QuestionEntity> ruleId = new Property<>(__INSTANCE, 8, 9, long.class, "ruleId", true);


    /**
     * Order follows the ordinals 0 to 8, with ruleId last.
     */
    @SuppressWarnings("unchecked")
    public final static Property<QuestionEntity>[] __ALL_PROPERTIES = new Property[]{
            id, sysStandardItemId, content, isNeedImage, isRequired, questionType, sort, isFirstShow, ruleId

    };
    public final static Property<QuestionEntity> __ID_PROPERTY = id;

    /**
     * Links rule to RuleEntity through the ruleId property; the anonymous getter gives the library
     * the entity's own ToOne field.
     */
    public final static RelationInfo<QuestionEntity, RuleEntity> rule =
            new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE, QuestionEntity_.ruleId,
                    new ToOneGetter<QuestionEntity>() {
                        @Override
                        public ToOne<RuleEntity> getToOne(QuestionEntity entity) {
                            return entity.rule;
                        }
                    });
    /**
     * Unlike rule, this relation names no property of QuestionEntity. The getter returns the
     * entity's ToMany list, which QuestionEntityCursor applies after the question itself is put.
     */
    public final static RelationInfo<QuestionEntity, QuestionChoicesEntity> questionChoicesList =
            new RelationInfo<>(__INSTANCE, QuestionChoicesEntity_.__INSTANCE, new ToManyGetter<QuestionEntity>() {
                @Override
                public List<QuestionChoicesEntity> getToMany(QuestionEntity entity) {
                    return entity.questionChoicesList;
                }
            }, 1);


    @Override
    public Property<QuestionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<QuestionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<QuestionEntity> getEntityClass() {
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
     * Returns the raw field, so a question not yet put reports 0.
     */
    public static final class QuestionEntityIdGetter implements IdGetter<QuestionEntity> {
        @Override
        public long getId(QuestionEntity entity) {
            return entity.id;
        }
    }


}
