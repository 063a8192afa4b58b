/*
 * Holds the reporter's name and mobile plus an event category as a multi-item list entry of view
 * type 101. Unlike several sibling beans, it does not implement Serializable.
 */
package com.mitano.employee.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EventDetailReportBean  implements MultiItemEntity  {

    private String reportCustomerName;
    private String reportCustomerMobile;
    /**
     * A plain int, so it reads 0 until setEventCategory is called.
     */
    private int eventCategory;

    public int getEventCategory() {
        return eventCategory;
    }

    @Override
    public int getItemType() {
        return 101;
    }

    public String getReportCustomerMobile() {
        return reportCustomerMobile;
    }

    public String getReportCustomerName() {
        return reportCustomerName;
    }

    public void setEventCategory(int eventCategory) {
        this.eventCategory = eventCategory;
    }

    public void setReportCustomerMobile(String reportCustomerMobile) {
        this.reportCustomerMobile = reportCustomerMobile;
    }

    public void setReportCustomerName(String reportCustomerName) {
        this.reportCustomerName = reportCustomerName;
    }
}
