package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

import l3.a_2;

public class EventDetailWorkerOrdersBean implements a_2, Serializable {
    private List<EventDetailWorkerOrderBean> workerOrderList;

    /**
     * Returns 104, shared with EventDetailWorkerOrderBean.
     */
    @Override
    public int getItemType() {
        return 104;
    }

    public List<EventDetailWorkerOrderBean> getWorkerOrderList() {
        return workerOrderList;
    }

    /**
     * False when the list is null or empty; getWorkerOrderList may still return null.
     */
    public boolean hasWorkerOrder() {
        return null != workerOrderList && !workerOrderList.isEmpty();
    }

    public void setWorkerOrderList(List<EventDetailWorkerOrderBean> workerOrderList) {
        this.workerOrderList = workerOrderList;
    }
}
