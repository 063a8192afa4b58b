/*
 * Checked exception carrying an API error message and numeric code in its own public fields, not
 * in the Exception message.
 */
package com.mitano.employee.api;

/**
 * API异常
 */
public class ApiException extends Exception {

    public String info;
    public int code;

    public ApiException(String info, int code) {
        this.info = info;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
