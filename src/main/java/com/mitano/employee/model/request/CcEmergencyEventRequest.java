/*
 * Wraps an event id and an opinion string, passed in together through the constructor.
 */
package com.mitano.employee.model.request;

public class CcEmergencyEventRequest {
    /**
     * This is a boxed Long, so unlike the primitive ids in other requests it can hold null.
     */
    private Long eventId;
    private String disposeOpinion;

    public CcEmergencyEventRequest(Long eventId, String disposeOpinion) {
        this.eventId = eventId;
        this.disposeOpinion = disposeOpinion;
    }

    public String getDisposeOpinion() {
        return disposeOpinion;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setDisposeOpinion(String disposeOpinion) {
        this.disposeOpinion = disposeOpinion;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

}
