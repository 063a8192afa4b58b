/*
 * Bundles two lists of log records. EventLogReqListBean entries carry an event id and a work order
 * number, and WordOrderLogReqListBean entries carry only a work order number. Each entry also
 * holds a creation time, a status and text (content or description). The outer object is built
 * with the default constructor and both lists are set through setters, so either list is null
 * until set.
 */
package com.mitano.employee.model.request;

import java.util.List;

/**
 * 日志上报请求类
 */
public class PostLogsReqeust {
    /**
     * Setters store the caller's list reference as is, so changes to that list after setting are
     * visible through the getter.
     */
    private List<EventLogReqListBean> eventLogReqList;
    //上报记录log
    private List<WordOrderLogReqListBean> wordOrderLogReqList;

    public List<EventLogReqListBean> getEventLogReqList() {
        return eventLogReqList;
    }

    public List<WordOrderLogReqListBean> getWordOrderLogReqList() {
        return wordOrderLogReqList;
    }

    public void setEventLogReqList(List<EventLogReqListBean> eventLogReqList) {
        this.eventLogReqList = eventLogReqList;
    }

    public void setWordOrderLogReqList(List<WordOrderLogReqListBean> wordOrderLogReqList) {
        this.wordOrderLogReqList = wordOrderLogReqList;
    }

    /**
     * Has only the five-argument constructor, so each entry is built with all its values at once;
     * setters exist for later changes.
     */
    public static class EventLogReqListBean {
        private String content;
        /**
         * createdTime is a long passed through unchanged, and status is an int with no range
         * check.
         */
        private long createdTime;
        /**
         * eventId is an int, so it cannot hold ids above Integer.MAX_VALUE, unlike the long id in
         * ReceiveComplaintRequest.
         */
        private int eventId;
        private int status;
        private String workOrderNo;

        public EventLogReqListBean(String content, long createdTime, int eventId, int status, String workOrderNo) {
            this.content = content;
            this.createdTime = createdTime;
            this.eventId = eventId;
            this.status = status;
            this.workOrderNo = workOrderNo;
        }

        public String getContent() {
            return content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getEventId() {
            return eventId;
        }

        public int getStatus() {
            return status;
        }

        public String getWorkOrderNo() {
            return workOrderNo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setEventId(int eventId) {
            this.eventId = eventId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkOrderNo(String workOrderNo) {
            this.workOrderNo = workOrderNo;
        }
    }

    /**
     * Same shape as EventLogReqListBean, but without eventId and with description in place of
     * content. Its constructor takes createdTime first, while the event bean takes content first,
     * so the two constructors are not interchangeable.
     */
    public static class WordOrderLogReqListBean {

        private long createdTime;
        private String description;
        private int status;
        private String workOrderNo;

        public WordOrderLogReqListBean(long createdTime, String description, int status, String workOrderNo) {
            this.createdTime = createdTime;
            this.description = description;
            this.status = status;
            this.workOrderNo = workOrderNo;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getDescription() {
            return description;
        }

        public int getStatus() {
            return status;
        }

        public String getWorkOrderNo() {
            return workOrderNo;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkOrderNo(String workOrderNo) {
            this.workOrderNo = workOrderNo;
        }
    }

}
