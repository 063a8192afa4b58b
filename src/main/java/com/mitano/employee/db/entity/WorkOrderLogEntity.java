/*
 * Stores one timestamped log line for a work order, linked by its workOrderNo string and marked
 * with an isFromServer flag.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class WorkOrderLogEntity implements Serializable {
    public long id;
    //操作时间
    public long time;
    //工单编号
    public String workOrderNo;
    //操作描述
    public String description;
    //是否是服务端返回的数据
    public boolean isFromServer;

    public WorkOrderLogEntity(String workOrderNo, long time, String description, boolean isFromServer) {
        this.workOrderNo = workOrderNo;
        this.time = time;
        this.description = description;
        this.isFromServer = isFromServer;
    }

    /**
     * Leaves every field at its default, id 0 included, for code that fills the fields afterwards.
     */
    public WorkOrderLogEntity() {
    }
}
