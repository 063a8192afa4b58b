/*
 * Writes ComplaintEntity objects to the store through one native collect call, using property ids
 * taken from ComplaintEntity_. The Factory lets the store create a cursor for each transaction.
 */
package com.mitano.employee.db.entity;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for ComplaintEntity.
 */
@SuppressWarnings("unused")
public final class ComplaintEntityCursor extends Cursor<ComplaintEntity> {
    public final static ComplaintEntity_.ComplaintEntityIdGetter idGetter = ComplaintEntity_.idGetter;

    /**
     * Property ids that tag each value in the collect call. They are read from the metadata class,
     * so both stay in step.
     */
    public final static int __ID_resultStatus = ComplaintEntity_.resultStatus.id;
    public final static int __ID_isMaintenanceWorkOrder = ComplaintEntity_.isMaintenanceWorkOrder.id;
    public final static int __ID_mobileSubmitTime = ComplaintEntity_.mobileSubmitTime.id;

    @SuppressWarnings("unused")
    public ComplaintEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ComplaintEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ComplaintEntity entity) {
        return idGetter.getId(entity);
    }

    /**
     * Writes id, mobileSubmitTime, resultStatus and the flag as 1 or 0. The attached result object
     * is not part of this write.
     */
    @Override
    public long put(ComplaintEntity entity) {
        // flags 3: first and complete put
        long id = collect004000(cursor,entity.id,3,__ID_mobileSubmitTime,entity.mobileSubmitTime,__ID_resultStatus,entity.resultStatus,__ID_isMaintenanceWorkOrder,entity.isMaintenanceWorkOrder?1:0,
                0,0);
        // The store returns the id it used, and that id becomes the entity's id, so a new entity
        // with id 0 comes back with its assigned id.
        entity.id = id;
        return id;
    }

    public static final class Factory implements CursorFactory<ComplaintEntity> {
        @Override
        public Cursor<ComplaintEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ComplaintEntityCursor(tx, cursor, boxStore);
        }
    }
}
