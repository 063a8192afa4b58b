/*
 * Wraps a list of log entities as a single multi-type list row with item type 105. Serializing it
 * succeeds only if the list and every entry in it are serializable.
 */
package com.mitano.employee.bean;

import com.mitano.employee.db.entity.WorkOrderLogEntity;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 工单日志
 */
public class WorkOrderLogsBean implements MultiItemEntity , Serializable {

    private List<WorkOrderLogEntity> logList;

    public WorkOrderLogsBean(List<WorkOrderLogEntity> logList) {
        this.logList = logList;
    }

    @Override
    public int getItemType() {
        return 105;
    }

    public List<WorkOrderLogEntity> getLogList() {
        return logList;
    }

    public void setLogList(List<WorkOrderLogEntity> logList) {
        this.logList = logList;
    }
}
