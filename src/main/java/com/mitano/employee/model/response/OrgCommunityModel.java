package com.mitano.employee.model.response;

/**
 * 组织架构：小区
 */
public class OrgCommunityModel {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
