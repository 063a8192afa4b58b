/*
 * Holds one row's name and checked state, both fixed by the constructor; with no setters, a
 * changed check needs a new instance.
 */
package com.mitano.employee.bean;

/**
 * 范围选择列表的一行：名称和是否选中
 */
public class AlriLixBean {

    private boolean checked;

    private String name;

    public AlriLixBean(boolean checked, String name) {
        this.checked = checked;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
