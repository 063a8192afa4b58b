/*
 * Holds one standard item, an id and a name, as an ObjectBox entity written by
 * StandardItemEntityCursor.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class StandardItemEntity implements Serializable {
    public long id;

    public String standardItemName;

    public StandardItemEntity() {
    }

    public StandardItemEntity(long id, String standardItemName) {
        this.id = id;
        this.standardItemName = standardItemName;
    }
}
