/*
 * Holds one category record as public mutable fields exposed through getters and setters. The
 * accessors use snake_case names such as get_id and getChild_type_name while the fields use
 * camelCase. toString prints the record under those same snake_case names. The class implements
 * Serializable, so instances can be written with standard Java serialization.
 */
package com.mitano.employee.model;

import java.io.Serializable;

/**
 * Every field is public, so callers can bypass the accessors; the accessors add no checks and only
 * copy values in and out.
 */
public class CategoryData implements Serializable {
    public String childTypeName;
    public String deviceTypeName;
    public String enName;
    public String eventDescription;
    /**
     * Reached through get_id and set_id and printed first in toString under the label _id.
     */
    public String id;
    public String mainDeviceTypeName;
    public String name;
    /**
     * The int fields default to 0 when never set, so an unset value cannot be told apart from a
     * real 0.
     */
    public int priorityLevel;
    public int rank;
    public int standardDuration;
    public int standardWorkHour;
    public int status;

    public String getChild_type_name() {
        return childTypeName;
    }

    public String getDevice_type_name() {
        return deviceTypeName;
    }

    public String getEn_name() {
        return enName;
    }

    public String getEvent_description() {
        return eventDescription;
    }

    public String getMain_device_type_name() {
        return mainDeviceTypeName;
    }

    public String getName() {
        return name;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public int getRank() {
        return rank;
    }

    public int getStandard_duration() {
        return standardDuration;
    }

    public int getStandard_workHour() {
        return standardWorkHour;
    }

    public int getStatus() {
        return status;
    }

    public String get_id() {
        return id;
    }

    public void setChild_type_name(String str) {
        childTypeName = str;
    }

    public void setDevice_type_name(String str) {
        deviceTypeName = str;
    }

    public void setEn_name(String str) {
        enName = str;
    }

    public void setEvent_description(String str) {
        eventDescription = str;
    }

    public void setMain_device_type_name(String str) {
        mainDeviceTypeName = str;
    }

    public void setName(String str) {
        name = str;
    }

    public void setPriorityLevel(int i) {
        priorityLevel = i;
    }

    public void setRank(int i) {
        rank = i;
    }

    public void setStandard_duration(int i) {
        standardDuration = i;
    }

    public void setStandard_workHour(int i) {
        standardWorkHour = i;
    }

    public void setStatus(int i) {
        status = i;
    }

    public void set_id(String str) {
        id = str;
    }

    /**
     * String values are wrapped in single quotes and ints are printed bare, in an order that
     * differs from the field declarations; a null name prints as name='null'. For example, id a1
     * with rank 3 starts as CategoryData{_id='a1', en_name=… and includes rank=3.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CategoryData{_id='");
        sb.append(id);
        sb.append('\'');
        sb.append(", en_name='");
        sb.append(enName);
        sb.append('\'');
        sb.append(", name='");
        sb.append(name);
        sb.append('\'');
        sb.append(", rank=");
        sb.append(rank);
        sb.append(", child_type_name='");
        sb.append(childTypeName);
        sb.append('\'');
        sb.append(", device_type_name='");
        sb.append(deviceTypeName);
        sb.append('\'');
        sb.append(", event_description='");
        sb.append(eventDescription);
        sb.append('\'');
        sb.append(", main_device_type_name='");
        sb.append(mainDeviceTypeName);
        sb.append('\'');
        sb.append(", priorityLevel=");
        sb.append(priorityLevel);
        sb.append(", standard_duration=");
        sb.append(standardDuration);
        sb.append(", standard_workHour=");
        sb.append(standardWorkHour);
        sb.append(", status=");
        sb.append(status);
        sb.append('}');
        return sb.toString();
    }
}
