/*
 * Holds one complaint log entry as built by ComplaintEventDetailBean.init: a time, a prefix and
 * suffix text, and a list of employee beans, shown as multi-item type 104.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintEventDetailLogBean implements MultiItemEntity, Serializable {
    private String logTime;
    private String prefix;
    private String suffix;
    private List<EmployeePhoneBean> empList;

    /**
     * The parameters run prefix, suffix, then time, unlike the field order; all three are Strings,
     * so swapped arguments still compile.
     */
    public ComplaintEventDetailLogBean(String prefix, String suffix, String logTime, List<EmployeePhoneBean> empList) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.logTime = logTime;
        this.empList = empList;
    }

    public List<EmployeePhoneBean> getEmpList() {
        return empList;
    }

    @Override
    public int getItemType() {
        return 104;
    }

    public String getLogTime() {
        return logTime;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setEmpList(List<EmployeePhoneBean> empList) {
        this.empList = empList;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
