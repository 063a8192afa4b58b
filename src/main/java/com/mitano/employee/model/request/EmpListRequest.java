/*
 * Describes one page of an event list query: a page number, an event status filter and a page
 * size.
 */
package com.mitano.employee.model.request;

public class EmpListRequest {
    private int current;
    private int eventStatus;
    private int size;

    /**
     * All three parameters are int, so a swapped current and size still compiles; pass the page
     * number first and the size last.
     */
    public EmpListRequest(int current, int eventStatus, int size) {
        this.current = current;
        this.eventStatus = eventStatus;
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public int getSize() {
        return size;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
