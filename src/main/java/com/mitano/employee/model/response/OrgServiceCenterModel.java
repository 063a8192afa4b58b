package com.mitano.employee.model.response;

/**
 * 组织架构：服务中心
 */
public class OrgServiceCenterModel {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
