// Stands in for ObjectBox's native-backed BoxStore in runs and tests (in-memory): Arm has no
// served native library, and on x86_64 the native one crashed the test JVM now and then. A
// directory's data lives as long as the run, as its files would, so a store opened again on the
// same directory finds what was put before; one store at a time may have a directory open.
package io.objectbox;

import io.objectbox.exception.DbException;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BoxStore implements Closeable {

    private static final Map<String, Map<Class<?>, Box.Rows>> FILES = new HashMap<>();
    private static final Set<String> OPEN = new HashSet<>();

    private final String directory;
    private final Map<Class<?>, Box.Rows> tables;
    private final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
    private final Map<Integer, Class<?>> classes = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        try {
            directory = builder.directory.getCanonicalPath();
        } catch (IOException e) {
            throw new DbException("Bad directory " + builder.directory, e);
        }
        synchronized (FILES) {
            if (!OPEN.add(directory)) {
                throw new DbException("Another BoxStore is still open for this directory: " + directory);
            }
            tables = FILES.computeIfAbsent(directory, d -> new HashMap<>());
        }
        for (EntityInfo<?> info : builder.entityInfoList) {
            infos.put(info.getEntityClass(), info);
            classes.put(info.getEntityId(), info.getEntityClass());
        }
    }

    /** The directory's tables, which are also the lock a put or read holds; fails once closed. */
    Map<Class<?>, Box.Rows> tables() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
        return tables;
    }

    Class<?> entityClass(int entityId) {
        return classes.get(entityId);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) infos.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            }
            box = new Box<>(this, info, tables().computeIfAbsent(entityClass, c -> new Box.Rows()));
            boxes.put(entityClass, box);
        }
        return box;
    }

    @Override
    public void close() {
        synchronized (FILES) {
            if (!closed) {
                closed = true;
                OPEN.remove(directory);
            }
        }
    }
}
