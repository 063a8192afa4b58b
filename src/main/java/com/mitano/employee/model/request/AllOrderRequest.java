package com.mitano.employee.model.request;

public class AllOrderRequest {
    private String keyWord;

    private int pageIndex;

    private int pageSize = 16;

    public AllOrderRequest(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public AllOrderRequest(int pageIndex, String keyWord) {
        this.pageIndex = pageIndex;
        this.keyWord = keyWord;
    }
}
