/*
 * Writes HttpCacheEntity objects through ObjectBox's native collect call, sending the key and
 * value strings under property ids taken from HttpCacheEntity_, and writes the returned id back
 * onto the object. The nested factory is how the store gets a cursor bound to a transaction.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Objects;

/**
 * Cursor writing HttpCacheEntity objects to the store.
 */
public final class HttpCacheEntityCursor extends Cursor<HttpCacheEntity> {
    // Returns the id of the entity.
    @Override
    public long getId(HttpCacheEntity entity) {
        Objects.requireNonNull(idGetter);
        return entity.id;
    }

    public final static HttpCacheEntity_.IdGetter idGetter = HttpCacheEntity_.idGetter;

    /**
     * These ids are copied from the Property metadata at class load, so put always sends the ids
     * defined in HttpCacheEntity_.
     */
    public final static int keyPropertyId = HttpCacheEntity_.key.id;
    public final static int valuePropertyId = HttpCacheEntity_.value.id;

    // Writes the entity's properties and stores the resulting id on it.
    @Override
    public long put(HttpCacheEntity entity) {
        String key = entity.key;
        // A null string gets property id 0, which makes the native call skip that slot. For
        // example, a null key leaves __id2 at 0 and the key is stored as absent, not as an empty
        // value.
        int __id2 = key != null ? keyPropertyId : 0;
        String value = entity.value;
        int __id3 = value != null ? valuePropertyId : 0;

        // Both strings fit in one call, and every other slot gets id 0. Flag 3 opens and completes
        // the write in one step. An entity id of 0 lets the store assign a new id, which is saved
        // on the entity so a later put updates the same record.
        return entity.id = collect313311(this.cursor, entity.id, 3, __id2, key, __id3, value, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    }

    public HttpCacheEntityCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, HttpCacheEntity_.__INSTANCE, boxStore);
    }

    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<HttpCacheEntity> {
        @Override
        public Cursor<HttpCacheEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HttpCacheEntityCursor(tx, cursor, boxStore);
        }
    }
}
