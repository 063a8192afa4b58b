/*
 * Captures a code, a face compare log id, a face image URL, a pcType and a work order number in a
 * single constructor call.
 */
package com.mitano.employee.model.request;

/**
 * 人脸识别请求类
 */
public class PostCompareRequest {

    /**
     * Private with no accessors, so after construction the values can be read only through
     * reflection.
     */
    private Integer faceCompareLogId;
    private Integer pcType;
    private String code;
    private String workOrderNo;
    private String faceUrl;

    public PostCompareRequest(String code, Integer faceCompareLogId, String faceUrl, Integer pcType, String workOrderNo) {
        this.code = code;
        this.faceCompareLogId = faceCompareLogId;
        this.faceUrl = faceUrl;
        this.pcType = pcType;
        this.workOrderNo = workOrderNo;
    }
}
