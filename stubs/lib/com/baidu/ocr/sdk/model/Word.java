// Stands in for the Baidu OCR SDK's Word (the OCR cloud service is outside the app): one
// recognised text field; toString() gives the text.
package com.baidu.ocr.sdk.model;

public class Word {

    private final String words;

    public Word(String words) {
        this.words = words == null ? "" : words;
    }

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return words;
    }
}
