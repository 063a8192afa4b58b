/*
 * Carries the detail of one emergency event as mutable fields with paired accessors. Alongside the
 * summary data it holds a list of dispatch logs, a list of update entries and a single handling
 * result, each typed by a nested static class. Nothing is computed or validated, and setters can
 * be called in any order. Unset numbers read 0, while strings, lists and the result object stay
 * null.
 */
package com.mitano.employee.model.response;

import com.mitano.employee.bean.EmployeePhoneBean;

import java.util.List;

public class EmergencyEventDetailModel {

    private long id;
    /**
     * Only the two codes named in the trailing comment are listed; an unset value reads 0, which
     * matches neither.
     */
    private int actionType;//处理人项目枚举.	运营(10000)维修(10001)
    private String communityName;
    /**
     * The comment gives 1 and 0. Since 0 is also the int default, an unset value looks the same as
     * "not the reporter".
     */
    private int isReporter;//是否上报人枚举  1是 0不是
    private String reportTime;
    private String eventTypeName;
    private String occurTime;
    private String regionName;
    private String picUrls;
    private String eventStatusName;
    /**
     * This count is kept apart from updateInfos, and nothing here sets it from the list size, so
     * the two can differ, for example 3 with an empty list.
     */
    private int updateCount;//更新次数
    /**
     * Reads 0 when unset, which is outside the three listed states; eventStatusName is separate
     * text and does not follow it.
     */
    private int eventStatus;//事件状态枚举.	待签收(1) 待处理(2) 已关闭(3)
    /**
     * Int with no listed codes; it is 0 until set.
     */
    private int isDeal;
    private String eventRecord;//事件记录
    private String serviceName;
    private String eventLevelName;

    /**
     * Stored and returned by reference, so the list a caller passes in is the one later readers
     * see and mutate.
     */
    private List<EmergenceEventLogs> eventLogs;//派单日志
    private List<EmergencyUpdateResult> updateInfos;//更新信息
    private EmergencyDealResult dealResult;//处理结果

    public String getEventLevelName() {
        return eventLevelName;
    }

    public void setEventLevelName(String eventLevelName) {
        this.eventLevelName = eventLevelName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public List<EmergenceEventLogs> getEventLogs() {
        return eventLogs;
    }

    public void setEventLogs(List<EmergenceEventLogs> eventLogs) {
        this.eventLogs = eventLogs;
    }

    public String getEventRecord() {
        return eventRecord;
    }

    public void setEventRecord(String eventRecord) {
        this.eventRecord = eventRecord;
    }

    public int getIsReporter() {
        return isReporter;
    }

    public void setIsReporter(int isReporter) {
        this.isReporter = isReporter;
    }

    public int getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(int isDeal) {
        this.isDeal = isDeal;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public List<EmergencyUpdateResult> getUpdateInfos() {
        return updateInfos;
    }

    public void setUpdateInfos(List<EmergencyUpdateResult> updateInfos) {
        this.updateInfos = updateInfos;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public String getEventStatusName() {
        return eventStatusName;
    }

    public void setEventStatusName(String eventStatusName) {
        this.eventStatusName = eventStatusName;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    /**
     * Returns the single result object, or null when none was set, so reading its fields without a
     * check throws NullPointerException.
     */
    public EmergencyDealResult getDealResult() {
        return dealResult;
    }

    public void setDealResult(EmergencyDealResult dealResult) {
        this.dealResult = dealResult;
    }

    /**
     * Update entry holding content, time, pictures and a primitive long id that reads 0 when
     * unset. It is a separate type from ComplaintDetailModel.EmergencyUpdateResult despite
     * identical fields.
     */
    public static class EmergencyUpdateResult {
        private String updateContent;
        private String updateTime;
        private String picUrls;
        private long updateId;

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }

        public long getUpdateId() {
            return updateId;
        }

        public void setUpdateId(long updateId) {
            this.updateId = updateId;
        }
    }

    /**
     * Handling result with content, close time and pictures, all as text. It is distinct from the
     * same-named class nested in ComplaintDetailModel.
     */
    public static class EmergencyDealResult {
        private String dealContent;
        private String closeTime;
        private String picUrls;

        public String getDealContent() {
            return dealContent;
        }

        public void setDealContent(String dealContent) {
            this.dealContent = dealContent;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }
    }

    /**
     * Log entry shaped like ComplaintDetailModel.ComplaintLogs, with a time, prefix, suffix and an
     * EmployeePhoneBean list, yet a separate type, so converting between the two means copying
     * each field.
     */
    public static class EmergenceEventLogs {
        private String logTime;
        private String prefix;
        private String suffix;
        /**
         * The list is held by reference and is null until set.
         */
        private List<EmployeePhoneBean> empList;

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public List<EmployeePhoneBean> getEmpList() {
            return empList;
        }

        public void setEmpList(List<EmployeePhoneBean> empList) {
            this.empList = empList;
        }
    }


}
