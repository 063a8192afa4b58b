/*
 * Copies an employee profile out of a UserInfoBean into flat public fields and marks the result
 * Serializable. Besides the personal fields, it carries city, region, service and entry-post code
 * and name pairs plus lastModifiedTime.
 */
package com.mitano.employee.model.request;

import com.mitano.employee.bean.UserInfoBean;

import java.io.Serializable;

public class UpdateEmployeeRequest implements Serializable {
    public long birthday;

    public String cardNo;

    public String cityCode;

    public String cityName;

    public String email;

    public long entryDate;

    public int entryPostCode;

    public String entryPostName;

    public int gender;

    public String iconUrl;

    public String name;

    public String regionCode;

    public String regionName;

    public String serviceCode;

    public String serviceName;

    public String phone;

    public int isHaveAuditPermission;

    public long lastModifiedTime;

    /**
     * Reads each value from bean exactly once, so later changes to bean are not reflected here. A
     * null bean throws NullPointerException at the first getter call.
     */
    public UpdateEmployeeRequest(UserInfoBean bean) {
        this.birthday = bean.getBirthday();
        this.cardNo = bean.getCardNo();
        this.cityCode = bean.getCityCode();
        this.cityName = bean.getCityName();
        this.email = bean.getEmail();
        this.entryDate = bean.getEntryDate();
        this.entryPostCode = bean.getEntryPostCode();
        this.entryPostName = bean.getEntryPostName();
        this.gender = bean.getGender();
        this.iconUrl = bean.getIconUrl();
        this.name = bean.getName();
        this.regionCode = bean.getRegionCode();
        this.regionName = bean.getRegionName();
        this.serviceCode = bean.getServiceCode();
        this.serviceName = bean.getServiceName();
        this.phone = bean.getPhone();
        this.isHaveAuditPermission = bean.getIsHaveAuditPermission();
        // lastModifiedTime is copied along with the profile, so the request carries the timestamp
        // the bean held when it was built.
        this.lastModifiedTime=bean.getLastModifiedTime();
    }
}
