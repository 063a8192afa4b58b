/*
 * Pairs a code and a pcType with a work order number; the fields are private with no accessors, so
 * only reflection can read them after construction.
 */
package com.mitano.employee.model.request;

/**
 * 必要性检查请求类
 */
public class PostNecessityCheckRequest {

    private String code;
    private String workOrderNo;
    private Integer pcType;

    public PostNecessityCheckRequest(String code, Integer pcType, String workOrderNo) {
        this.code = code;
        this.pcType = pcType;
        this.workOrderNo = workOrderNo;
    }
}
