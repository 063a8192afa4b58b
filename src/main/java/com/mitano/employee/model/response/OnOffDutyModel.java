/*
 * Holds a person's last on/off-duty time as a long and their current duty state as a boolean; both
 * are primitives, so unset values read as 0 and false.
 */
package com.mitano.employee.model.response;

public class OnOffDutyModel {
    /**
     * 人员最后一次上下班时间
     */
    private long lastOnDutyTime;
    /**
     * 人员当前的上下班状态
     */
    private boolean status;

    public long getLastOnDutyTime() {
        return lastOnDutyTime;
    }

    public boolean isStatus() {
        return status;
    }

    public void setLastOnDutyTime(long lastOnDutyTime) {
        this.lastOnDutyTime = lastOnDutyTime;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
