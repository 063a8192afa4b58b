package com.mitano.employee.model.request;

public class EmeDetailRequest {
    private String id;

    public EmeDetailRequest(String id) {
        this.id = id;
    }
}
