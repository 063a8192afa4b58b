/*
 * Holds a meter type, a principal, a long date and an optional status in public fields.
 */
package com.mitano.employee.model.request;

public class MeterIndexRequest {
  public long date;
  public String meterType;
  public String principal;
  public String status;

    /**
     * Leaves status null; use the four-argument form to set it.
     */
    public MeterIndexRequest(String meterType,String principal,long date){
      this.meterType=meterType;
      this.principal=principal;
        this.date=date;
    }

    public MeterIndexRequest(String meterType,String principal,long date,String status){
        this.meterType=meterType;
        this.principal=principal;
        this.date=date;
        this.status=status;
    }
}
