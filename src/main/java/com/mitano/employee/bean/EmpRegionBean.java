/*
 * One region node with a name, a code and its list of ServiceRange entries.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so writing an instance through Java serialization also requires the ServiceRange
 * objects in serviceTree to be serializable at runtime.
 */
public class EmpRegionBean implements Serializable {
    private String name;
    private String code;
    private List<ServiceRange> serviceTree;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<ServiceRange>  getServiceTree() { return serviceTree; }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceTree(List<ServiceRange> serviceTree) { this.serviceTree = serviceTree; }
}
