/*
 * Holds paging values for an event list, where only the page index is chosen at construction.
 */
package com.mitano.employee.model.request;

public class EventListRequest {
    /**
     * Starts at -1 and keeps that value unless setEventCategory is called.
     */
    private int eventCategory=-1;
    private int pageIndex=0;
    /**
     * Each new instance asks for 16 entries per page until setPageSize changes it.
     */
    private int pageSize=16;

    public EventListRequest(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getEventCategory() {
        return eventCategory;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setEventCategory(int eventCategory) {
        this.eventCategory = eventCategory;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
