/*
 * A region with a code, a name and a checked flag, all settable; equals and hashCode look only at
 * the code.
 */
package com.mitano.employee.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 区域（岗位区域、下属区域）
 */
public class RegionBean implements Serializable {

    private String code;

    private String name;

    /**
     * checked takes no part in equals or hashCode, so ticking a region does not change how it is
     * matched in a list or set.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Regions are the same when their codes are, so lists of regions compare by content.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegionBean)) return false;
        // Two regions whose codes are both null are equal, and hashCode gives both 0, since
        // Objects.hashCode(null) is 0.
        return Objects.equals(code, ((RegionBean) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }
}
