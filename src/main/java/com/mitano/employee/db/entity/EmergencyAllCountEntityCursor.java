/*
 * Saves EmergencyAllCountEntity objects. It first writes the id-only record, then attaches the
 * store to the object, then applies pending changes of both relation lists to
 * EmergencyCountEntity. The relations are written after the id is assigned, so the links can refer
 * to the stored parent.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes {@link EmergencyAllCountEntity} objects in ObjectBox.
 */
public final class EmergencyAllCountEntityCursor extends Cursor<EmergencyAllCountEntity> {
    public static final EmergencyAllCountEntity_.EmergencyAllCountEntityIdGetter __ID_GETTER = EmergencyAllCountEntity_.__ID_GETTER;

    @Override
    public final long getId(EmergencyAllCountEntity entity) {
        return entity.getId();
    }

    @Override
    public final long put(EmergencyAllCountEntity entity) {
        // The entity has no columns besides its id, so every slot is empty. Flag 3 makes this a
        // complete put in one call.
        long __assignedId = collect004000(cursor, entity.getId(), 3,
                                    0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        // Attaches the store before the relation lists are processed.
        entity.__boxStore = boxStoreForEntities;

        // Write pending changes of both to-many relations.
        checkApplyToManyToDb(entity.complaintCount, EmergencyCountEntity.class);
        checkApplyToManyToDb(entity.eventCount, EmergencyCountEntity.class);
        return __assignedId;
    }

    public EmergencyAllCountEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EmergencyAllCountEntity_.__INSTANCE, boxStore);
    }

    public static final class EmergencyAllCountEntityCursorFactory implements CursorFactory<EmergencyAllCountEntity> {
        @Override
        public Cursor<EmergencyAllCountEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EmergencyAllCountEntityCursor(tx, cursor, boxStore);
        }
    }
}
