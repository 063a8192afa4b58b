/*
 * A name and integer index pair set by the constructor, name first, and read back through getIndex
 * and getName.
 */
package com.mitano.employee.bean;

/**
 * 单选项：名称和序号
 */
public class SingleNameIndexBean {

    private String name;

    private int index;

    public SingleNameIndexBean(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
