/*
 * Writes PeriodicityWorkResultEntity objects into ObjectBox. Column ids come from the
 * PeriodicityWorkResultEntity_ descriptors. put sends the four strings in a first collect call,
 * the three ints and latitude in a second, and longitude with the entity id in a third that
 * finishes the write and returns the stored id. The factory creates cursors for a transaction and
 * native handle.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

public final class PeriodicityWorkResultEntityCursor extends Cursor {
    public static final PeriodicityWorkResultEntity_.PeriodicityWorkResultIdGetter idGetter = PeriodicityWorkResultEntity_.idGetter;

    /**
     * These are property ids; here each one is the ordinal plus one, so workOrderNoColumn is 2.
     */
    public static final int workOrderNoColumn = PeriodicityWorkResultEntity_.workOrderNo.id;
    public static final int workOrderItemIdColumn = PeriodicityWorkResultEntity_.workOrderItemId.id;
    public static final int resultsColumn = PeriodicityWorkResultEntity_.results.id;
    public static final int resultIndexsColumn = PeriodicityWorkResultEntity_.resultIndexs.id;
    public static final int questionIdColumn = PeriodicityWorkResultEntity_.questionId.id;
    public static final int sysStandardItemIdColumn = PeriodicityWorkResultEntity_.sysStandardItemId.id;
    public static final int resultPicturesColumn = PeriodicityWorkResultEntity_.resultPictures.id;
    public static final int latitudeColumn = PeriodicityWorkResultEntity_.latitude.id;
    public static final int longitudeColumn = PeriodicityWorkResultEntity_.longitude.id;


    @Override
    public long getId(Object object) {
        PeriodicityWorkResultEntity entity = (PeriodicityWorkResultEntity) object;
        // Only checks that the shared getter reference is set; the id itself is read from the
        // field.
        Objects.requireNonNull(idGetter);
        return entity.id;
    }

    @Override
    public long put(Object object) {
        PeriodicityWorkResultEntity entity = (PeriodicityWorkResultEntity) object;
        String workOrderNo = entity.workOrderNo;
        // Null strings map to column 0 and are left out of the write, so resultPictures == null
        // gives __id8 = 0.
        int __id2 = workOrderNo != null ? workOrderNoColumn : 0;
        String results = entity.results;
        int __id4 = results != null ? resultsColumn : 0;
        String resultIndexs = entity.resultIndexs;
        int __id5 = resultIndexs != null ? resultIndexsColumn : 0;
        String resultPictures = entity.resultPictures;
        int __id8 = resultPictures != null ? resultPicturesColumn : 0;

        // Key 0 and flag 1 open the put, and this call carries only the string slots.
        collect400000(cursor, 0, 1,
                __id2, workOrderNo, __id4, results, __id5, resultIndexs, __id8, resultPictures);

        // Flag 0 continues the put; the string/byte slots are unused, the three ints fill the long
        // slots, the int and float slots are zeroed, and latitude takes the single double slot.
        collect313311(cursor, 0, 0, 
                0, null, 0, null, 0, null, 0, null,
                workOrderItemIdColumn, entity.workOrderItemId,
                questionIdColumn, entity.questionId,
                sysStandardItemIdColumn, entity.sysStandardItemId,
                0, 0, 0, 0, 0, 0, 0, 0, 
                latitudeColumn, entity.latitude);

        // Flag 2 with entity.id completes the put, and an id of 0 gets a new id from the store.
        // Only longitude is set because the previous call's one double slot was already taken by
        // latitude.
        long id = collect313311(cursor, entity.id, 2,
                0, null, 0, null, 0, null, 0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 
                longitudeColumn, entity.longitude);
        // Storing the id on the object makes the next put update this row instead of inserting a
        // new one.
        entity.id = id;

        return id;
    }

    public PeriodicityWorkResultEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PeriodicityWorkResultEntity_.__INSTANCE, boxStore);
    }

    /**
     * Published as PeriodicityWorkResultEntity_.__CURSOR_FACTORY for the store to create cursors.
     */
    public static final class PeriodicityWorkResultCursorFactory implements CursorFactory<PeriodicityWorkResultEntity> {
        @Override
        public Cursor<PeriodicityWorkResultEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PeriodicityWorkResultEntityCursor(tx, cursor, boxStore);
        }
    }
}
