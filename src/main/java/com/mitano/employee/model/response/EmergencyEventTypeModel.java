package com.mitano.employee.model.response;

/**
 * 应急事件类型（定级）
 */
public class EmergencyEventTypeModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
