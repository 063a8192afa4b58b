/*
 * Carries one region code in a public field set by the constructor.
 */
package com.mitano.employee.model.request;

/**
 * 区域请求类
 */
public class RegionRequest {

    public String regionCode;

    public RegionRequest(String regionCode) {
        this.regionCode = regionCode;
    }
}
