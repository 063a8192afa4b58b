/*
 * Pairs a space's code with its name, both set once in the constructor; Serializable, so it can be
 * put into an Intent or Bundle.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

/**
 * 小区空间（主空间、子空间）
 */
public class CommunitySpaceBean implements Serializable {

    private String code;

    private String name;

    public CommunitySpaceBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
