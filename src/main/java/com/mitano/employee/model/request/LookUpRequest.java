/*
 * Pairs an event id with an action type, both kept as String.
 */
package com.mitano.employee.model.request;

public class LookUpRequest {
    private String eventId;
    private String actionType;

    /**
     * There are two String parameters, so the event id must come first; reversing them compiles
     * silently.
     */
    public LookUpRequest(String eventId, String actionType) {
        this.eventId = eventId;
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
