/*
 * Mutable, Serializable holder for the extras attached to a push message: a message id, a type id,
 * and a work order's entry, number and type. Every field has a plain getter and setter with no
 * checks.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

/**
 * 推送的实体类
 */
public class PushExtraBean implements Serializable {
    private  String msgId;
    private String typeId;
    /**
     * The int fields read as 0 until set, so a 0 cannot be told apart from a value that was never
     * supplied; the String fields stay null instead.
     */
    private int workOrderEntry;
    private String workOrderNo;
    private int workOrderType;

    public String getMsgId() {
        return msgId;
    }

    public String getTypeId() {
        return typeId;
    }

    public int getWorkOrderEntry() {
        return workOrderEntry;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public int getWorkOrderType() {
        return workOrderType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setWorkOrderEntry(int workOrderEntry) {
        this.workOrderEntry = workOrderEntry;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public void setWorkOrderType(int workOrderType) {
        this.workOrderType = workOrderType;
    }
}
