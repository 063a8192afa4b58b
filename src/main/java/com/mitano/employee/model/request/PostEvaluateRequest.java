/*
 * Holds an evaluation of a work order: a score and type, feedback text and type, a redo flag,
 * picture data and a last-modified timestamp. The single constructor sets all eight fields, and
 * setters can change them afterwards. There is no no-argument constructor, so every instance
 * starts from a full argument list.
 */
package com.mitano.employee.model.request;

/**
 * 评价请求类
 */
public class PostEvaluateRequest {

    //评分
    private int evaluateScore;
    //评价类型
    private int evaluateType;
    //评价内容
    private String feedbackContent;
    //反馈类型
    private String feedbackType;
    //工单号
    private String orderNo;
    //是否需要重做
    private boolean redo;
    //图片
    private String pictures;
    //最后修改时间
    private long lastModifiedTime;

    /**
     * No range check on evaluateScore or evaluateType, so any int is stored. feedbackContent and
     * feedbackType are adjacent Strings, so swapping them still compiles.
     */
    public PostEvaluateRequest(int evaluateScore, int evaluateType, String feedbackContent, String feedbackType, String orderNo, boolean redo, String pictures, long lastModifiedTime) {
        this.evaluateScore = evaluateScore;
        this.evaluateType = evaluateType;
        this.feedbackContent = feedbackContent;
        this.feedbackType = feedbackType;
        this.orderNo = orderNo;
        this.redo = redo;
        this.pictures = pictures;
        this.lastModifiedTime = lastModifiedTime;
    }

    public int getEvaluateScore() {
        return evaluateScore;
    }

    public int getEvaluateType() {
        return evaluateType;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    /**
     * A long with no unit fixed in this class; it is returned exactly as the caller set it.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPictures() {
        return pictures;
    }

    /**
     * This boolean getter uses the is prefix, so JavaBeans-style tools see the property under the
     * name redo.
     */
    public boolean isRedo() {
        return redo;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public void setEvaluateType(int evaluateType) {
        this.evaluateType = evaluateType;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setRedo(boolean redo) {
        this.redo = redo;
    }
}
