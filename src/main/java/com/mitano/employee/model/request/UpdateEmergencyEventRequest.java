/*
 * Holds an update to an emergency event: the event id, picture URLs as one String and the update
 * text, set by the constructor and changeable through setters.
 */
package com.mitano.employee.model.request;

public class UpdateEmergencyEventRequest {
    /**
     * Boxed Long, so a null id is possible, and unboxing getEventId into a long would then throw
     * NullPointerException.
     */
    private Long eventId;
    private String picUrls;
    private String updateContent;

    public UpdateEmergencyEventRequest(Long eventId, String picUrls, String updateContent) {
        this.eventId = eventId;
        this.picUrls = picUrls;
        this.updateContent = updateContent;
    }

    public Long getEventId() {
        return eventId;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
