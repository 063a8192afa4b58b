/*
 * Persists QuestionEntity objects together with their relations. put first stores a pending rule
 * target through a RuleEntity cursor. It then writes the scalar fields in two chunks, the last of
 * which yields the key, and finally records the store on the entity and applies queued changes to
 * the choice list. Property ids come from QuestionEntity_, and the nested factory lets ObjectBox
 * create this cursor.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class QuestionEntityCursor extends Cursor<QuestionEntity> {
    public static final QuestionEntity_.QuestionEntityIdGetter idGetter = QuestionEntity_.idGetter;

    public final static int sysStandardItemIdPropertyId = QuestionEntity_.sysStandardItemId.id;
    public final static int contentPropertyId = QuestionEntity_.content.id;
    public final static int isNeedImagePropertyId = QuestionEntity_.isNeedImage.id;
    public final static int isRequiredPropertyId = QuestionEntity_.isRequired.id;
    public final static int questionTypePropertyId = QuestionEntity_.questionType.id;
    public final static int sortPropertyId = QuestionEntity_.sort.id;
    public final static int isFirstShowPropertyId = QuestionEntity_.isFirstShow.id;


    /**
     * Column holding the id of the linked RuleEntity; put fills it from the ToOne's target id
     * rather than from a field of QuestionEntity.
     */
    public final static int ruleIdPropertyId = QuestionEntity_.ruleId.id;

    public QuestionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QuestionEntity entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(QuestionEntity entity) {
        ToOne<RuleEntity> toOne = entity.rule;
        // A target that still needs storing is put first, so that getTargetId below can return the
        // id that put assigned. The finally block closes the extra cursor even when that put
        // throws.
        if (toOne != null && toOne.internalRequiresPutTarget()) {
            Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class);
            try {
                toOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String content = entity.content;
        // A zero id leaves the content slot unused, so a null content is not written.
        int contentPropertyId = content != null ? QuestionEntityCursor.contentPropertyId : 0;
        // The first chunk is written without a key, the second one completes the put and assigns the id
        collect313311(cursor, 0L, PUT_FLAG_FIRST,
                contentPropertyId, content, 0, null, 0, null, 0, null,
                ruleIdPropertyId, entity.rule.getTargetId(), sysStandardItemIdPropertyId,
                entity.sysStandardItemId, questionTypePropertyId, entity.questionType, sortPropertyId,
                entity.sort, isNeedImagePropertyId, entity.isNeedImage ? 1 : 0,
                isRequiredPropertyId, entity.isRequired ? 1 : 0, 0, 0.0F, 0, 0.0);


        // The six integer slots of the first call are taken by ruleId, sysStandardItemId,
        // questionType, sort, isNeedImage and isRequired, so isFirstShow goes into this call.
        // Booleans are sent as 1 or 0 in both calls.
        long id = entity.id = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE, isFirstShowPropertyId,
                entity.isFirstShow ? 1L : 0L, 0, 0L, 0, 0L, 0, 0L);
        // Runs only after the complete put has given this question its key, so the queued
        // choice-list changes are applied against an owner that already has its id.
        entity.__boxStore = boxStoreForEntities;
        checkApplyToManyToDb(entity.questionChoicesList, QuestionChoicesEntity.class);
        return id;
    }

    public static final class QuestionEntityCursorFactory
            implements CursorFactory<QuestionEntity> {
        @Override
        public Cursor<QuestionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuestionEntityCursor(tx, cursor, boxStore);
        }
    }
}
