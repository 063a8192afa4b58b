/*
 * Writes StandardItemEntity objects through a single collect313311 call in put. The factory lets
 * ObjectBox build the cursor, and getId reads the key through the getter from StandardItemEntity_.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class StandardItemEntityCursor extends Cursor<StandardItemEntity> {
    public static final StandardItemEntity_.StandardItemEntityIdGetter idGetter = StandardItemEntity_.idGetter;

    public final static int standardItemNamePropertyId =
            StandardItemEntity_.standardItemName.id;

    public StandardItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StandardItemEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StandardItemEntity entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(StandardItemEntity entity) {
        String standardItemName = entity.standardItemName;
        // A null name gets property id 0, so nothing is written for it.
        int standardItemNamePropertyId = standardItemName != null ? StandardItemEntityCursor.standardItemNamePropertyId : 0;
        // Only the first string slot carries data, and every other slot has id 0 and is ignored.
        // With FIRST and COMPLETE the single call finishes the put, and the returned key is
        // written back to entity.id.
        return entity.id = collect313311(
                cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                standardItemNamePropertyId, standardItemName,
                0, null, 0, null, 0, null,
                0, 0L, 0, 0L,
                0, 0L, 0, 0,
                0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
    }

    public static final class StandardItemEntityCursorFactory
            implements CursorFactory<StandardItemEntity> {
        @Override
        public Cursor<StandardItemEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StandardItemEntityCursor(tx, cursor, boxStore);
        }
    }
}
