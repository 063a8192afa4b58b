/*
 * Carries the result of a face check: the current attendance round, the area's cap on rounds, a
 * face-compare log id and whether photo data must be sent down to the attendance machine. Every
 * field is a boxed type, so each getter returns null until its setter runs, and unboxing an unset
 * value into int or boolean throws NullPointerException.
 */
package com.mitano.employee.model.response;

/**
 * @Describe : 人脸告诉返回信息
 */
public class NecessityCheckModel {
    /**
     * 当前是第多少次考勤
     */
    private Integer currentTimes;
    private Integer faceCompareLogId;
    /**
     * 该区域最大考勤数
     */
    private Integer maxTimes;
    /**
     * 是否需要进行下发拍照信息到考勤机
     */
    private Boolean need;

    public Integer getCurrentTimes() {
        return currentTimes;
    }

    public Integer getFaceCompareLogId() {
        return faceCompareLogId;
    }

    public Integer getMaxTimes() {
        return maxTimes;
    }

    public Boolean getNeed() {
        return need;
    }

    public void setCurrentTimes(Integer currentTimes) {
        this.currentTimes = currentTimes;
    }

    public void setFaceCompareLogId(Integer faceCompareLogId) {
        this.faceCompareLogId = faceCompareLogId;
    }

    public void setMaxTimes(Integer maxTimes) {
        this.maxTimes = maxTimes;
    }

    public void setNeed(Boolean need) {
        this.need = need;
    }
}
