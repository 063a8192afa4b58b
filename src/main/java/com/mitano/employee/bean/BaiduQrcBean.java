/*
 * Turns a Baidu OCR ID-card result into a name, gender, card number and birthday. The birthday is
 * stored in epoch milliseconds, and -1 marks a birthday that is absent or could not be parsed.
 */
package com.mitano.employee.bean;

import android.text.TextUtils;

import com.baidu.ocr.sdk.model.IDCardResult;

import java.util.Calendar;

public class BaiduQrcBean {

    private String name;

    private String gender;

    private String cardNo;

    private long birthday;

    public BaiduQrcBean() { }

    public BaiduQrcBean(IDCardResult result) {
        init(result);
    }

    /**
     * Calls toString on each recognized field, so getName, getGender, getIdNumber and getBirthday
     * must all return non-null objects. Otherwise a NullPointerException escapes, because only the
     * date parsing below is inside the try block.
     */
    public void init(IDCardResult result){
        name = result.getName().toString();
        gender = result.getGender().toString();
        cardNo = result.getIdNumber().toString();
        String birthdayStr = result.getBirthday().toString();

        if (!TextUtils.isEmpty(birthdayStr)) {
            try {
                // Expects the birthday as eight digits in yyyyMMdd order. For 19900315 this gives
                // year 1990, month 3 and day 15. Shorter text or non-digit characters throw, and
                // the catch below stores -1.
                int birthdayYear = Integer.valueOf(birthdayStr.substring(0,4));
                int birthdayMonth = Integer.valueOf(birthdayStr.substring(4,6));
                int birthdayDay = Integer.valueOf(birthdayStr.substring(6,8));

                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, hence month minus one. The hour, minute and
                // second keep their values from the current moment in the default time zone,
                // because only the date fields are set.
                calendar.set(birthdayYear, birthdayMonth - 1, birthdayDay);
                this.birthday = calendar.getTimeInMillis();
            } catch (Exception e) {
                this.birthday = -1L;
            }
        } else {
            this.birthday = -1L;
        }
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }
}
