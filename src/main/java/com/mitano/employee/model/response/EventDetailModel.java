/*
 * Carries the full detail of one event: location names, type names, description, reporter contact,
 * status and score, plus a list of work orders and a list of progress entries. The outer class and
 * its two static nested classes are plain property holders whose setters store arguments unchanged
 * and whose getters hand them back, so nothing is derived or checked here. Every field of
 * EventModel reappears here with the same name and type, alongside extra fields for pictures,
 * score, category, modification time and reporter.
 */
package com.mitano.employee.model.response;

import java.util.List;

public class EventDetailModel {
    private String buildingName;
    private String childEventTypeName;
    private String communityName;
    private String description;
    /**
     * The setter stores the given list reference and the getter returns that same reference, so a
     * caller that adds or removes entries changes this object; it is null until set, so check
     * before iterating.
     */
    private List<EventProgressRespModel> eventProgressRespList;
    private String eventTypeName;
    /**
     * Work orders for this event, under the same store-by-reference and null-until-set rules as
     * the progress list.
     */
    private List<EventWorkOrderRespModel> eventWorkOrderRespList;
    private String floor;
    /**
     * id is a String here, while progress entries carry eventId as an int, so matching a progress
     * entry to this event needs a conversion.
     */
    private String id;
    /**
     * lastModifiedTime and reportTime are longs that read 0 when never set, so a stored 0 cannot
     * be told apart from a missing time.
     */
    private long lastModifiedTime;
    private String mainEventTypeName;
    private String mainSpaceName;
    /**
     * pictures is a single String rather than a list, so splitting it into several images happens
     * outside this class.
     */
    private String pictures;
    /**
     * priorityLevel and status are int codes with no mapping to names in this class; both default
     * to 0.
     */
    private int priorityLevel;
    private long reportTime;
    private String roomNo;
    private String secondSpaceName;
    private String spaceName;
    private int status;
    /**
     * The underscore stays in the field and in its accessor names getEvent_category and
     * setEvent_category, so bean-style property lookup sees event_category, not eventCategory.
     */
    private int event_category;
    /**
     * score reads 0 when unset, which is the same as a real score of 0.
     */
    private int score;
    private String reportCustomerName;
    private String reportCustomerMobile;

    public String getBuildingName() {
        return buildingName;
    }

    public String getChildEventTypeName() {
        return childEventTypeName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDescription() {
        return description;
    }

    public List<EventProgressRespModel> getEventProgressRespList() {
        return eventProgressRespList;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public List<EventWorkOrderRespModel> getEventWorkOrderRespList() {
        return eventWorkOrderRespList;
    }


    public String getFloor() {
        return floor;
    }

    public String getId() {
        return id;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getMainEventTypeName() {
        return mainEventTypeName;
    }

    public String getMainSpaceName() {
        return mainSpaceName;
    }

    public String getPictures() {
        return pictures;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public long getReportTime() {
        return reportTime;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getSecondSpaceName() {
        return secondSpaceName;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public int getStatus() {
        return status;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setChildEventTypeName(String childEventTypeName) {
        this.childEventTypeName = childEventTypeName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventProgressRespList(List<EventProgressRespModel> eventProgressRespList) {
        this.eventProgressRespList = eventProgressRespList;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public void setEventWorkOrderRespList(List<EventWorkOrderRespModel> eventWorkOrderRespList) {
        this.eventWorkOrderRespList = eventWorkOrderRespList;
    }


    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setMainEventTypeName(String mainEventTypeName) {
        this.mainEventTypeName = mainEventTypeName;
    }

    public void setMainSpaceName(String mainSpaceName) {
        this.mainSpaceName = mainSpaceName;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setSecondSpaceName(String secondSpaceName) {
        this.secondSpaceName = secondSpaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEvent_category() {
        return event_category;
    }

    public void setEvent_category(int event_category) {
        this.event_category = event_category;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getReportCustomerName() {
        return reportCustomerName;
    }

    public void setReportCustomerName(String reportCustomerName) {
        this.reportCustomerName = reportCustomerName;
    }

    public String getReportCustomerMobile() {
        return reportCustomerMobile;
    }

    public void setReportCustomerMobile(String reportCustomerMobile) {
        this.reportCustomerMobile = reportCustomerMobile;
    }




    /**
     * Static, so it can be created without an outer EventDetailModel; each instance is one entry
     * of eventWorkOrderRespList, with fields matching the keys of the sample JSON object below.
     */
    public static class EventWorkOrderRespModel {
        /*{
                "childEventTypeName": "string",
                "completeTime": 0,
                "disposeEmployeeName": "string",
                "disposeEmployeePhone": "string",
                "endDate": 0,
                "eventTypeName": "string",
                "mainEventTypeName": "string",
                "status": 0,
                "workOrderNo": "string",
                "workOrderType": 0
            }*/
        private String childEventTypeName;
        /**
         * completeTime and endDate are longs; the sample shows 0 for both, which is also what they
         * read when never set.
         */
        private long completeTime;
        private String disposeEmployeeName;
        /**
         * disposeEmployeeName and disposeEmployeePhone are plain strings; no format check is
         * applied to the phone value.
         */
        private String disposeEmployeePhone;
        private long endDate;
        private String eventTypeName;
        private String mainEventTypeName;
        /**
         * status and workOrderType are int codes whose values are not defined in this class.
         */
        private int status;
        /**
         * workOrderNo also appears in EventProgressRespModel, and it and status are the only
         * fields the two nested types share.
         */
        private String workOrderNo;
        private int workOrderType;

        public String getChildEventTypeName() {
            return childEventTypeName;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public String getDisposeEmployeeName() {
            return disposeEmployeeName;
        }

        public String getDisposeEmployeePhone() {
            return disposeEmployeePhone;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getEventTypeName() {
            return eventTypeName;
        }

        public String getMainEventTypeName() {
            return mainEventTypeName;
        }

        public int getStatus() {
            return status;
        }

        public String getWorkOrderNo() {
            return workOrderNo;
        }

        public int getWorkOrderType() {
            return workOrderType;
        }

        public void setChildEventTypeName(String childEventTypeName) {
            this.childEventTypeName = childEventTypeName;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public void setDisposeEmployeeName(String disposeEmployeeName) {
            this.disposeEmployeeName = disposeEmployeeName;
        }

        public void setDisposeEmployeePhone(String disposeEmployeePhone) {
            this.disposeEmployeePhone = disposeEmployeePhone;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setEventTypeName(String eventTypeName) {
            this.eventTypeName = eventTypeName;
        }

        public void setMainEventTypeName(String mainEventTypeName) {
            this.mainEventTypeName = mainEventTypeName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkOrderNo(String workOrderNo) {
            this.workOrderNo = workOrderNo;
        }

        public void setWorkOrderType(int workOrderType) {
            this.workOrderType = workOrderType;
        }
    }

    /**
     * Static, so it can be built without an outer instance; each entry of eventProgressRespList is
     * one of these, with fields matching the sample JSON keys below.
     */
    public static class EventProgressRespModel {
        /*{
                "content": "string",
                "createdTime": 0,
                "eventId": 0,
                "status": 0,
                "workOrderNo": "string"
            }*/
        private String content;
        /**
         * createdTime is a long reading 0 when unset, matching the 0 shown in the sample.
         */
        private long createdTime;
        /**
         * eventId is an int, so a numeric id above 2147483647 cannot be stored here.
         */
        private int eventId;
        private int status;
        private String workOrderNo;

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
}
