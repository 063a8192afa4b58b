package com.mitano.employee.model.response;

/**
 * 工单日志
 */
public class WorkOrderLogModel {

    private long createdTime;
    private String description;

    public long getCreatedTime() {
        return createdTime;
    }

    public String getDescription() {
        return description;
    }
}
