package com.mitano.employee.model.request;

public class MyPostRequest {
    private int id;

    public MyPostRequest(int id) {
        this.id = id;
    }
}
