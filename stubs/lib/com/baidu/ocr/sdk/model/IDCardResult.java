// Stands in for the Baidu OCR SDK's IDCardResult (the OCR cloud service is outside the app): the
// fields read off the front of an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private final Word name;
    private final Word gender;
    private final Word idNumber;
    private final Word birthday;

    public IDCardResult(String name, String gender, String idNumber, String birthday) {
        this.name = new Word(name);
        this.gender = new Word(gender);
        this.idNumber = new Word(idNumber);
        this.birthday = new Word(birthday);
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getBirthday() {
        return birthday;
    }
}
