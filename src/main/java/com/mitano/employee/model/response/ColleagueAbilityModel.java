/*
 * Plain Serializable record of one ability entry for an employee, holding its code, name, owning
 * employee id and its own id.
 */
package com.mitano.employee.model.response;

import java.io.Serializable;

public class ColleagueAbilityModel implements Serializable {

    private String abilityCode;
    private String abilityName;
    /**
     * Links this entry to its employee by id only; no employee object is held here.
     */
    private int employeeId;
    private int id;

    public String getAbilityCode() {
        return abilityCode;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public int getId() {
        return id;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
