/*
 * Row holding a count, a status code and a title. It is stored on its own and also serves as the
 * target of both to-many lists in EmergencyAllCountEntity.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class EmergencyCountEntity implements Serializable {
    public int count;
    public long id;

    public int status;
    public String title;

    public EmergencyCountEntity() {
    }
    public EmergencyCountEntity(int count, int status, String title) {
        this.count = count;
        this.status = status;
        this.title = title;
    }

}
