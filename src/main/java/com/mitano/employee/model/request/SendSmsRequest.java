/*
 * Carries a phone number and an SMS type for a send-SMS call, and the Gson annotations fix the
 * JSON keys as phone and smsType.
 */
package com.mitano.employee.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * @desc : 输入参数：发送短信
 */
public class SendSmsRequest {

    @SerializedName("phone")
    public String phone;

    @SerializedName("smsType")
    public String smsType;

    public SendSmsRequest(String phone, String smsType) {
        this.phone = phone;
        this.smsType = smsType;
    }
}
