/*
 * Metadata for EmergencyAllCountEntity: one id Property and two RelationInfo objects that link it
 * to EmergencyCountEntity, each with its own relation id. The ToMany lists in the entity are built
 * from these RelationInfo fields, and the cursor factory here produces the cursor that saves both
 * relations.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * ObjectBox property and relation metadata of {@link EmergencyAllCountEntity}.
 */
public final class EmergencyAllCountEntity_ implements EntityInfo<EmergencyAllCountEntity> {

    public static final String __DB_NAME = "EmergencyAllCountEntity";

    /**
     * Must match getEntityId, which returns the same 16 as a literal.
     */
    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "EmergencyAllCountEntity";

    public static final Class<EmergencyAllCountEntity> __ENTITY_CLASS = EmergencyAllCountEntity.class;

    @SuppressWarnings("unchecked")
    public static final CursorFactory<EmergencyAllCountEntity> __CURSOR_FACTORY = new EmergencyAllCountEntityCursor.EmergencyAllCountEntityCursorFactory();

    public final static EmergencyAllCountEntityIdGetter __ID_GETTER = new EmergencyAllCountEntityIdGetter();

    /**
     * Must come before id and the RelationInfo fields, since static fields initialize in order and
     * those fields all take __INSTANCE.
     */
    public final static EmergencyAllCountEntity_ __INSTANCE = new EmergencyAllCountEntity_();

    /**
     * Only id is a column. The two lists are relations, so they are absent from __ALL_PROPERTIES.
     */
    public final static Property<EmergencyAllCountEntity>
    id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");
    @SuppressWarnings("unchecked")
    public final static Property<EmergencyAllCountEntity>[] __ALL_PROPERTIES =
            new Property[]{id};

    public final static Property<EmergencyAllCountEntity> __ID_PROPERTY = id;

    /**
     * Links the complaintCount list to EmergencyCountEntity under relation id 6. The getter reads
     * the field directly, so whatever list the field holds is the one ObjectBox sees.
     */
    public final static RelationInfo<EmergencyAllCountEntity, EmergencyCountEntity> complaintCount = new RelationInfo<>(__INSTANCE, EmergencyCountEntity_.__INSTANCE,
            new ToManyGetter<EmergencyAllCountEntity>() {
                @Override
                public List<EmergencyCountEntity> getToMany(EmergencyAllCountEntity entity) {
                    return entity.complaintCount;
                }
            }, 6);

    /**
     * Same pattern as complaintCount, with relation id 7 for the eventCount list. The two ids keep
     * complaint and event links apart even though both target the same entity type.
     */
    public final static RelationInfo<EmergencyAllCountEntity, EmergencyCountEntity> eventCount = new RelationInfo<>(__INSTANCE, EmergencyCountEntity_.__INSTANCE,
            new ToManyGetter<EmergencyAllCountEntity>() {
                @Override
                public List<EmergencyCountEntity> getToMany(EmergencyAllCountEntity entity) {
                    return entity.eventCount;
                }
            }, 7);

    /**
     * Used by ObjectBox to read ids. It calls getId, so it always reflects the field's current
     * value.
     */
    public static final class EmergencyAllCountEntityIdGetter implements IdGetter<EmergencyAllCountEntity> {
        @Override
        public long getId(EmergencyAllCountEntity o) {
            return o.getId();
        }
    }

    @Override
    public String getDbName() {
        // Repeats __DB_NAME, so a rename has to change both.
        return "EmergencyAllCountEntity";
    }

    @Override
    public Property<EmergencyAllCountEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<EmergencyAllCountEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<EmergencyAllCountEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<EmergencyAllCountEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<EmergencyAllCountEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "EmergencyAllCountEntity";
    }

    @Override
    public int getEntityId() {
        return 16;
    }
}
