/*
 * Log content and creation time, both kept as text; with no constructor or setters they stay null
 * unless deserialization fills them.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

/**
 * 应急事件详情日志：内容和创建时间
 */
public class EmergencyEventDetailLogBean implements Serializable {

    private String content;

    private String createdTime;

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
