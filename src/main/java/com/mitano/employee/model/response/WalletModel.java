/*
 * Pairs an employee code with a wallet balance held as a double; until set they read as 0.0 and
 * null.
 */
package com.mitano.employee.model.response;

public class WalletModel {
    private double balance;
    private String employeeCode;

    public double getBalance() {
        return balance;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }
}
