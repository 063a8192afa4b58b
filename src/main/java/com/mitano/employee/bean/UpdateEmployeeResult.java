/*
 * Result of an employee update: a flag, an isNeadSkill flag and the returned LoginModel, each
 * readable and writable without checks.
 */
package com.mitano.employee.bean;

import com.mitano.employee.model.response.LoginModel;

import java.io.Serializable;

//更新员工信息后的返回结果

public class UpdateEmployeeResult  implements Serializable {

    private boolean flag;
    private boolean isNeadSkill;
    /**
     * Null until setEmployee is called, and a non-null LoginModel must be Serializable for this
     * result to serialize.
     */
    private LoginModel employee ;

    public LoginModel getEmployee() {
        return employee;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isNeadSkill() {
        return isNeadSkill;
    }

    public void setEmployee(LoginModel employee) {
        this.employee = employee;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setNeadSkill(boolean neadSkill) {
        isNeadSkill = neadSkill;
    }
}
