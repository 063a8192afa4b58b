/*
 * Plain holder for one wallet entry. The amount is kept as a String, so no arithmetic or rounding
 * happens here, and billingType and transactionTime read 0 until set.
 */
package com.mitano.employee.bean;

//钱包里明细的信息
public class WalletBean {
    private int billingType; // 账单类型
    private String transactionAmount;//交易金额
    private long transactionTime;//交易时间

    public int getBillingType() {
        return billingType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public long getTransactionTime() {
        return transactionTime;
    }

    public void setBillingType(int billingType) {
        this.billingType = billingType;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionTime(long transactionTime) {
        this.transactionTime = transactionTime;
    }
}
