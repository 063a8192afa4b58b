/*
 * Groups a list of EventDetailWorkerOrderBean into one Serializable multi-item entry of view type
 * 104. Its elements report that same type.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EventDetailWorkerOrdersBean implements MultiItemEntity, Serializable {
    private List<EventDetailWorkerOrderBean> workerOrderList;

    @Override
    public int getItemType() {
        return 104;
    }

    public List<EventDetailWorkerOrderBean> getWorkerOrderList() {
        return workerOrderList;
    }

    /**
     * False when the list is null or empty, true once it holds at least one order.
     */
    public boolean hasWorkerOrder() {
        return null != workerOrderList && !workerOrderList.isEmpty();
    }

    public void setWorkerOrderList(List<EventDetailWorkerOrderBean> workerOrderList) {
        this.workerOrderList = workerOrderList;
    }
}
