/*
 * Holds one employee's service statistics for a period: identity fields, rank, an int score, the
 * period label and work-order counters including a total. The class only stores and returns
 * values; no member computes the total, the score or the rank, so a caller reads exactly what was
 * set, with 0 or null when unset.
 */
package com.mitano.employee.model.response;

/**
 * @Describe : 服务统计
 */
public class ServiceStatisticModel {
    /**
     * 未处理的预警工单数量
     */
    private int abnormalWorkOrderCount;
    private String code;
    /**
     * The employee id is kept as a String, while the ranking model's id is an int, so matching the
     * two needs a conversion.
     */
    private String empId;
    private String iconUrl;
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
     * 个人得分
     */
    private int score;
    /**
     * 统计区间
     */
    private String statisticYearMonth;
    /**
     * 总工单数量
     */
    private int totalWorkOrderCount;

    public int getAbnormalWorkOrderCount() {
        return abnormalWorkOrderCount;
    }

    public String getCode() {
        return code;
    }

    public String getEmpId() {
        return empId;
    }

    public String getIconUrl() {
        return iconUrl;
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

    public int getScore() {
        return score;
    }

    /**
     * statisticYearMonth is a free String; no format is checked when it is set.
     */
    public String getStatisticYearMonth() {
        return statisticYearMonth;
    }

    /**
     * The total is stored on its own rather than summed from the in-time, overtime and abnormal
     * counts, so it can differ from their sum if set that way.
     */
    public int getTotalWorkOrderCount() {
        return totalWorkOrderCount;
    }

    public void setAbnormalWorkOrderCount(int abnormalWorkOrderCount) {
        this.abnormalWorkOrderCount = abnormalWorkOrderCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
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

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatisticYearMonth(String statisticYearMonth) {
        this.statisticYearMonth = statisticYearMonth;
    }

    public void setTotalWorkOrderCount(int totalWorkOrderCount) {
        this.totalWorkOrderCount = totalWorkOrderCount;
    }
}
