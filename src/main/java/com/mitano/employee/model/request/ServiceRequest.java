/*
 * Wraps a single service line code as the only condition of a service line lookup.
 */
package com.mitano.employee.model.request;

/**
* 条线条件查询
*/
public class ServiceRequest {
    /**
    * 条线的编码
    */
    public String serviceCode;

    public ServiceRequest(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}
