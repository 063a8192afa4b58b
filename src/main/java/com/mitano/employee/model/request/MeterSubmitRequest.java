/*
 * Plain holder of meter reading data; with no constructor, fields start at 0, 0.0f or null and are
 * filled directly.
 */
package com.mitano.employee.model.request;

public class MeterSubmitRequest {
   public long id;
    public float readingCurrent;
    public float readingCurrentCommit;
    public String meterNo;
    public String meterName;
    public String recUrl;
    public String remark;
    public String meterType;
    public int meterId;
}
