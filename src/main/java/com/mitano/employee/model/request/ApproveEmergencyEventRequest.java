/*
 * Holds an event id, an int decision level and a free-text opinion, set by the constructor and
 * readable or replaceable through matching getters and setters.
 */
package com.mitano.employee.model.request;

/**
 * 批准/拒绝处理应急事件
 */
public class ApproveEmergencyEventRequest {

    private int decisionLevel;
    private long eventId;
    private String instructionOpinion;

    /**
     * The event id is the first argument, although decisionLevel is declared first; an int passed
     * in that slot still compiles by widening to long.
     */
    public ApproveEmergencyEventRequest( long eventId, int decisionLevel, String instructionOpinion) {
        this.decisionLevel = decisionLevel;
        this.eventId = eventId;
        this.instructionOpinion = instructionOpinion;
    }

    public int getDecisionLevel() {
        return decisionLevel;
    }

    public long getEventId() {
        return eventId;
    }

    public String getInstructionOpinion() {
        return instructionOpinion;
    }

    public void setDecisionLevel(int decisionLevel) {
        this.decisionLevel = decisionLevel;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setInstructionOpinion(String instructionOpinion) {
        this.instructionOpinion = instructionOpinion;
    }
}
