/*
 * Writes MaterialResultEntity objects in two native calls, first the four strings and then the two
 * ints, because no single call here carries both. Property ids come from MaterialResultEntity_.
 * Only the second call passes and returns the entity id, which is then written back onto the
 * object. The factory gives the store a cursor for a transaction.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

/**
 * Cursor writing MaterialResultEntity objects to the store.
 */
public final class MaterialResultEntityCursor extends Cursor<MaterialResultEntity> {
    // Returns the id of the entity.
    @Override
    public long getId(MaterialResultEntity entity) {
        Objects.requireNonNull(idGetter);
        return entity.id;
    }

    public final static MaterialResultEntity_.IdGetter idGetter = MaterialResultEntity_.idGetter;

    /**
     * This takes 7 from MaterialResultEntity_, even though workOrderItemId is the first property
     * after id.
     */
    public final static int workOrderItemIdPropertyId = MaterialResultEntity_.workOrderItemId.id;
    public final static int deviceCodePropertyId = MaterialResultEntity_.deviceCode.id;
    public final static int materialCodePropertyId = MaterialResultEntity_.materialCode.id;
    public final static int materialNamePropertyId = MaterialResultEntity_.materialName.id;
    public final static int countPropertyId = MaterialResultEntity_.count.id;
    public final static int workOrderNoPropertyId = MaterialResultEntity_.workOrderNo.id;

    // Writes the entity's properties and stores the resulting id on it.
    @Override
    public long put(MaterialResultEntity entity) {
        String deviceCode = entity.getDeviceCode();
        // Each null string maps to property id 0, which makes the native call skip it. A null
        // deviceCode, for example, is stored as absent.
        int __id2 = deviceCode != null ? deviceCodePropertyId : 0;
        String materialCode = entity.getMaterialCode();
        int __id3 = materialCode != null ? materialCodePropertyId : 0;
        String materialName = entity.getMaterialName();
        int __id4 = materialName != null ? materialNamePropertyId : 0;
        String workOrderNo = entity.getWorkOrderNo();
        int __id5 = workOrderNo != null ? workOrderNoPropertyId : 0;

        // Flag 1 opens the write and sends the four strings. The id argument is 0L and the result
        // is ignored, because the object's id is only settled by the closing call.
        collect400000(this.cursor, 0L, 1, __id2, deviceCode, __id3, materialCode, __id4, materialName, __id5, workOrderNo);
        // Flag 2 completes the write. workOrderItemId and count go into int slots, and the last
        // two int slots carry id 0 and are unused. The store returns the id (a new one if
        // entity.id was 0), and it is written back onto the entity.
        return entity.id = collect004000(this.cursor, entity.id, 2, workOrderItemIdPropertyId, entity.getWorkOrderItemId(), countPropertyId, entity.getCount(), 0, 0, 0, 0);
    }

    public MaterialResultEntityCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, MaterialResultEntity_.__INSTANCE, boxStore);
    }

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<MaterialResultEntity> {
        @Override
        public Cursor<MaterialResultEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MaterialResultEntityCursor(tx, cursor, boxStore);
        }
    }
}
