/*
 * Pairs a community code with an event code, both set by the constructor.
 */
package com.mitano.employee.model.request;

public class EventTypeRequest {
    private String communityCode;
    private String eventCode;

    /**
     * Both parameters are String, so reversing them compiles silently; the community code comes
     * first.
     */
    public EventTypeRequest(String communityCode, String eventCode) {
        this.communityCode = communityCode;
        this.eventCode = eventCode;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }
}
