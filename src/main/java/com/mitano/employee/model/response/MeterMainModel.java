/*
 * Public-field Serializable holder: contacts, a MeterMainTreeDto tree, meter type, four int
 * counts, and end time as text.
 */
package com.mitano.employee.model.response;

import java.io.Serializable;

public class MeterMainModel implements Serializable {

    public String principal;
    public String principalPhone;

    public MeterMainTreeDto tree;

    public String meterType;

    public int total;
    public int init;
    public int done;
    public int error;
    public String endTime;

}
