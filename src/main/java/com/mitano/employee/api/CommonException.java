/*
 * Checked exception that holds a message only in its public info field.
 */
package com.mitano.employee.api;

/**
 * 通用异常
 */
public class CommonException extends Exception {

    public String info;

    public CommonException(String info) {
        this.info = info;
    }
}
