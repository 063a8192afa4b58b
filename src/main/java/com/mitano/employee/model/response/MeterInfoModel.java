/*
 * Two public int counters with no accessors; both read 0 until assigned.
 */
package com.mitano.employee.model.response;

public class MeterInfoModel {

    public int totalNumberOfEnergy;
    public int totalNumberOfWater;

}
