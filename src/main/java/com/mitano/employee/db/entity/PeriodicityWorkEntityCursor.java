/*
 * Writes PeriodicityWorkEntity objects into ObjectBox. Column ids are copied once from the
 * PeriodicityWorkEntity_ descriptors into static ints. put spreads the fields over three native
 * collect calls: the first opens the put, the second adds values, and the last passes the entity
 * id, completes the write and returns the stored id. The nested factory builds a cursor for a
 * given transaction and native cursor handle.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

public final class PeriodicityWorkEntityCursor extends Cursor {
    public static final PeriodicityWorkEntity_.PeriodicityWorkIdGetter idGetter = PeriodicityWorkEntity_.idGetter;


    /**
     * Each constant is a property id, not an ordinal, so workOrderItemIdColumn is 9 even though
     * that field is ordinal 1.
     */
    public static final int workOrderItemIdColumn = PeriodicityWorkEntity_.workOrderItemId.id;
    public static final int workOrderNoColumn = PeriodicityWorkEntity_.workOrderNo.id;
    public static final int workNameColumn = PeriodicityWorkEntity_.workName.id;
    public static final int sysStandardItemIdColumn = PeriodicityWorkEntity_.sysStandardItemId.id;
    public static final int statusColumn = PeriodicityWorkEntity_.status.id;
    public static final int patrolTypeColumn = PeriodicityWorkEntity_.patrolType.id;
    public static final int locationColumn = PeriodicityWorkEntity_.location.id;
    public static final int sortColumn = PeriodicityWorkEntity_.sort.id;
    public static final int deviceCodeColumn = PeriodicityWorkEntity_.deviceCode.id;
    public static final int interfaceLatitudeColumn = PeriodicityWorkEntity_.interface_latitude.id;
    public static final int interfaceLongitudeColumn = PeriodicityWorkEntity_.interface_longitude.id;
    public static final int latitudeColumn = PeriodicityWorkEntity_.latitude.id;
    public static final int longitudeColumn = PeriodicityWorkEntity_.longitude.id;
    public static final int imgUrlColumn = PeriodicityWorkEntity_.imgUrl.id;
    public static final int isAtAreaColumn = PeriodicityWorkEntity_.isAtArea.id;
    public static final int pointCodeColumn = PeriodicityWorkEntity_.pointCode.id;
    public static final int notPointCodeColumn = PeriodicityWorkEntity_.notPointCode.id;

    @Override
    public long getId(Object object) {
        PeriodicityWorkEntity entity = (PeriodicityWorkEntity) object;
        // The id is read straight from the field; this line only throws NullPointerException if
        // the shared getter reference is unset.
        Objects.requireNonNull(idGetter);
        return entity.id;
    }

    @Override
    public long put(Object object) {
        PeriodicityWorkEntity entity = (PeriodicityWorkEntity) object;
        String workOrderNo = entity.workOrderNo;
        // A null string gets column id 0, which leaves the slot unwritten instead of storing null;
        // for example, workName == null gives __id3 = 0.
        int __id2 = workOrderNo != null ? workOrderNoColumn : 0;
        String workName = entity.workName;
        int __id3 = workName != null ? workNameColumn : 0;
        String location = entity.location;
        int __id7 = location != null ? locationColumn : 0;
        String deviceCode = entity.deviceCode;
        int __id10 = deviceCode != null ? deviceCodeColumn : 0;

        // The key is 0 and the flag is 1 to start the put; the four slots here all carry string
        // columns.
        collect400000(cursor, 0, 1,
                __id2, workOrderNo, __id3, workName, __id7, location, __id10, deviceCode);

        String imgUrl = entity.imgUrl;
        int __id15 = imgUrl != null ? imgUrlColumn : 0;
        String pointCode = entity.pointCode;
        int __id16 = pointCode != null ? pointCodeColumn : 0;

        // This is the middle call, with flag 0. Its pairs follow the slot layout of collect313311:
        // four string/byte pairs, two of them unused as 0, null, then the long and int slots for
        // the six integer fields and the boolean, an unused float pair 0, 0, and one double.
        // isAtArea is sent as 1 or 0 because the slots are numeric.
        collect313311(cursor, 0, 0,
                __id15, imgUrl, __id16, pointCode, 0, null, 0, null, workOrderItemIdColumn, entity.workOrderItemId,
                sysStandardItemIdColumn, entity.sysStandardItemId, statusColumn, entity.status,
                patrolTypeColumn, entity.patrolType, sortColumn, entity.sort, isAtAreaColumn, entity.isAtArea ? 1 : 0, 0, 0,
                interfaceLatitudeColumn, entity.interface_latitude);

        // This last call passes entity.id with flag 2 to finish the put, and an id of 0 makes the
        // store assign a new one. The remaining three doubles and notPointCode, as 1 or 0, ride
        // here.
        long id = collect002033(cursor, entity.id, 2,
                notPointCodeColumn, entity.notPointCode ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0,
                interfaceLongitudeColumn, entity.interface_longitude,
                latitudeColumn, entity.latitude,
                longitudeColumn, entity.longitude);
        // Writing the returned id back makes a later put of the same object update its row instead
        // of inserting a copy.
        entity.id = id;

        return id;
    }

    public PeriodicityWorkEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passing __INSTANCE gives the base cursor this entity's property list and id getter.
        super(tx, cursor, PeriodicityWorkEntity_.__INSTANCE, boxStore);
    }

    /**
     * This is the factory PeriodicityWorkEntity_ publishes as __CURSOR_FACTORY, so every cursor
     * for this entity is built here.
     */
    public static final class PeriodicityWorkCursorFactory implements CursorFactory<PeriodicityWorkEntity> {
        @Override
        public Cursor<PeriodicityWorkEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PeriodicityWorkEntityCursor(tx, cursor, boxStore);
        }
    }
}
