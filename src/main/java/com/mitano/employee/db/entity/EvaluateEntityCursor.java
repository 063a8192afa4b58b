/*
 * Writes EvaluateEntity objects in two native calls within one put. The first carries the four
 * string columns and the second carries the two int columns and the id. Column ids come from
 * EvaluateEntity_, and null strings are skipped by pairing them with id 0.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes {@link EvaluateEntity} objects in ObjectBox.
 */
public final class EvaluateEntityCursor extends Cursor<EvaluateEntity> {
    public static final EvaluateEntity_.IdGetter __ID_GETTER = EvaluateEntity_.idGetter;

    /**
     * Each constant pairs one EvaluateEntity field with its column id in EvaluateEntity_.
     */
    public final static int __ID_workOrderNo = EvaluateEntity_.workOrderNo.id;
    public final static int __ID_evaluateScore = EvaluateEntity_.evaluateScore.id;
    public final static int __ID_evaluateType = EvaluateEntity_.evaluateType.id;
    public final static int __ID_feedbackContent = EvaluateEntity_.feedbackContent.id;
    public final static int __ID_feedbackTypeList = EvaluateEntity_.feedbackTypeList.id;
    public final static int __ID_pictures = EvaluateEntity_.pictures.id;

    @Override
    public final long getId(EvaluateEntity entity) {
        return entity.id;
    }

    @Override
    public final long put(EvaluateEntity entity) {
        // Each string is read once, and its id becomes 0 when the value is null, so collect leaves
        // that column unset.
        String workOrderNo = entity.workOrderNo;
        int __id1 = workOrderNo != null ? __ID_workOrderNo : 0;
        String feedbackContent = entity.feedbackContent;
        int __id2 = feedbackContent != null ? __ID_feedbackContent : 0;
        String feedbackTypeList = entity.feedbackTypeList;
        int __id3 = feedbackTypeList != null ? __ID_feedbackTypeList : 0;
        String pictures = entity.pictures;
        int __id4 = pictures != null ? __ID_pictures : 0;
        // Flag 1 opens the put. Four strings fill all the string slots of this call, which is why
        // the ints need a second call. No id is passed yet (0).
        collect400000(cursor, 0, 1, __id1, workOrderNo, __id2, feedbackContent, __id3, feedbackTypeList, __id4, pictures);
        // Flag 2 completes the same put: it passes the entity id, writes score and type through
        // the long slots, and returns the id assigned to the record.
        long __assignedId = collect004000(cursor, entity.id, 2, __ID_evaluateScore, entity.evaluateScore, __ID_evaluateType, entity.evaluateType, 0, 0, 0, 0);
        entity.id = __assignedId;

        return __assignedId;
    }

    public EvaluateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EvaluateEntity_.__INSTANCE, boxStore);
    }

    public static final class EvaluateEntityCursorFactory implements CursorFactory<EvaluateEntity> {
        @Override
        public Cursor<EvaluateEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EvaluateEntityCursor(tx, cursor, boxStore);
        }
    }
}
