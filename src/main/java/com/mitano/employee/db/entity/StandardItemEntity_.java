/*
 * Describes StandardItemEntity to ObjectBox as entity id 11 with two properties, id and
 * standardItemName, plus its id getter and cursor factory, all built once in static fields. The
 * EntityInfo methods return those fields, and StandardItemEntityCursor reads the name's property
 * id from here.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class StandardItemEntity_ implements EntityInfo<StandardItemEntity> {

    public static final String __DB_NAME = "StandardItemEntity";
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "StandardItemEntity";
    public static final Class<StandardItemEntity> __ENTITY_CLASS = StandardItemEntity.class;
    public static final CursorFactory<StandardItemEntity> __CURSOR_FACTORY =
            new StandardItemEntityCursor.StandardItemEntityCursorFactory();

    // ID Getter
    public static final StandardItemEntityIdGetter idGetter = new StandardItemEntityIdGetter();

    /**
     * Declared before id and standardItemName because static fields initialize in order and both
     * properties take __INSTANCE.
     */
    public final static StandardItemEntity_ __INSTANCE = new StandardItemEntity_();

    //id
    public final static Property<StandardItemEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * Ordinal 1 and property id 2; the cursor writes the name under the 2.
     */
    public final static Property<StandardItemEntity> standardItemName = new Property<>(__INSTANCE, 1, 2, String.class, "standardItemName");


    @SuppressWarnings("unchecked")
    public final static Property<StandardItemEntity>[] __ALL_PROPERTIES = new Property[]{
            id, standardItemName

    };
    public final static Property<StandardItemEntity> __ID_PROPERTY = id;


    @Override
    public Property<StandardItemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StandardItemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StandardItemEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<StandardItemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<StandardItemEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }



    /**
     * Returns the raw field, so an item not yet put reports 0.
     */
    public static final class StandardItemEntityIdGetter implements IdGetter<StandardItemEntity> {
        @Override
        public long getId(StandardItemEntity entity) {
            return entity.id;
        }
    }


}
