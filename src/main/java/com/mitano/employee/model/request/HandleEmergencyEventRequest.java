/*
 * Carries an event id, a picture string and a dispose result text for one event.
 */
package com.mitano.employee.model.request;

public class HandleEmergencyEventRequest {
    private Long eventId;
    private String disposeResult;
    private String picUrls;

    /**
     * The parameter order is eventId, picUrls, disposeResult, while the fields declare
     * disposeResult before picUrls; both are String, so a caller who follows field order would
     * swap them with no compile error.
     */
    public HandleEmergencyEventRequest(Long eventId, String picUrls, String disposeResult) {
        this.eventId = eventId;
        this.picUrls = picUrls;
        this.disposeResult = disposeResult;
    }

    public String getDisposeResult() {
        return disposeResult;
    }

    public Long getEventId() {
        return eventId;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setDisposeResult(String disposeResult) {
        this.disposeResult = disposeResult;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }
}
