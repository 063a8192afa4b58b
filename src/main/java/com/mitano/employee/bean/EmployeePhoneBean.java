/*
 * Name and phone of an employee, readable through getters only; both stay null unless
 * deserialization fills them.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

/**
 * 日志中的员工：姓名和电话
 */
public class EmployeePhoneBean implements Serializable {

    private String name;

    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
