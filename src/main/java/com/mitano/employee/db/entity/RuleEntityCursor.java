/*
 * Writes RuleEntity objects: put maps the three string fields and four int fields onto one
 * collect313311 call and stores the returned key in entity.id. QuestionEntityCursor asks for a
 * RuleEntity cursor when a question's rule target still needs storing. The factory at the end lets
 * ObjectBox create this cursor for a transaction.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class RuleEntityCursor extends Cursor<RuleEntity> {
    public static final RuleEntity_.RuleEntityIdGetter idGetter = RuleEntity_.idGetter;

    public final static int questionIdPropertyId = RuleEntity_.questionId.id;
    public final static int minConditionPropertyId = RuleEntity_.minCondition.id;
    public final static int maxConditionPropertyId = RuleEntity_.maxCondition.id;
    public final static int questionTypePropertyId = RuleEntity_.questionType.id;
    public final static int redirectQuestionIdPropertyId = RuleEntity_.redirectQuestionId.id;
    public final static int questionSelectedIdsPropertyId = RuleEntity_.questionSelectedIds.id;

    public final static int sysStandardItemIdPropertyId = RuleEntity_.sysStandardItemId.id;

    public RuleEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RuleEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RuleEntity entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(RuleEntity entity) {
        String minCondition = entity.minCondition;
        // Each null string gets property id 0, which leaves its slot unused. A rule with only
        // maxCondition set, for example, writes one string and leaves minCondition and
        // questionSelectedIds absent.
        int minConditionPropertyId = minCondition != null ? RuleEntityCursor.minConditionPropertyId : 0;
        String maxCondition = entity.maxCondition;
        int maxConditionPropertyId = maxCondition != null ? RuleEntityCursor.maxConditionPropertyId : 0;
        String questionSelectedIds = entity.questionSelectedIds;
        int questionSelectedIdsPropertyId = questionSelectedIds != null ? RuleEntityCursor.questionSelectedIdsPropertyId : 0;
        // The three strings fill the string slots, questionId, questionType and redirectQuestionId
        // fill the three long slots, and sysStandardItemId fills one int slot. The remaining slots
        // get id 0. FIRST and COMPLETE together mean no second chunk is needed.
        return entity.id = collect313311(
                cursor, entity.id,
                PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                minConditionPropertyId, minCondition,
                maxConditionPropertyId, maxCondition,
                questionSelectedIdsPropertyId, questionSelectedIds,
                0, null,
                questionIdPropertyId, entity.questionId,
                questionTypePropertyId, entity.questionType,
                redirectQuestionIdPropertyId, entity.redirectQuestionId,
                sysStandardItemIdPropertyId, entity.sysStandardItemId,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0
        );
    }

    public static final class RuleEntityCursorFactory
            implements CursorFactory<RuleEntity> {
        @Override
        public Cursor<RuleEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RuleEntityCursor(tx, cursor, boxStore);
        }
    }
}
