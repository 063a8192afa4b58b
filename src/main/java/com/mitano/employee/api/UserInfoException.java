/*
 * Checked exception with no message or data; only its type signals the condition.
 */
package com.mitano.employee.api;

/**
 * 用户信息异常
 */
public class UserInfoException extends Exception {

    public UserInfoException() {

    }
}
