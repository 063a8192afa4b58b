/*
 * A stored meter reading for a task, with readings as floats and text fields as strings; all
 * fields are public for direct cursor access.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class MeterRecordEntity implements Serializable {
    public long id;
    public long taskId;

    public String meterType;// 表类型
    public int meterId;
    public String meterNo;//表号
    public float readingCurrent; // 本次读数
    /**
     * A separate value from readingCurrent, so the value entered and the value submitted are
     * stored independently.
     */
    public float readingCurrentCommit; // 提交的本次读数

    public String localUrl; // 本地路径
    public String feeTypeDesc;  // 费用类别
    public String installationSite; // 安装地点
    public String url; // 远程路径
    public String meterName; // 表名称
    public String remark; // 备注
    /**
     * Like the other readings, this is a float, so it holds no more than float precision.
     */
    public float readingLast; // 上次读数
}
