/*
 * Stores a complaint's handling result in ObjectBox: the complaint it belongs to, rectification
 * advice, customer advice, a nullable check flag and pictures held in one string.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class ComplaintResultEntity implements Serializable {
    public long id;
    /**
     * Holds the owning complaint's id as a plain number and is always written by the cursor, even
     * when it is 0.
     */
    public long comPlaintId;
    public String etSuggest;//整改意见
    public  String etCusSuggest;//客户建议

    /**
     * Boxed so it can be null, meaning no value. The cursor then leaves it out of the write.
     */
    public Boolean check;
    public String pictures;

    public ComplaintResultEntity() {
    }

    /**
     * Leaves id at 0, which the store treats as a new object and replaces with an assigned id on
     * put.
     */
    public ComplaintResultEntity(long comPlaintId, String etSuggest, String etCusSuggest, Boolean check, String pictures) {
        this.comPlaintId = comPlaintId;
        this.etSuggest = etSuggest;
        this.etCusSuggest = etCusSuggest;
        this.check = check;
        this.pictures = pictures;
    }

    /**
     * The Long id is unboxed into the long field, so passing null throws NullPointerException.
     */
    public ComplaintResultEntity(Long id, long comPlaintId, String etSuggest, String etCusSuggest, Boolean check, String pictures) {
        this.id = id;
        this.comPlaintId = comPlaintId;
        this.etSuggest = etSuggest;
        this.etCusSuggest = etCusSuggest;
        this.check = check;
        this.pictures = pictures;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getComPlaintId() {
        return this.comPlaintId;
    }

    public void setComPlaintId(long comPlaintId) {
        this.comPlaintId = comPlaintId;
    }

    public String getEtSuggest() {
        return this.etSuggest;
    }

    public void setEtSuggest(String etSuggest) {
        this.etSuggest = etSuggest;
    }

    public String getEtCusSuggest() {
        return this.etCusSuggest;
    }

    public void setEtCusSuggest(String etCusSuggest) {
        this.etCusSuggest = etCusSuggest;
    }

    public Boolean getCheck() {
        return this.check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getPictures() {
        return this.pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

}
