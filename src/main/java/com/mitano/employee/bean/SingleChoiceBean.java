/*
 * A name and code pair set by the constructor, name first; OrganizationListConsumer builds one
 * this way for each organization model.
 */
package com.mitano.employee.bean;

/**
 * 单选项：名称和编码
 */
public class SingleChoiceBean {

    private String name;

    private String code;

    public SingleChoiceBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
