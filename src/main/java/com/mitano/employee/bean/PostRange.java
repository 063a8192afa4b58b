/*
 * Serializable holder for a post's area code, its list of governed RegionBean ranges, its id, name
 * and post type. All fields are filled through setters and read through matching getters.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

public class PostRange implements Serializable {

    private String code;// 区域,
    /**
     * May be null or empty, since no default is assigned.
     */
    private List<RegionBean> governRanges;// 下属区域,

    /**
     * The Long id and the Integer postType are null until set, and unboxing either while null
     * throws NullPointerException.
     */
    private Long id;// 岗位id,

    /**
     * 岗位名称
     */
    private String name;// 岗位名称,
    private Integer postType;// 岗位类型

    public String getCode() {
        return code;
    }

    public List<RegionBean> getGovernRanges() {
        return governRanges;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGovernRanges(List<RegionBean> governRanges) {
        this.governRanges = governRanges;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }
}
