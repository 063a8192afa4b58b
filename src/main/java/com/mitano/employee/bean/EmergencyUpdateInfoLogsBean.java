package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Serializable container for a list of emergency update entries that forms one adapter item of
 * type 109. hasLogs tells callers whether there is anything to show.
 */
public class EmergencyUpdateInfoLogsBean implements MultiItemEntity, Serializable {
    private List<EmergencyUpdateInfoLogBean> logList;

    @Override
    public int getItemType() {
        return 109;
    }

    public List<EmergencyUpdateInfoLogBean> getLogList() {
        return logList;
    }

    /**
     * Returns false when the list is null as well as when it is empty.
     */
    public boolean hasLogs(){
        return logList!=null && !logList.isEmpty();
    }

    public void setLogList(List<EmergencyUpdateInfoLogBean> logList) {
        this.logList = logList;
    }
}
