/*
 * Wraps a list of EventDetailLogBean entries as one multi-item list entry of view type 103. It is
 * Serializable, so the entry can be serialized together with its list.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EventDetailLogsBean implements MultiItemEntity, Serializable {
    private List<EventDetailLogBean> logList;

    @Override
    public int getItemType() {
        return 103;
    }

    public List<EventDetailLogBean> getLogList() {
        return logList;
    }

    /**
     * True only when the list is set and holds at least one log. A null list and an empty list
     * both give false, so callers can skip the section without their own null check.
     */
    public boolean hasLogs() {
        return null != logList && !logList.isEmpty();
    }

    public void setLogList(List<EventDetailLogBean> logList) {
        this.logList = logList;
    }
}
