/*
 * Writes ComplaintResultEntity objects to the store in one native collect call and skips null
 * fields by passing property id 0 for them. The Factory gives the store a cursor for each
 * transaction.
 */
package com.mitano.employee.db.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for ComplaintResultEntity.
 */
@SuppressWarnings("unused")
public final class ComplaintResultEntityCursor extends Cursor<ComplaintResultEntity> {
    public final static ComplaintResultEntity_.ComplaintResultEntityIdGetter idGetter = ComplaintResultEntity_.idGetter;

    public final static int __ID_comPlaintId = ComplaintResultEntity_.comPlaintId.id;
    public final static int __ID_check = ComplaintResultEntity_.check.id;
    public final static int __ID_etSuggest = ComplaintResultEntity_.etSuggest.id;
    public final static int __ID_etCusSuggest = ComplaintResultEntity_.etCusSuggest.id;
    public final static int __ID_pictures = ComplaintResultEntity_.pictures.id;

    @SuppressWarnings("unused")
    public ComplaintResultEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ComplaintResultEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ComplaintResultEntity entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(ComplaintResultEntity entity) {
        // A property id of 0 marks a slot as unused, so a null string is not written. For example,
        // with etSuggest null, etSuggestIndex is 0 and its value is ignored.
        int etSuggestIndex = entity.etSuggest != null ? __ID_etSuggest : 0;
        int etCusSuggestIndex = entity.etCusSuggest != null ? __ID_etCusSuggest : 0;
        int picturesIndex = entity.pictures != null ? __ID_pictures : 0;
        // check is read once into a local, so the null test and the conversion to 1 or 0 see the
        // same value.
        final Boolean check = entity.check;
        // The nested test below unboxes check only when checkIndex is non-zero, so a null check
        // writes nothing instead of throwing. TRUE is written as 1 under id 9, and FALSE as 0.
        int checkIndex = check != null ? __ID_check : 0;
        // flags 3: first and complete put; unused slots are passed as 0
        long id = collect313311(cursor,entity.id,3,etSuggestIndex,entity.etSuggest,etCusSuggestIndex,entity.etCusSuggest,picturesIndex,entity.pictures,0,null,__ID_comPlaintId,entity.comPlaintId,checkIndex,checkIndex != 0?check?1:0:0,0,0,0,0,0,0,0,0,0,0,0,0);
        // The id returned by the store is written back, so a new entity comes back carrying its
        // assigned id.
        entity.id = id;
        return id;
    }

    public static final class Factory implements CursorFactory<ComplaintResultEntity> {
        @Override
        public Cursor<ComplaintResultEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ComplaintResultEntityCursor(tx, cursor, boxStore);
        }
    }
}
