/*
 * Serializable wrapper around the top level of a region tree, a list of EmpRegionBean nodes.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

public class EmpRegionBaseBean implements Serializable {
    private List<EmpRegionBean> regionTree;

    /**
     * May return null if the tree was never set.
     */
    public List<EmpRegionBean> getRegionTree() {
        return regionTree;
    }

    public void setRegionTree(List<EmpRegionBean> regionTree) {
        this.regionTree = regionTree;
    }

}
