package com.mitano.employee.model.response;

/**
 * 组织架构：区域
 */
public class OrgRegionModel {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
