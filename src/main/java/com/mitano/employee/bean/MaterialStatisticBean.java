/*
 * Holds a material's code, name and total count in public fields. The empty constructor leaves
 * both strings null and allCount at 0.
 */
package com.mitano.employee.bean;

public class MaterialStatisticBean {
    public String materialCode;
    public String materialName;
    public int allCount;

    public MaterialStatisticBean() {
    }

    public MaterialStatisticBean(String materialCode, String materialName, int allCount) {
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.allCount = allCount;
    }
}
