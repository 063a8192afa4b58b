/*
 * Holds the store metadata for HttpCacheEntity: a long id plus key and value strings. A static
 * block builds the Property objects from the shared instance. The cursor reads each property's id
 * from here, so changing an id here changes where put writes that value.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Property metadata for entity "HttpCacheEntity".
 */
public final class HttpCacheEntity_ implements EntityInfo<HttpCacheEntity> {

    public static final String __DB_NAME = "HttpCacheEntity";
    public static final int __ENTITY_ID = 20;
    public final static String __ENTITY_NAME = "HttpCacheEntity";
    public final static Class<HttpCacheEntity> __ENTITY_CLASS = HttpCacheEntity.class;
    public static final io.objectbox.internal.CursorFactory<HttpCacheEntity> __CURSOR_FACTORY = new HttpCacheEntityCursor.CursorFactory();
    public static final IdGetter idGetter = new IdGetter();
    /**
     * This must be created before the static block runs, because every Property constructor there
     * receives it. Static initialization follows source order.
     */
    public final static HttpCacheEntity_ __INSTANCE = new HttpCacheEntity_();

    public static final Property<HttpCacheEntity> id;
    public static final Property<HttpCacheEntity> key;
    public static final Property<HttpCacheEntity> value;
    @SuppressWarnings("unchecked")
    public static final Property<HttpCacheEntity>[] __ALL_PROPERTIES;
    public static final Property<HttpCacheEntity> __ID_PROPERTY;

    static {
        // ID Property
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        // The key's property id is 2 and the value's is 3. HttpCacheEntityCursor caches these
        // numbers as keyPropertyId and valuePropertyId.
        key = new Property<>(__INSTANCE, 1, 2, String.class, "key");
        value = new Property<>(__INSTANCE, 2, 3, String.class, "value");
        // The array order matches the position argument given to each Property (0, 1, 2), so index
        // and position agree.
        __ALL_PROPERTIES = new Property[]{
            id,
                key,
                value
        };
        __ID_PROPERTY = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Property<HttpCacheEntity>[] getAllProperties() {
        // Returns the shared array itself, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HttpCacheEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<HttpCacheEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns 20, the entity id this metadata reports to the store.
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<HttpCacheEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public static final class IdGetter implements io.objectbox.internal.IdGetter<HttpCacheEntity> {
        @Override
        public long getId(HttpCacheEntity entity) {
            // Reads the public id field directly, with no null check on the entity.
            return entity.id;
        }

    }

    @Override
    public io.objectbox.internal.IdGetter<HttpCacheEntity> getIdGetter() {
        return idGetter;
    }

}
