/*
 * Writes MeterRecordEntity objects in three native calls: two calls of four strings each, then a
 * final call with the numbers. The final call alone carries the entity id and returns the store's
 * id, which is then set on the entity. Property ids come from MeterRecordEntity_, and the factory
 * gives the store a cursor bound to a transaction.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

/**
 * Cursor writing MeterRecordEntity objects to the store.
 */
public final class MeterRecordEntityCursor extends Cursor<MeterRecordEntity> {
    // Returns the id of the entity.
    @Override
    public long getId(MeterRecordEntity entity) {
        Objects.requireNonNull(idGetter);
        return entity.id;
    }

    /**
     * Only checked for presence in getId; the id itself is read from the public field.
     */
    public final static MeterRecordEntity_.MeterRecordIdGetter idGetter = MeterRecordEntity_.idGetter;

    public final static int taskIdPropertyId = MeterRecordEntity_.taskId.id;
    public final static int meterTypePropertyId = MeterRecordEntity_.meterType.id;
    public final static int meterIdPropertyId = MeterRecordEntity_.meterId.id;
    public final static int meterNoPropertyId = MeterRecordEntity_.meterNo.id;
    public final static int readingCurrentPropertyId = MeterRecordEntity_.readingCurrent.id;
    public final static int readingCurrentCommitPropertyId = MeterRecordEntity_.readingCurrentCommit.id;
    public final static int localUrlPropertyId = MeterRecordEntity_.localUrl.id;
    public final static int feeTypeDescPropertyId = MeterRecordEntity_.feeTypeDesc.id;
    public final static int installationSitePropertyId = MeterRecordEntity_.installationSite.id;
    public final static int urlPropertyId = MeterRecordEntity_.url.id;
    public final static int meterNamePropertyId = MeterRecordEntity_.meterName.id;
    public final static int remarkPropertyId = MeterRecordEntity_.remark.id;
    /**
     * Each id is read once from the Property metadata, so put uses whatever ids MeterRecordEntity_
     * defines.
     */
    public final static int readingLastPropertyId = MeterRecordEntity_.readingLast.id;

    // Writes the entity's properties in three batches and stores the resulting id on it.
    @Override
    public long put(MeterRecordEntity entity) {
        String meterType = entity.meterType;
        // A null string gets property id 0 and the native call skips it, so a null meterType is
        // stored as absent, not as an empty value.
        int __id2 = meterType != null ? meterTypePropertyId : 0;
        String meterNo = entity.meterNo;
        int __id3 = meterNo != null ? meterNoPropertyId : 0;
        String localUrl = entity.localUrl;
        int __id4 = localUrl != null ? localUrlPropertyId : 0;
        String feeTypeDesc = entity.feeTypeDesc;
        int __id5 = feeTypeDesc != null ? feeTypeDescPropertyId : 0;

        // Flag 1 opens the write for the first four strings. The id argument is 0L and the result
        // is ignored, because only the closing call settles the id.
        collect400000(this.cursor, 0L, 1, __id2, meterType, __id3, meterNo, __id4, localUrl, __id5, feeTypeDesc);
        String installationSite = entity.installationSite;
        int __id6 = installationSite != null ? installationSitePropertyId : 0;
        String url = entity.url;
        int __id7 = url != null ? urlPropertyId : 0;
        String meterName = entity.meterName;
        int __id8 = meterName != null ? meterNamePropertyId : 0;
        String remark = entity.remark;
        int __id9 = remark != null ? remarkPropertyId : 0;

        // Flag 0 marks a middle call that sends the remaining four strings without opening or
        // closing the write. Moving it after the closing call would leave these strings out of the
        // object.
        collect400000(this.cursor, 0L, 0, __id6, installationSite, __id7, url, __id8, meterName, __id9, remark);
        // Flag 2 completes the write. taskId and meterId go into the numeric slots, and
        // readingCurrent, readingCurrentCommit and readingLast go into the three float slots. The
        // three trailing double slots carry id 0 and are unused. An entity id of 0 gets a new id
        // from the store, which is written back here.
        return entity.id = collect002033(this.cursor, entity.id, 2, taskIdPropertyId, entity.taskId, meterIdPropertyId, entity.meterId, readingCurrentPropertyId, entity.readingCurrent, readingCurrentCommitPropertyId, entity.readingCurrentCommit, readingLastPropertyId, entity.readingLast, 0, 0.0, 0, 0.0, 0, 0.0);
    }

    public MeterRecordEntityCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, MeterRecordEntity_.__INSTANCE, boxStore);
    }

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<MeterRecordEntity> {
        @Override
        public Cursor<MeterRecordEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MeterRecordEntityCursor(tx, cursor, boxStore);
        }
    }
}
