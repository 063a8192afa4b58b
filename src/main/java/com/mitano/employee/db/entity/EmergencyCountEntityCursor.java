/*
 * Writes EmergencyCountEntity objects by reading the public fields directly and passing the title,
 * count and status, each with its property id from EmergencyCountEntity_, to a single native
 * collect call. The assigned id is then stored back in the id field.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes {@link EmergencyCountEntity} objects in ObjectBox.
 */
public final class EmergencyCountEntityCursor extends Cursor<EmergencyCountEntity> {
    public static final EmergencyCountEntity_.EmergencyCountEntityIdGetter __ID_GETTER = EmergencyCountEntity_.__ID_GETTER;

    /**
     * Column ids from EmergencyCountEntity_: count 1, status 2, title 3.
     */
    public final static int __ID_count = EmergencyCountEntity_.count.id;
    public final static int __ID_status = EmergencyCountEntity_.status.id;
    public final static int __ID_title = EmergencyCountEntity_.title.id;

    @Override
    public final long getId(EmergencyCountEntity entity) {
        return entity.id;
    }

    @Override
    public final long put(EmergencyCountEntity entity) {
        String title = entity.title;
        // A null title is paired with id 0, so collect skips it rather than storing a value.
        int __id1 = title != null ? __ID_title : 0;
        // Flag 3 makes this one call the whole put. Title uses the first string slot, and count
        // and status go through the first two long slots; all other slots are passed as 0 or null.
        long __assignedId = collect313311(cursor, entity.id, 3, __id1, title,
                                    0, null, 0, null, 0, null,
                                    __ID_count, entity.count, __ID_status, entity.status, 0, 0,
                                    0, 0, 0, 0, 0, 0,
                                    0, 0.0F, 0, 0.0);
        // A new entity with id 0 comes back with its assigned id, so a second put updates instead
        // of inserting.
        entity.id = __assignedId;

        return __assignedId;
    }

    public EmergencyCountEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EmergencyCountEntity_.__INSTANCE, boxStore);
    }

    public static final class EmergencyCountEntityCursorFactory implements CursorFactory<EmergencyCountEntity> {
        @Override
        public Cursor<EmergencyCountEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EmergencyCountEntityCursor(tx, cursor, boxStore);
        }
    }
}
