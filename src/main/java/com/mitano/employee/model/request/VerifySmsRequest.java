/*
 * Carries a phone number, the SMS code the user entered and the SMS type for a verification call,
 * with public fields set by the constructor.
 */
package com.mitano.employee.model.request;

/**
 * @desc : 输入参数：验证短信
 */
public class VerifySmsRequest {

    public String phone;
    public String smsCode;
    public String smsType;

    public VerifySmsRequest(String phone, String smsCode, String smsType) {
        this.phone = phone;
        this.smsCode = smsCode;
        this.smsType = smsType;
    }
}
