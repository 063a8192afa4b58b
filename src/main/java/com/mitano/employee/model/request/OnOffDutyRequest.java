/*
 * Holds float lat and lnt values and an int status, set through either constructor or the setters.
 */
package com.mitano.employee.model.request;

public class OnOffDutyRequest {
    private float lat;
    private float lnt;
    private int status;

    /**
     * Leaves lat, lnt and status at 0 until the setters run.
     */
    public OnOffDutyRequest() {
    }

    /**
     * lat comes first, then lnt; both are float, so swapping them compiles.
     */
    public OnOffDutyRequest(float lat,float lnt,int status){
        this.lat=lat;
        this.lnt=lnt;
        this.status=status;
    }

    public float getLat() {
        return lat;
    }

    public float getLnt() {
        return lnt;
    }

    public int getStatus() {
        return status;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public void setLnt(float lnt) {
        this.lnt = lnt;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
