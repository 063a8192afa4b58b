// Stands in for the Baidu OCR SDK's OCRError (the OCR cloud service is outside the app).
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
