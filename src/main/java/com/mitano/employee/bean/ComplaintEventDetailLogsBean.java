/*
 * Wraps the log entries of one complaint as a single item of type 104; hasLogs returns false for
 * both a null list and an empty one.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintEventDetailLogsBean implements MultiItemEntity, Serializable {
    @Override
    public int getItemType() {
        return 104;
    }

    public boolean hasLogs() {
        return this.logList != null && !this.logList.isEmpty();
    }
    private List<ComplaintEventDetailLogBean> logList;

    public List<ComplaintEventDetailLogBean> getLogList() {
        return logList;
    }

    public void setLogList(List<ComplaintEventDetailLogBean> logList) {
        this.logList = logList;
    }

}
