/*
 * Writes WorkOrderEntity objects into the ObjectBox store. It flattens every persisted field into
 * a fixed sequence of native collect calls, keyed by property IDs read once from WorkOrderEntity_.
 * put sends the 22 strings first, then longs, ints and the double, and ends with resultStatus, the
 * booleans and the key. The key the store returns is then written back into the entity. The nested
 * Factory is how the store obtains a cursor bound to a transaction, and getId reads the key
 * through the id getter shared with WorkOrderEntity_.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for WorkOrderEntity.
 */
@SuppressWarnings("unused")
public final class WorkOrderEntityCursor extends Cursor<WorkOrderEntity> {

    /**
     * This is the same getter object WorkOrderEntity_ exposes; it reads the public id field
     * directly.
     */
    public static final WorkOrderEntity_.WorkOrderIdGetter ID_GETTER = WorkOrderEntity_.__ID_GETTER;

    /**
     * Property IDs are copied from the model at class load, so put passes plain ints. Each
     * constant equals the third constructor argument of the matching Property in WorkOrderEntity_;
     * for example, __ID_status is 25.
     */
    public final static int __ID_workOrderNo = WorkOrderEntity_.workOrderNo.id;
    public final static int __ID_workOrderTags = WorkOrderEntity_.workOrderTags.id;
    public final static int __ID_disposeEmployeeName = WorkOrderEntity_.disposeEmployeeName.id;
    public final static int __ID_disposeEmployeePhone = WorkOrderEntity_.disposeEmployeePhone.id;
    public final static int __ID_disposeEmployeeEntryPostName = WorkOrderEntity_.disposeEmployeeEntryPostName.id;
    public final static int __ID_disposeAvatar = WorkOrderEntity_.disposeAvatar.id;
    public final static int __ID_reportName = WorkOrderEntity_.reportName.id;
    public final static int __ID_reportMobile = WorkOrderEntity_.reportMobile.id;
    public final static int __ID_location = WorkOrderEntity_.location.id;
    public final static int __ID_eventDescription = WorkOrderEntity_.eventDescription.id;
    public final static int __ID_eventPictures = WorkOrderEntity_.eventPictures.id;
    public final static int __ID_delayReason = WorkOrderEntity_.delayReason.id;
    public final static int __ID_delayPictures = WorkOrderEntity_.delayPictures.id;
    public final static int __ID_disposeDescription = WorkOrderEntity_.disposeDescription.id;
    public final static int __ID_disposePictures = WorkOrderEntity_.disposePictures.id;
    public final static int __ID_disposeName = WorkOrderEntity_.disposeName.id;
    public final static int __ID_childEventTypeCode = WorkOrderEntity_.childEventTypeCode.id;
    public final static int __ID_childEventTypeName = WorkOrderEntity_.childEventTypeName.id;
    public final static int __ID_communityCode = WorkOrderEntity_.communityCode.id;
    public final static int __ID_communityName = WorkOrderEntity_.communityName.id;
    public final static int __ID_transferCreateUrl = WorkOrderEntity_.transferCreateUrl.id;
    public final static int __ID_transferDetailUrl = WorkOrderEntity_.transferDetailUrl.id;
    /**
     * The numeric IDs are always passed as they are in put, because primitive fields cannot be
     * null.
     */
    public final static int __ID_userId = WorkOrderEntity_.userId.id;
    public final static int __ID_status = WorkOrderEntity_.status.id;
    public final static int __ID_workOrderType = WorkOrderEntity_.workOrderType.id;
    public final static int __ID_distanceException = WorkOrderEntity_.distanceException.id;
    public final static int __ID_startDate = WorkOrderEntity_.startDate.id;
    public final static int __ID_endDate = WorkOrderEntity_.endDate.id;
    public final static int __ID_applyingTime = WorkOrderEntity_.applyingTime.id;
    public final static int __ID_disposeTime = WorkOrderEntity_.disposeTime.id;
    public final static int __ID_completeTime = WorkOrderEntity_.completeTime.id;
    public final static int __ID_lastModifiedTime = WorkOrderEntity_.lastModifiedTime.id;
    public final static int __ID_priority = WorkOrderEntity_.priority.id;
    public final static int __ID_workOrderLimitTime = WorkOrderEntity_.workOrderLimitTime.id;
    public final static int __ID_disposeEmployeeId = WorkOrderEntity_.disposeEmployeeId.id;
    public final static int __ID_mobileSubmitTime = WorkOrderEntity_.mobileSubmitTime.id;
    public final static int __ID_source = WorkOrderEntity_.source.id;
    public final static int __ID_delayTime = WorkOrderEntity_.delayTime.id;
    public final static int __ID_delayId = WorkOrderEntity_.delayId.id;
    public final static int __ID_disposeType = WorkOrderEntity_.disposeType.id;
    public final static int __ID_eventScenceId = WorkOrderEntity_.eventScenceId.id;
    public final static int __ID_resultStatus = WorkOrderEntity_.resultStatus.id;
    public final static int __ID_delayIsChecking = WorkOrderEntity_.delayIsChecking.id;
    public final static int __ID_isMaintenanceWorkOrder = WorkOrderEntity_.isMaintenanceWorkOrder.id;
    public final static int __ID_hasFillMaintenance = WorkOrderEntity_.hasFillMaintenance.id;

    @Override
    public long getId(WorkOrderEntity entity) {
        // Returns entity.id unchanged, which is 0 for an object put has not stored yet.
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(WorkOrderEntity entity) {
        // Each string is paired with its property ID, or with 0 when the string is null. A zero ID
        // marks the slot as unused, so a null string is simply not written.
        String workOrderNo = entity.workOrderNo;
        int __id2 = workOrderNo != null ? __ID_workOrderNo : 0;
        String workOrderTags = entity.workOrderTags;
        int __id3 = workOrderTags != null ? __ID_workOrderTags : 0;
        String disposeEmployeeName = entity.disposeEmployeeName;
        int __id4 = disposeEmployeeName != null ? __ID_disposeEmployeeName : 0;
        String disposeEmployeePhone = entity.disposeEmployeePhone;
        int __id5 = disposeEmployeePhone != null ? __ID_disposeEmployeePhone : 0;
        String disposeEmployeeEntryPostName = entity.disposeEmployeeEntryPostName;
        int __id6 = disposeEmployeeEntryPostName != null ? __ID_disposeEmployeeEntryPostName : 0;
        String disposeAvatar = entity.disposeAvatar;
        int __id7 = disposeAvatar != null ? __ID_disposeAvatar : 0;
        String reportName = entity.reportName;
        int __id8 = reportName != null ? __ID_reportName : 0;
        String reportMobile = entity.reportMobile;
        int __id9 = reportMobile != null ? __ID_reportMobile : 0;
        String location = entity.location;
        int __id10 = location != null ? __ID_location : 0;
        String eventDescription = entity.eventDescription;
        int __id11 = eventDescription != null ? __ID_eventDescription : 0;
        String eventPictures = entity.eventPictures;
        int __id12 = eventPictures != null ? __ID_eventPictures : 0;
        String delayReason = entity.delayReason;
        int __id13 = delayReason != null ? __ID_delayReason : 0;
        String delayPictures = entity.delayPictures;
        int __id14 = delayPictures != null ? __ID_delayPictures : 0;
        String disposeDescription = entity.disposeDescription;
        int __id15 = disposeDescription != null ? __ID_disposeDescription : 0;
        String disposePictures = entity.disposePictures;
        int __id16 = disposePictures != null ? __ID_disposePictures : 0;
        String disposeName = entity.disposeName;
        int __id17 = disposeName != null ? __ID_disposeName : 0;
        String childEventTypeCode = entity.childEventTypeCode;
        int __id18 = childEventTypeCode != null ? __ID_childEventTypeCode : 0;
        String childEventTypeName = entity.childEventTypeName;
        int __id19 = childEventTypeName != null ? __ID_childEventTypeName : 0;
        String communityCode = entity.communityCode;
        int __id20 = communityCode != null ? __ID_communityCode : 0;
        String communityName = entity.communityName;
        int __id21 = communityName != null ? __ID_communityName : 0;
        String transferCreateUrl = entity.transferCreateUrl;
        int __id22 = transferCreateUrl != null ? __ID_transferCreateUrl : 0;
        String transferDetailUrl = entity.transferDetailUrl;
        int __id23 = transferDetailUrl != null ? __ID_transferDetailUrl : 0;

        // PUT_FLAG_FIRST opens the multi-call write and appears only on this first call. The
        // middle calls pass key 0 and no flags, and PUT_FLAG_COMPLETE closes the sequence in the
        // last call. Each collect400000 call takes four strings, so five calls carry the first 20
        // of the 22.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, workOrderNo, __id3, workOrderTags,
                __id4, disposeEmployeeName, __id5, disposeEmployeePhone);
        collect400000(cursor, 0, 0,
                __id6, disposeEmployeeEntryPostName, __id7, disposeAvatar,
                __id8, reportName, __id9, reportMobile);
        collect400000(cursor, 0, 0,
                __id10, location, __id11, eventDescription,
                __id12, eventPictures, __id13, delayReason);
        collect400000(cursor, 0, 0,
                __id14, delayPictures, __id15, disposeDescription,
                __id16, disposePictures, __id17, disposeName);
        collect400000(cursor, 0, 0,
                __id18, childEventTypeCode, __id19, childEventTypeName,
                __id20, communityCode, __id21, communityName);
        // This mixed call has three string slots and one byte-array slot. It carries the last two
        // strings, leaves the third string slot and the byte-array slot at ID 0, and then writes
        // three longs, three ints, an unused float slot and distanceException as the double.
        collect313311(cursor, 0, 0,
                __id22, transferCreateUrl, __id23, transferDetailUrl, 0, null, 0, null,
                __ID_startDate, entity.startDate,
                __ID_endDate, entity.endDate,
                __ID_applyingTime, entity.applyingTime,
                __ID_userId, entity.userId, __ID_status, entity.status,
                __ID_workOrderType, entity.workOrderType,
                0, 0, __ID_distanceException, entity.distanceException);
        // All object slots and the float and double slots are unused here. Only the three time
        // longs and three ints are written.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_disposeTime, entity.disposeTime,
                __ID_completeTime, entity.completeTime,
                __ID_lastModifiedTime, entity.lastModifiedTime,
                __ID_priority, entity.priority,
                __ID_workOrderLimitTime, entity.workOrderLimitTime,
                __ID_disposeEmployeeId, entity.disposeEmployeeId,
                0, 0, 0, 0);
        // source and delayTime are ints but travel in the long slots, widened by Java, because the
        // three int slots hold delayId, disposeType and eventScenceId. The property ID sent with
        // each value, not the slot, names the stored field.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_mobileSubmitTime, entity.mobileSubmitTime,
                __ID_source, entity.source,
                __ID_delayTime, entity.delayTime,
                __ID_delayId, entity.delayId,
                __ID_disposeType, entity.disposeType,
                __ID_eventScenceId, entity.eventScenceId,
                0, 0, 0, 0);
        // The last call carries entity.id as the key (0 for a new object, so the store assigns
        // one) together with PUT_FLAG_COMPLETE. resultStatus and the three booleans go as longs,
        // with each boolean sent as 1 or 0. The call returns the stored key.
        long id = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_resultStatus, entity.resultStatus,
                __ID_delayIsChecking, entity.delayIsChecking ? 1 : 0,
                __ID_isMaintenanceWorkOrder, entity.isMaintenanceWorkOrder ? 1 : 0,
                __ID_hasFillMaintenance, entity.hasFillMaintenance ? 1 : 0);
        // Writing the key back makes a later put of the same object update it instead of inserting
        // a new one.
        entity.id = id;
        return id;
    }

    /**
     * cursor is the native handle for this transaction. Passing __INSTANCE ties the cursor to
     * WorkOrderEntity's property metadata.
     */
    public WorkOrderEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WorkOrderEntity_.__INSTANCE, boxStore);
    }

    /**
     * WorkOrderEntity_.getCursorFactory returns an instance of this class, and the store uses it
     * to build a cursor for a transaction.
     */
    public static final class Factory implements CursorFactory<WorkOrderEntity> {
        @Override
        public Cursor<WorkOrderEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new WorkOrderEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
