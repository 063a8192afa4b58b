/*
 * Flattens an EventModel into list-row data: description, id, priority enum, report time, up to
 * three type tags, status and a single location string. The model constructor delegates to init,
 * while the no-arg constructor leaves everything unset except location, which starts as "".
 */
package com.mitano.employee.bean;

import android.text.TextUtils;

import com.mitano.employee.model.response.EventModel;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

public class EventBean {
    private String description;
    private String eventId;
    private EnumUtil.PriorityLevelEnum priority;
    private long reportTime;
    /**
     * Starts as "" so that init can build the location by appending to it.
     */
    private String location = "";
    private List<String> eventTypes;
    private int status;

    public EventBean() {
    }

    public EventBean(EventModel eventModel) {
        init(eventModel);
    }

    public String getDescription() {
        return description;
    }

    public String getEventId() {
        return eventId;
    }

    public List<String> getEventTypes() {
        return eventTypes;
    }

    public String getLocation() {
        return location;
    }

    public EnumUtil.PriorityLevelEnum getPriority() {
        return priority;
    }

    public long getReportTime() {
        return reportTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Tags keep the order main type, type, child type, each added only when TextUtils.isEmpty
     * reports it as non-empty; for example "Repair", "", "Pipe" gives ["Repair","Pipe"]. The
     * location parts are joined with no separator. A model with no main space uses community +
     * building + room; otherwise it uses community + main space + second space + space.
     */
    public void init(EventModel eventModel) {
        description = eventModel.getDescription();
        eventId = eventModel.getId();
        priority = EnumUtil.getPriorityLevel(eventModel.getPriorityLevel());
        reportTime = eventModel.getReportTime();
        eventTypes = new ArrayList<>();
        if (!TextUtils.isEmpty(eventModel.getMainEventTypeName()))
            eventTypes.add(eventModel.getMainEventTypeName());
        if (!TextUtils.isEmpty(eventModel.getEventTypeName()))
            eventTypes.add(eventModel.getEventTypeName());
        if (!TextUtils.isEmpty(eventModel.getChildEventTypeName()))
            eventTypes.add(eventModel.getChildEventTypeName());
        status = eventModel.getStatus();
        // This branch is for events located by building. For example, community "A", building "B"
        // and room "101" give "AB101".
        if (CommonUtils.isEmptyText(eventModel.getMainSpaceName())) {
            if (!CommonUtils.isEmptyText(eventModel.getCommunityName())) {
                location = location + eventModel.getCommunityName();
            }
            if (!CommonUtils.isEmptyText(eventModel.getBuildingName())) {
                location = location + eventModel.getBuildingName();
            }
            // Returning early only skips the room append; the fields set above are already filled.
            if (CommonUtils.isEmptyText(eventModel.getRoomNo())) {
                return;
            }
            location = location + eventModel.getRoomNo();
        } else {
            if (!CommonUtils.isEmptyText(eventModel.getCommunityName())) {
                location = location + eventModel.getCommunityName();
            }
            // In this branch CommonUtils.isEmptyText has judged the main space non-empty, so it is
            // appended without a further check.
            location = location + eventModel.getMainSpaceName();
            if (!CommonUtils.isEmptyText(eventModel.getSecondSpaceName())) {
                location = location + eventModel.getSecondSpaceName();
            }
            // Returning early only skips the final space name, so the location keeps everything
            // appended before it.
            if (CommonUtils.isEmptyText(eventModel.getSpaceName())) return;
            location = location + eventModel.getSpaceName();
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventTypes(List<String> eventTypes) {
        this.eventTypes = eventTypes;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPriority(EnumUtil.PriorityLevelEnum priority) {
        this.priority = priority;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
