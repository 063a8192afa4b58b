/*
 * Only getCode is declared; code stays null unless a JSON parser fills the private field.
 */
package com.mitano.employee.bean;

/**
 * 点位二维码内容（JSON），code 为点位编码
 */
public class ScanPointCodeBean {

    private String code;

    public String getCode() {
        return code;
    }
}
