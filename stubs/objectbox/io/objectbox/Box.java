// Stands in for ObjectBox's native-backed Box on machines without its native library (in-memory,
// for runs and tests). A put goes through the entity's generated cursor, whose collected values
// are kept as a row (property id to value); a read builds a new object from the row, as the
// database does, so changing an object read earlier changes nothing stored until it is put.
package io.objectbox;

import io.objectbox.exception.DbException;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.RelationInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

public class Box<T> {

    /** One entity's rows by id and its standalone relations (source id to target ids). */
    static final class Rows {
        final TreeMap<Long, Map<Integer, Object>> byId = new TreeMap<>();
        final Map<Integer, Map<Long, Set<Long>>> links = new HashMap<>();
    }

    final BoxStore store;
    final EntityInfo<T> info;
    final Rows rows;
    // Counts on from the highest id stored when the store opened; ids removed since are not reused.
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info, Rows rows) {
        this.store = store;
        this.info = info;
        this.rows = rows;
        lastId = rows.byId.isEmpty() ? 0 : rows.byId.lastKey();
    }

    /** Stores a completed row: id 0 takes the next id of this box, from 1 up. */
    long insert(long id, Map<Integer, Object> row) {
        if (id == 0) {
            id = lastId + 1;
        }
        lastId = Math.max(lastId, id);
        row.put(info.getIdProperty().id, id);
        rows.byId.put(id, row);
        return id;
    }

    public long put(T entity) {
        synchronized (store.tables()) {
            Cursor<T> cursor = Cursor.open(store, info.getEntityClass());
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    public void put(Collection<T> entities) {
        synchronized (store.tables()) {
            for (T entity : entities) {
                put(entity);
            }
        }
    }

    public List<T> getAll() {
        return internalFind(row -> true, null);
    }

    public boolean remove(T entity) {
        long id = info.getIdGetter().getId(entity);
        synchronized (store.tables()) {
            for (Map<Long, Set<Long>> links : rows.links.values()) {
                links.remove(id);
            }
            return rows.byId.remove(id) != null;
        }
    }

    public void remove(Collection<T> entities) {
        synchronized (store.tables()) {
            for (T entity : entities) {
                remove(entity);
            }
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Sets the entity's __boxStore, through which its relations reach the store. */
    public void attach(T entity) {
        try {
            entity.getClass().getField("__boxStore").set(entity, store);
        } catch (ReflectiveOperationException e) {
            throw new DbException(entity.getClass() + " has no __boxStore field to attach to", e);
        }
    }

    /** The objects whose rows pass the filter, sorted by the order or else by id; for Query. */
    public List<T> internalFind(Predicate<Map<Integer, Object>> filter, Comparator<Map<Integer, Object>> order) {
        synchronized (store.tables()) {
            List<Map<Integer, Object>> found = new ArrayList<>();
            for (Map<Integer, Object> row : rows.byId.values()) {
                if (filter.test(row)) {
                    found.add(row);
                }
            }
            if (order != null) {
                found.sort(order);
            }
            List<T> result = new ArrayList<>();
            for (Map<Integer, Object> row : found) {
                result.add(read(row));
            }
            return result;
        }
    }

    /** The objects of this box that the source object links to through a standalone ToMany. */
    public List<T> internalGetRelationEntities(int sourceEntityId, int relationId, long key, boolean backlink) {
        if (backlink) {
            throw new UnsupportedOperationException("backlinks (none in this model)");
        }
        synchronized (store.tables()) {
            Map<Long, Set<Long>> links = store.boxFor(store.entityClass(sourceEntityId)).rows.links
                    .getOrDefault(relationId, Collections.emptyMap());
            List<T> result = new ArrayList<>();
            for (long id : links.getOrDefault(key, Collections.emptySet())) {
                if (rows.byId.containsKey(id)) {
                    result.add(read(rows.byId.get(id)));
                }
            }
            return result;
        }
    }

    @SuppressWarnings("unchecked")
    private T read(Map<Integer, Object> row) {
        try {
            Class<T> type = info.getEntityClass();
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = row.get(property.id);
                if (value == null) {
                    continue;
                }
                if (property.isVirtual) {
                    // A ToOne's target id: find the relation that keeps it in this property.
                    for (Field field : info.getClass().getFields()) {
                        if (field.getType() == RelationInfo.class
                                && ((RelationInfo<T, ?>) field.get(null)).targetIdProperty == property) {
                            ((RelationInfo<T, ?>) field.get(null)).toOneGetter.getToOne(entity).setTargetId((Long) value);
                        }
                    }
                    continue;
                }
                Field field = type.getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, value(value, field.getType()));
            }
            for (Field field : type.getFields()) {
                if (field.getName().equals("__boxStore")) {
                    field.set(entity, store);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException("Cannot read " + info.getEntityName(), e);
        }
    }

    /** Whole numbers are kept as long (booleans as 1 or 0); the field's type decides how they come back. */
    private static Object value(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == boolean.class || type == Boolean.class) {
            return number.longValue() != 0;
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        return number.longValue();
    }
}
