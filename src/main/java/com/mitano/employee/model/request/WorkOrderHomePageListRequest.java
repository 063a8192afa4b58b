package com.mitano.employee.model.request;

public class WorkOrderHomePageListRequest {
    private int pageIndex;

    private int pageSize = 16;

    private int status;

    public WorkOrderHomePageListRequest(int pageIndex, int status) {
        this.pageIndex = pageIndex;
        this.status = status;
    }

    public WorkOrderHomePageListRequest(int pageIndex, int pageSize, int status) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.status = status;
    }
}
