/*
 * Holds an id and two to-many lists of EmergencyCountEntity, one for complaints and one for
 * events, which ObjectBox stores as relations rather than columns. EmergencyAllCountEntityCursor
 * writes both lists after saving the id, and EmergencyAllCountEntity_ supplies the relation
 * metadata the ToMany objects are bound to.
 */
package com.mitano.employee.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.io.Serializable;
import java.util.List;

@Entity
public class EmergencyAllCountEntity implements Serializable {
    /**
     * Transient, so Java serialization skips it. The cursor sets it on every put so the relation
     * lists are tied to the store.
     */
    public transient BoxStore __boxStore;
    public long id;
    public List<EmergencyCountEntity> complaintCount;
    public List<EmergencyCountEntity> eventCount;

    public EmergencyAllCountEntity() {
        // Each list is a ToMany bound to this object and to its relation info from
        // EmergencyAllCountEntity_. That binding is how changes to the list reach the database.
        eventCount = new ToMany<>(this, EmergencyAllCountEntity_.eventCount);
        complaintCount = new ToMany<>(this, EmergencyAllCountEntity_.complaintCount);
    }

    /**
     * Stores the given lists as they are, without wrapping them in ToMany.
     */
    public EmergencyAllCountEntity(long id, List<EmergencyCountEntity> complaintCount, List<EmergencyCountEntity> eventCount) {
        this.complaintCount = complaintCount;
        this.eventCount = eventCount;
        this.id = id;
    }

    public List<EmergencyCountEntity> getComplaintCount() {
        return complaintCount;
    }

    public List<EmergencyCountEntity> getEventCount() {
        return eventCount;
    }

    public long getId() {
        return id;
    }

    public void setComplaintCount(List<EmergencyCountEntity> complaintCount) {
        this.complaintCount = complaintCount;
    }

    public void setEventCount(List<EmergencyCountEntity> eventCount) {
        this.eventCount = eventCount;
    }

    public void setId(long id) {
        this.id = id;
    }
}
