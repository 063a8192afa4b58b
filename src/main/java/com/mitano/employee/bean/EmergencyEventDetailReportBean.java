/*
 * Holds the report section of an event detail: the event type name, a category number and the
 * reporting customer's name and mobile. It reports adapter item type 101.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmergencyEventDetailReportBean implements MultiItemEntity {
    private String eventTypeName;

    /**
     * An int, so it reads 0 until setEventCategory is called.
     */
    private int eventCategory;

    @Override
    public int getItemType() {
        return 101;
    }

    public int getEventCategory() {
        return eventCategory;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    /**
     * Returns null unless setReportCustomerMobile was called; EmergencyEventDetailBean sets only
     * the event type name.
     */
    public String getReportCustomerMobile() {
        return reportCustomerMobile;
    }

    public String getReportCustomerName() {
        return reportCustomerName;
    }

    private String reportCustomerMobile;
    private String reportCustomerName;

    public void setEventCategory(int eventCategory) {
        this.eventCategory = eventCategory;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public void setReportCustomerMobile(String reportCustomerMobile) {
        this.reportCustomerMobile = reportCustomerMobile;
    }

    public void setReportCustomerName(String reportCustomerName) {
        this.reportCustomerName = reportCustomerName;
    }
}
