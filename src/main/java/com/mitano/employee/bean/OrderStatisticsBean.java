/*
 * Copies four counts from a MyOrderStatisticsModel: waiting for confirmation, in progress,
 * exception and history. The constructor runs init, and calling init again with another model
 * overwrites all four counts.
 */
package com.mitano.employee.bean;

import com.mitano.employee.model.response.MyOrderStatisticsModel;

/**
 * 工单统计数量
 */
public class OrderStatisticsBean {
    private int waitConfirmCount;
    private int doingCount;
    private int exceptionCount;
    private int historyCount;

    public OrderStatisticsBean(MyOrderStatisticsModel model) {
        init(model);
    }

    public int getDoingCount() {
        return doingCount;
    }

    public int getExceptionCount() {
        return exceptionCount;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public int getWaitConfirmCount() {
        return waitConfirmCount;
    }

    /**
     * The model must be non-null, because each of its getters is read directly.
     */
    public void init(MyOrderStatisticsModel model) {
        // The model's getter is spelled getExcepitonCount, and its value becomes exceptionCount.
        setExceptionCount(model.getExcepitonCount());
        setHistoryCount(model.getHistoryCount());
        // The model's running count becomes doingCount.
        setDoingCount(model.getRunningCount());
        setWaitConfirmCount(model.getWaitConfirmCount());
    }

    public void setDoingCount(int doingCount) {
        this.doingCount = doingCount;
    }

    public void setExceptionCount(int exceptionCount) {
        this.exceptionCount = exceptionCount;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public void setWaitConfirmCount(int waitConfirmCount) {
        this.waitConfirmCount = waitConfirmCount;
    }
}
