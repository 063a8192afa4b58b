package com.mitano.employee.model.request;

public class EmpJobRequest {
    private int id;

    public EmpJobRequest(int id) {
        this.id = id;
    }
}
