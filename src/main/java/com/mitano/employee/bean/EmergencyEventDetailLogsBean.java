/*
 * Serializable holder for a list of emergency event log beans that acts as one adapter item of
 * type 104. hasLogs lets callers decide whether to show the section.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmergencyEventDetailLogsBean implements MultiItemEntity, Serializable {
    private List<EmergencyEventDetailLogBean> logList;

    @Override
    public int getItemType() {
        return 104;
    }

    public List<EmergencyEventDetailLogBean> getLogList() {
        return logList;
    }

    /**
     * Returns false both when the list was never set (null) and when it is empty.
     */
    public boolean hasLogs(){
        return logList!=null && !logList.isEmpty();
    }

    public void setLogList(List<EmergencyEventDetailLogBean> logList) {
        this.logList = logList;
    }
}
