/*
 * Writes DataTypeEnity objects into an ObjectBox store by passing each column, tagged with its
 * property id, to one native collect call. The id constants come from DataTypeEnity_, and
 * DataTypeEnity_ creates these cursors through the nested factory.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor that reads and writes {@link DataTypeEnity} objects in ObjectBox.
 */
public final class DataTypeEnityCursor extends Cursor<DataTypeEnity> {
    /**
     * Property ids copied from DataTypeEnity_, so each value passed to collect is paired with the
     * right column id.
     */
    public static final DataTypeEnity_.DataTypeEnityIdGetter __ID_GETTER = DataTypeEnity_.__ID_GETTER;
    public final static int __ID_dataType = DataTypeEnity_.dataType.id;
    public final static int __ID_typeIndex = DataTypeEnity_.typeIndex.id;
    public final static int __ID_typeName = DataTypeEnity_.typeName.id;
    public final static int __ID_typeMinValue = DataTypeEnity_.typeMinValue.id;
    public final static int __ID_typeMaxValue = DataTypeEnity_.typeMaxValue.id;

    @Override
    public final long getId(DataTypeEnity entity) {
        return entity.getId();
    }

    @Override
    public final long put(DataTypeEnity entity) {
        String dataType = entity.getDataType();
        // A null string is paired with id 0, which tells collect to skip that slot, so no column
        // is written for it.
        int __id1 = dataType != null ? __ID_dataType : 0;
        String typeName = entity.getTypeName();
        int __id3 = typeName != null ? __ID_typeName : 0;
        // Flag 3 marks this single call as both the first and last part of the put. The slots are
        // filled in order: three string slots (two used), one byte-array slot (unused), three long
        // slots that carry the int columns typeIndex, typeMinValue and typeMaxValue, then empty
        // int, float and double slots.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, dataType,
                                    __id3, typeName, 0, null, 0, null,
                                        __ID_typeIndex, entity.getTypeIndex(), __ID_typeMinValue, entity.getTypeMinValue(), __ID_typeMaxValue,
                                        entity.getTypeMaxValue(), 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the assigned id back means a new entity (id 0) keeps its database id for later
        // updates.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public DataTypeEnityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DataTypeEnity_.__INSTANCE, boxStore);
    }

    /**
     * Referenced by DataTypeEnity_.__CURSOR_FACTORY.
     */
    public static final class DataTypeEnityCursorFactory implements CursorFactory<DataTypeEnity> {
        @Override
        public Cursor<DataTypeEnity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DataTypeEnityCursor(tx, cursor, boxStore);
        }
    }
}
