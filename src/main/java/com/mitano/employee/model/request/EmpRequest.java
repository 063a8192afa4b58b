package com.mitano.employee.model.request;

public class EmpRequest {
    private String phone;

    public EmpRequest(String phone) {
        this.phone = phone;
    }
}
