/*
 * Serializable record of a service range: a code, a name and a list of RegionBean nodes held as
 * communityTree, each passed through its getter and setter unchanged.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceRange implements Serializable {
    private String code ;
    /**
     * Serializing this object serializes the list's RegionBean elements as well.
     */
    private List<RegionBean> communityTree ;
    private String name ;

    public String getCode() {
        return code;
    }

    public List<RegionBean> getCommunityTree() {
        return communityTree;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityTree(List<RegionBean> communityTree) {
        this.communityTree = communityTree;
    }

    public void setName(String name) {
        this.name = name;
    }
}
