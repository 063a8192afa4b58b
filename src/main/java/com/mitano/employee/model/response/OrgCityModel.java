package com.mitano.employee.model.response;

/**
 * 组织架构：城市
 */
public class OrgCityModel {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
