/*
 * Wraps a WorkOrderEntity as a list row with fixed view type 100, below the 101 to 104 used by the
 * question wrappers. The no-arg constructor leaves the entity null until setWorkOrderEntity is
 * called.
 */
package com.mitano.employee.bean;

import com.mitano.employee.db.entity.WorkOrderEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WorkOrderBaseDetailBean implements MultiItemEntity {
    private WorkOrderEntity workOrderEntity;

    public WorkOrderBaseDetailBean(WorkOrderEntity workOrderEntity){
        this.workOrderEntity = workOrderEntity;
    }
    public WorkOrderBaseDetailBean(){
    }
    @Override
    public int getItemType(){
        return 100;
    }

    public WorkOrderEntity getWorkOrderEntity() {
        return workOrderEntity;
    }

    public void setWorkOrderEntity(WorkOrderEntity workOrderEntity) {
        this.workOrderEntity = workOrderEntity;
    }
}
