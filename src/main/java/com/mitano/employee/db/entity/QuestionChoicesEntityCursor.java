/*
 * Writes QuestionChoicesEntity objects into an ObjectBox store. ObjectBox builds the cursor
 * through the nested factory from a transaction, a native handle and the store. put flattens the
 * entity's four stored fields into one collect313311 call, and getId reads the key through the
 * getter shared with QuestionChoicesEntity_.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class QuestionChoicesEntityCursor extends Cursor<QuestionChoicesEntity> {
    public static final QuestionChoicesEntity_.QuestionChoicesEntityIdGetter idGetter = QuestionChoicesEntity_.idGetter;

    /**
     * Property ids are copied from QuestionChoicesEntity_, so they follow its declarations;
     * sysStandardItemId, for example, resolves to 5 there, not 1.
     */
    public final static int sysStandardItemIdPropertyId =
            QuestionChoicesEntity_.sysStandardItemId.id;
    public final static int parentIdPropertyId = QuestionChoicesEntity_.parentId.id;
    public final static int sortPropertyId = QuestionChoicesEntity_.sort.id;
    public final static int contentPropertyId = QuestionChoicesEntity_.content.id;

    public QuestionChoicesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QuestionChoicesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QuestionChoicesEntity entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(QuestionChoicesEntity entity) {
        String content = entity.content;
        // A property id of 0 marks the slot as unused, so a null content is left out of the stored
        // object instead of being written.
        int contentPropertyId = content != null ? QuestionChoicesEntityCursor.contentPropertyId : 0;
        // With both the FIRST and COMPLETE flags this single call is the whole put. The returned
        // key is assigned back to entity.id, so an entity put with id 0 comes back holding its new
        // id.
        return entity.id = collect313311(
                cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                contentPropertyId, content, 0, null, 0, null, 0, null,
                sysStandardItemIdPropertyId, entity.sysStandardItemId,
                parentIdPropertyId, entity.parentId,
                sortPropertyId, entity.sort,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0
        );
    }

    public static final class QuestionChoicesEntityCursorFactory
            implements CursorFactory<QuestionChoicesEntity> {
        @Override
        public Cursor<QuestionChoicesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QuestionChoicesEntityCursor(tx, cursor, boxStore);
        }
    }
}
