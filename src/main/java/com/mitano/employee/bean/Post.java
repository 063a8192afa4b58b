/*
 * Serializable holder for one post: id, name, range name and range code, a list of RegionBean and
 * an int type, all set only through setters.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人信息-岗位信息
 **/
public class Post implements Serializable {
    /**
     * A Long, so it is null until set, and unboxing it then throws NullPointerException.
     */
    private Long id;//岗位id
    /**
     * 岗位名称
     */
    private String name;
    /**
     * 岗位区域名称
     */
    private String rangeName;
    /**
     * 岗位区域code
     */
    private String rangeCode;
    /**
     * The list is stored as given and may be null.
     */
    private List<RegionBean> regionBeanList;//岗位区域
    /**
     * An int that reads 0 until setType is called.
     */
    private int type;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRangeCode() {
        return rangeCode;
    }

    public String getRangeName() {
        return rangeName;
    }

    public List<RegionBean> getRegionBeanList() {
        return regionBeanList;
    }

    public int getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRangeCode(String rangeCode) {
        this.rangeCode = rangeCode;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }

    public void setRegionBeanList(List<RegionBean> regionBeanList) {
        this.regionBeanList = regionBeanList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
