/*
 * Writes MaterialEntity objects with a single native collect call: the two strings go into string
 * slots and workOrderItemId goes into a long slot. The returned id is written back onto the
 * entity. The property ids come from MaterialEntity_, and the factory gives the store a cursor for
 * a transaction.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

/**
 * Cursor writing MaterialEntity objects to the store.
 */
public final class MaterialEntityCursor extends Cursor<MaterialEntity> {
    // Returns the id of the entity.
    @Override
    public long getId(MaterialEntity entity) {
        Objects.requireNonNull(idGetter);
        return entity.id;
    }

    public final static MaterialEntity_.IdGetter idGetter = MaterialEntity_.idGetter;

    public final static int materialCodePropertyId = MaterialEntity_.materialCode.id;
    public final static int materialNamePropertyId = MaterialEntity_.materialName.id;
    /**
     * Read once from MaterialEntity_.workOrderItemId, which is 5 there, so the cursor and metadata
     * always agree.
     */
    public final static int workOrderItemIdPropertyId = MaterialEntity_.workOrderItemId.id;

    // Writes the entity's properties and stores the resulting id on it.
    @Override
    public long put(MaterialEntity entity) {
        String materialCode = entity.getMaterialCode();
        // A null code maps to property id 0, which makes the native call skip the slot, so null is
        // stored as absent.
        int __id2 = materialCode != null ? materialCodePropertyId : 0;
        String materialName = entity.getMaterialName();
        int __id3 = materialName != null ? materialNamePropertyId : 0;

        // workOrderItemId is a primitive, so it is always sent under its own id, and 0 is written
        // as a real value. The unused string, byte-array, int and float slots carry id 0. Flag 3
        // opens and closes the write in this one call, and the id the store returns is assigned to
        // entity.id.
        return entity.id = collect313311(this.cursor, entity.id, 3, __id2, materialCode, __id3, materialName, 0, null, 0, null, workOrderItemIdPropertyId, entity.getWorkOrderItemId(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    }

    public MaterialEntityCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, MaterialEntity_.__INSTANCE, boxStore);
    }

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<MaterialEntity> {
        @Override
        public Cursor<MaterialEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MaterialEntityCursor(tx, cursor, boxStore);
        }
    }
}
