/*
 * Stores one choice row, with a parent id, a standard item id, text content and a sort value, as
 * an ObjectBox entity.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class QuestionChoicesEntity implements Serializable {
    public long id;
    public int parentId;
    public int sysStandardItemId;
    public String content;
    public int sort;

    public QuestionChoicesEntity() {

    }

    /**
     * The parameter order puts sysStandardItemId before parentId, unlike the field order, and
     * since both are int a swapped call still compiles.
     */
    public QuestionChoicesEntity(long id, int sysStandardItemId, int parentId, String content, int sort) {
        this.id = id;
        this.sysStandardItemId = sysStandardItemId;
        this.parentId = parentId;
        this.content = content;
        this.sort = sort;
    }
}
