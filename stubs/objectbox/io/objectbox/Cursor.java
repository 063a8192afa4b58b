// Stands in for ObjectBox's native-backed Cursor on machines without its native library
// (in-memory, for runs and tests). A generated cursor's put hands its property values to the
// collect calls, each a chunk of (property id, value) pairs where id 0 skips the slot; the chunk
// flagged complete stores the gathered row in the box and returns the object's id.
package io.objectbox;

import io.objectbox.relation.ToMany;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {

    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong HANDLES = new AtomicLong();

    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private Map<Integer, Object> row;

    /**
     * The transaction argument is not kept, and open passes null for it; in ObjectBox a cursor
     * holds the transaction it was created in and works inside it.
     */
    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    /** Opens the entity's generated cursor on a new handle. */
    static <T> Cursor<T> open(BoxStore store, Class<T> entityClass) {
        return store.boxFor(entityClass).info.getCursorFactory().createCursor(null, HANDLES.incrementAndGet(), store);
    }

    public abstract long put(T entity);

    @Override
    public void close() {
        // This only drops the handle from the registry that the collect calls look up; ObjectBox's
        // close also frees the native cursor.
        OPEN.remove(cursor);
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return open(boxStoreForEntities, targetClass);
    }

    /**
     * Link sets change at once in the box's in-memory rows; in ObjectBox this is a native call
     * that takes effect with the cursor's transaction.
     */
    public void modifyRelations(int relationId, long key, long[] targetIds, boolean remove) {
        Box<T> box = boxStoreForEntities.boxFor(entityInfo.getEntityClass());
        synchronized (boxStoreForEntities.tables()) {
            Set<Long> targets = box.rows.links.computeIfAbsent(relationId, r -> new HashMap<>())
                    .computeIfAbsent(key, k -> new TreeSet<>());
            for (long id : targetIds) {
                if (remove) {
                    targets.remove(id);
                } else {
                    targets.add(id);
                }
            }
        }
    }

    /** Puts the list's pending targets and links once this object has its id. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> list, Class<TARGET> targetClass) {
        if (list instanceof ToMany && ((ToMany<TARGET>) list).internalCheckApplyToDbRequired()) {
            Cursor<TARGET> targetCursor = getRelationTargetCursor(targetClass);
            try {
                ((ToMany<TARGET>) list).internalApplyToDb(this, targetCursor);
            } finally {
                targetCursor.close();
            }
        }
    }

    private long collect(long keyId, int flags, Object... idsAndValues) {
        if ((flags & PUT_FLAG_FIRST) != 0 || row == null) {
            row = new HashMap<>();
        }
        for (int i = 0; i < idsAndValues.length; i += 2) {
            Object value = idsAndValues[i + 1];
            if ((Integer) idsAndValues[i] != 0) {
                row.put((Integer) idsAndValues[i], value instanceof Integer ? ((Integer) value).longValue() : value);
            }
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return keyId;
        }
        Map<Integer, Object> complete = row;
        row = null;
        return boxStoreForEntities.boxFor(entityInfo.getEntityClass()).insert(keyId, complete);
    }

    protected static long collect313311(long cursor, long keyId, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes, int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2,
            int idInt3, int valueInt3, int idFloat, float valueFloat, int idDouble, double valueDouble) {
        return OPEN.get(cursor).collect(keyId, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBytes, valueBytes, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3, idFloat, valueFloat, idDouble, valueDouble);
    }

    protected static long collect400000(long cursor, long keyId, int flags, int idStr1, String valueStr1,
            int idStr2, String valueStr2, int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return OPEN.get(cursor).collect(keyId, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idStr4, valueStr4);
    }

    protected static long collect004000(long cursor, long keyId, int flags, int idLong1, long valueLong1,
            int idLong2, long valueLong2, int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return OPEN.get(cursor).collect(keyId, flags, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idLong4, valueLong4);
    }

    protected static long collect002033(long cursor, long keyId, int flags, int idLong1, long valueLong1,
            int idLong2, long valueLong2, int idFloat1, float valueFloat1, int idFloat2, float valueFloat2,
            int idFloat3, float valueFloat3, int idDouble1, double valueDouble1, int idDouble2, double valueDouble2,
            int idDouble3, double valueDouble3) {
        return OPEN.get(cursor).collect(keyId, flags, idLong1, valueLong1, idLong2, valueLong2, idFloat1, valueFloat1,
                idFloat2, valueFloat2, idFloat3, valueFloat3, idDouble1, valueDouble1, idDouble2, valueDouble2,
                idDouble3, valueDouble3);
    }
}
