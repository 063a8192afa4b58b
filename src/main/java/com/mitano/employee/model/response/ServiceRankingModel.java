/*
 * Describes one entry on a service ranking: who it is (id, code, name, icon URL), its rank, a
 * score and three work-order counters. Values are only stored and returned; nothing here sorts
 * entries or derives the rank or score from the counters, so whatever fills the object must keep
 * them consistent.
 */
package com.mitano.employee.model.response;

/**
 * @Describe : 服务排行实体类
 */
public class ServiceRankingModel {
    /**
     * 未处理的预警工单数量
     */
    private int abnormalWorkOrderCount;
    private String code;
    private String iconUrl;
    /**
     * id is a primitive int, so an entry whose id was never set reads as 0.
     */
    private int id;
    /**
     * 排行榜的主要参数
     * 准时完成的工单数量
     */
    private int intimecompletedWorkOrderCount;
    private String name;
    /**
     * 超时完成的工单数量
     */
    private int overtimecompletedWorkOrderCount;
    /**
     * 排名值
     */
    private int ranking;
    /**
     * 分数
     */
    private String score;

    public int getAbnormalWorkOrderCount() {
        return abnormalWorkOrderCount;
    }

    public String getCode() {
        return code;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getIntimecompletedWorkOrderCount() {
        return intimecompletedWorkOrderCount;
    }

    public String getName() {
        return name;
    }

    public int getOvertimecompletedWorkOrderCount() {
        return overtimecompletedWorkOrderCount;
    }

    public int getRanking() {
        return ranking;
    }

    /**
     * score is a String here, unlike the int score of the statistics model, so it may be null and
     * must be parsed before any arithmetic.
     */
    public String getScore() {
        return score;
    }

    public void setAbnormalWorkOrderCount(int abnormalWorkOrderCount) {
        this.abnormalWorkOrderCount = abnormalWorkOrderCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntimecompletedWorkOrderCount(int intimecompletedWorkOrderCount) {
        this.intimecompletedWorkOrderCount = intimecompletedWorkOrderCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOvertimecompletedWorkOrderCount(int overtimecompletedWorkOrderCount) {
        this.overtimecompletedWorkOrderCount = overtimecompletedWorkOrderCount;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
