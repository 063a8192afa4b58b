/*
 * Log content and its creation time, both set by the constructor and read back through getters.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

/**
 * 事件详情日志：内容和创建时间
 */
public class EventDetailLogBean implements Serializable {

    private String content;

    /**
     * createdTime is a long here, whereas EmergencyEventDetailLogBean keeps its creation time as a
     * String.
     */
    private long createdTime;

    public EventDetailLogBean(String content, long createdTime) {
        this.content = content;
        this.createdTime = createdTime;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
