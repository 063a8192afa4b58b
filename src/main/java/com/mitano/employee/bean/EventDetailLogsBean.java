package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

import l3.a_2;

public class EventDetailLogsBean implements a_2, Serializable {
    private List<EventDetailLogBean> logList;

    /**
     * Same item type, 103, as PatrolWorkBean.
     */
    @Override
    public int getItemType() {
        return 103;
    }

    public List<EventDetailLogBean> getLogList() {
        return logList;
    }

    /**
     * False when the list is null or empty.
     */
    public boolean hasLogs() {
        return null != logList && !logList.isEmpty();
    }

    public void setLogList(List<EventDetailLogBean> logList) {
        this.logList = logList;
    }
}
