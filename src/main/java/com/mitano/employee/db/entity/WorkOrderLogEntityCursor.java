/*
 * Writes WorkOrderLogEntity objects into an ObjectBox store and reads their ids. The nested
 * factory builds one cursor for each transaction and native cursor handle. put packs the entity's
 * non-null strings, its time and its flag into one collect call, then copies the id the store
 * returns back into the entity. The property ids here are copied from WorkOrderLogEntity_ and must
 * stay equal to those declared there.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes {@link WorkOrderLogEntity} objects.
 */
public final class WorkOrderLogEntityCursor extends Cursor<WorkOrderLogEntity> {
    public static final WorkOrderLogEntity_.WorkOrderLogEntityIdGetter idGetter = WorkOrderLogEntity_.idGetter;

    public static final int workOrderNoPropertyId = WorkOrderLogEntity_.workOrderNo.id;

    public static final int timePropertyId = WorkOrderLogEntity_.time.id;

    public static final int descriptionPropertyId = WorkOrderLogEntity_.description.id;

    public static final int isFromServerPropertyId = WorkOrderLogEntity_.isFromServer.id;

    public static final class WorkOrderLogEntityCursorFactory implements CursorFactory<WorkOrderLogEntity> {
        @Override
        public Cursor<WorkOrderLogEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WorkOrderLogEntityCursor(tx, cursor, boxStore);
        }
    }

    public WorkOrderLogEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WorkOrderLogEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WorkOrderLogEntity entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long put(WorkOrderLogEntity entity) {
        String workOrderNo = entity.workOrderNo;
        // A property id of 0 marks a collect slot as unused, so a null workOrderNo is left out of
        // the write instead of being passed on.
        int workOrderNoId = workOrderNo != null ? workOrderNoPropertyId : 0;
        String description = entity.description;
        int descriptionId = description != null ? descriptionPropertyId : 0;
        // Unused string, byte-array, long, int, float and double slots are given id 0; the boolean
        // goes into a long slot as 1 or 0.
        long id = collect313311(this.cursor, entity.id, 3, workOrderNoId, workOrderNo, descriptionId, description, 0, null, 0, null, timePropertyId, entity.time, isFromServerPropertyId, entity.isFromServer ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Copying the id back means an entity first put with id 0 carries its store-assigned id,
        // so a later put updates that same row.
        entity.id = id;
        return id;
    }
}
