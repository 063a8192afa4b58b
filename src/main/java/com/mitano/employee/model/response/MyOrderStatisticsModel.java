/*
 * Plain holder for four order counters on the user's collaboration-order view, each exposed
 * through a getter and setter that store the value unchanged. The counters are primitive ints, so
 * a count that was never set reads as 0 rather than as missing, and setters accept negative values
 * without a check.
 */
package com.mitano.employee.model.response;

/**
 * @Describe : 我的协作 订单
 */
public class MyOrderStatisticsModel {
    /**
     * 无计划预警数量
     */
    private int excepitonCount;
    private int historyCount;
    private int runningCount;
    private int waitConfirmCount;

    public int getExcepitonCount() {
        return excepitonCount;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public int getRunningCount() {
        return runningCount;
    }

    public int getWaitConfirmCount() {
        return waitConfirmCount;
    }

    public void setExcepitonCount(int excepitonCount) {
        this.excepitonCount = excepitonCount;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public void setRunningCount(int runningCount) {
        this.runningCount = runningCount;
    }

    public void setWaitConfirmCount(int waitConfirmCount) {
        this.waitConfirmCount = waitConfirmCount;
    }
}
