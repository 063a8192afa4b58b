/*
 * Describes WorkOrderEntity to the ObjectBox store: its names, entity ID, id property, and one
 * Property per persisted field with a position, a model ID, a Java type and a name.
 * WorkOrderEntityCursor copies the model IDs from these Property objects into its __ID_ constants.
 * The interface getters hand the same static objects back to the store, so the entity, this
 * metadata and the cursor must agree field for field. The order of the static fields matters,
 * because each is built from ones declared above it.
 */
package com.mitano.employee.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WorkOrderEntity".
 */
public final class WorkOrderEntity_ implements EntityInfo<WorkOrderEntity> {

    /**
     * This is the entity's name in the Java model. __DB_NAME below is the storage name, which is
     * equal here, and getEntityName and getDbName return the two separately.
     */
    public static final String __ENTITY_NAME = "WorkOrderEntity";

    public static final String __DB_NAME = "WorkOrderEntity";

    /**
     * Fixed entity ID, reported through getEntityId.
     */
    public static final int __ENTITY_ID = 9;

    public static final Class<WorkOrderEntity> __ENTITY_CLASS = WorkOrderEntity.class;

    /**
     * A single factory instance, which getCursorFactory returns on every call.
     */
    public static final CursorFactory<WorkOrderEntity> __CURSOR_FACTORY = new WorkOrderEntityCursor.Factory();

    /**
     * One shared getter; the cursor's ID_GETTER refers to this same object.
     */
    public static final WorkOrderIdGetter __ID_GETTER = new WorkOrderIdGetter();

    /**
     * This must stay above the properties. Each Property constructor receives __INSTANCE, and Java
     * runs static initializers in textual order, so a Property declared above it would receive
     * null.
     */
    @SuppressWarnings("unchecked")
    public static final WorkOrderEntity_ __INSTANCE = new WorkOrderEntity_();

    /**
     * The arguments are the entity info, ordinal, model ID, Java type and name, plus an is-id flag
     * and storage name in this longer form. Ordinals run 0 to 45 in declaration order. The true
     * flag marks id as the primary key.
     */
    public static final Property<WorkOrderEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * Model IDs are not in ordinal order and have gaps: userId is ordinal 1 but ID 39, and IDs 19
     * and 29 are unused. Renumbering one would make put write that field under a different stored
     * ID.
     */
    public static final Property<WorkOrderEntity> userId = new Property<>(__INSTANCE, 1, 39, Integer.TYPE, "userId");

    public static final Property<WorkOrderEntity> workOrderNo = new Property<>(__INSTANCE, 2, 2, String.class, "workOrderNo");

    /**
     * Example: status is ordinal 3 and ID 25, the value the cursor's __ID_status holds.
     */
    public static final Property<WorkOrderEntity> status = new Property<>(__INSTANCE, 3, 25, Integer.TYPE, "status");

    public static final Property<WorkOrderEntity> workOrderType = new Property<>(__INSTANCE, 4, 3, Integer.TYPE, "workOrderType");

    public static final Property<WorkOrderEntity> priority = new Property<>(__INSTANCE, 5, 4, Integer.TYPE, "priority");

    public static final Property<WorkOrderEntity> workOrderLimitTime = new Property<>(__INSTANCE, 6, 5, Integer.TYPE, "workOrderLimitTime");

    public static final Property<WorkOrderEntity> startDate = new Property<>(__INSTANCE, 7, 6, Long.TYPE, "startDate");

    public static final Property<WorkOrderEntity> endDate = new Property<>(__INSTANCE, 8, 7, Long.TYPE, "endDate");

    public static final Property<WorkOrderEntity> workOrderTags = new Property<>(__INSTANCE, 9, 8, String.class, "workOrderTags");

    public static final Property<WorkOrderEntity> disposeEmployeeName = new Property<>(__INSTANCE, 10, 9, String.class, "disposeEmployeeName");

    public static final Property<WorkOrderEntity> disposeEmployeePhone = new Property<>(__INSTANCE, 11, 31, String.class, "disposeEmployeePhone");

    public static final Property<WorkOrderEntity> disposeEmployeeId = new Property<>(__INSTANCE, 12, 41, Integer.TYPE, "disposeEmployeeId");

    public static final Property<WorkOrderEntity> disposeEmployeeEntryPostName = new Property<>(__INSTANCE, 13, 37, String.class, "disposeEmployeeEntryPostName");

    public static final Property<WorkOrderEntity> disposeAvatar = new Property<>(__INSTANCE, 14, 34, String.class, "disposeAvatar");

    public static final Property<WorkOrderEntity> reportName = new Property<>(__INSTANCE, 15, 10, String.class, "reportName");

    public static final Property<WorkOrderEntity> reportMobile = new Property<>(__INSTANCE, 16, 11, String.class, "reportMobile");

    public static final Property<WorkOrderEntity> source = new Property<>(__INSTANCE, 17, 12, Integer.TYPE, "source");

    public static final Property<WorkOrderEntity> location = new Property<>(__INSTANCE, 18, 13, String.class, "location");

    public static final Property<WorkOrderEntity> eventDescription = new Property<>(__INSTANCE, 19, 14, String.class, "eventDescription");

    public static final Property<WorkOrderEntity> eventPictures = new Property<>(__INSTANCE, 20, 15, String.class, "eventPictures");

    /**
     * This is the only Double property; put sends it through the double slot of its first
     * collect313311 call.
     */
    public static final Property<WorkOrderEntity> distanceException = new Property<>(__INSTANCE, 21, 46, Double.TYPE, "distanceException");

    public static final Property<WorkOrderEntity> delayReason = new Property<>(__INSTANCE, 22, 16, String.class, "delayReason");

    public static final Property<WorkOrderEntity> delayPictures = new Property<>(__INSTANCE, 23, 17, String.class, "delayPictures");

    /**
     * put writes this boolean, like isMaintenanceWorkOrder and hasFillMaintenance, as 1 or 0.
     */
    public static final Property<WorkOrderEntity> delayIsChecking = new Property<>(__INSTANCE, 24, 21, Boolean.TYPE, "delayIsChecking");

    public static final Property<WorkOrderEntity> delayTime = new Property<>(__INSTANCE, 25, 35, Integer.TYPE, "delayTime");

    public static final Property<WorkOrderEntity> delayId = new Property<>(__INSTANCE, 26, 36, Integer.TYPE, "delayId");

    public static final Property<WorkOrderEntity> applyingTime = new Property<>(__INSTANCE, 27, 44, Long.TYPE, "applyingTime");

    public static final Property<WorkOrderEntity> disposeDescription = new Property<>(__INSTANCE, 28, 18, String.class, "disposeDescription");

    public static final Property<WorkOrderEntity> disposePictures = new Property<>(__INSTANCE, 29, 23, String.class, "disposePictures");

    public static final Property<WorkOrderEntity> disposeName = new Property<>(__INSTANCE, 30, 24, String.class, "disposeName");

    public static final Property<WorkOrderEntity> disposeType = new Property<>(__INSTANCE, 31, 20, Integer.TYPE, "disposeType");

    public static final Property<WorkOrderEntity> disposeTime = new Property<>(__INSTANCE, 32, 28, Long.TYPE, "disposeTime");

    public static final Property<WorkOrderEntity> completeTime = new Property<>(__INSTANCE, 33, 40, Long.TYPE, "completeTime");

    public static final Property<WorkOrderEntity> lastModifiedTime = new Property<>(__INSTANCE, 34, 22, Long.TYPE, "lastModifiedTime");

    public static final Property<WorkOrderEntity> childEventTypeCode = new Property<>(__INSTANCE, 35, 27, String.class, "childEventTypeCode");

    public static final Property<WorkOrderEntity> childEventTypeName = new Property<>(__INSTANCE, 36, 30, String.class, "childEventTypeName");

    public static final Property<WorkOrderEntity> communityCode = new Property<>(__INSTANCE, 37, 32, String.class, "communityCode");

    public static final Property<WorkOrderEntity> communityName = new Property<>(__INSTANCE, 38, 33, String.class, "communityName");

    public static final Property<WorkOrderEntity> eventScenceId = new Property<>(__INSTANCE, 39, 38, Integer.TYPE, "eventScenceId");

    public static final Property<WorkOrderEntity> resultStatus = new Property<>(__INSTANCE, 40, 26, Integer.TYPE, "resultStatus");

    public static final Property<WorkOrderEntity> isMaintenanceWorkOrder = new Property<>(__INSTANCE, 41, 42, Boolean.TYPE, "isMaintenanceWorkOrder");

    public static final Property<WorkOrderEntity> hasFillMaintenance = new Property<>(__INSTANCE, 42, 43, Boolean.TYPE, "hasFillMaintenance");

    public static final Property<WorkOrderEntity> mobileSubmitTime = new Property<>(__INSTANCE, 43, 45, Long.TYPE, "mobileSubmitTime");

    public static final Property<WorkOrderEntity> transferCreateUrl = new Property<>(__INSTANCE, 44, 47, String.class, "transferCreateUrl");

    public static final Property<WorkOrderEntity> transferDetailUrl = new Property<>(__INSTANCE, 45, 48, String.class, "transferDetailUrl");

    /**
     * Lists all 46 properties in ordinal order, so each one's index equals its second constructor
     * argument. The four list fields of WorkOrderEntity have no Property and are not written by
     * the cursor.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WorkOrderEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            workOrderNo,
            status,
            workOrderType,
            priority,
            workOrderLimitTime,
            startDate,
            endDate,
            workOrderTags,
            disposeEmployeeName,
            disposeEmployeePhone,
            disposeEmployeeId,
            disposeEmployeeEntryPostName,
            disposeAvatar,
            reportName,
            reportMobile,
            source,
            location,
            eventDescription,
            eventPictures,
            distanceException,
            delayReason,
            delayPictures,
            delayIsChecking,
            delayTime,
            delayId,
            applyingTime,
            disposeDescription,
            disposePictures,
            disposeName,
            disposeType,
            disposeTime,
            completeTime,
            lastModifiedTime,
            childEventTypeCode,
            childEventTypeName,
            communityCode,
            communityName,
            eventScenceId,
            resultStatus,
            isMaintenanceWorkOrder,
            hasFillMaintenance,
            mobileSubmitTime,
            transferCreateUrl,
            transferDetailUrl
    };

    /**
     * An alias of id, declared after it so the reference is not null when initialized.
     */
    public static final Property<WorkOrderEntity> __ID_PROPERTY = id;

    /**
     * This getter and the ones after it return the static fields unchanged, so every caller shares
     * the same objects.
     */
    @Override
    public Class<WorkOrderEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<WorkOrderEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<WorkOrderEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<WorkOrderEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<WorkOrderEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the public id field directly, so passing null throws NullPointerException.
     */
    public static final class WorkOrderIdGetter implements IdGetter<WorkOrderEntity> {
        @Override
        public long getId(WorkOrderEntity object) {
            return object.id;
        }
    }

}
