/*
 * Holds one periodic work item of a work order as an ObjectBox entity with public fields. The
 * cursor's put writes each scalar and string field named in PeriodicityWorkEntity_, but resultList
 * has no property there, so its result items stay only on the object in memory.
 */
package com.mitano.employee.db.entity;

import io.objectbox.annotation.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity
public class PeriodicityWorkEntity implements Serializable {
    public long id;
    public int workOrderItemId;//工单项id
    public String workOrderNo;
    public String workName;
    public int sysStandardItemId;
    public int status;
    public int patrolType;
    public String location;//关联地址
    public int sort;//巡检点排序
    public String deviceCode;//设备码
    public double interface_latitude;
    public double interface_longitude;
    public double latitude;
    public double longitude;
    public String imgUrl;
    public boolean isAtArea;
    public String pointCode;
    public boolean notPointCode;

    public List<PeriodicityWorkResultEntity> resultList = new ArrayList<>();

}
