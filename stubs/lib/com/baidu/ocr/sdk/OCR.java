// Stands in for the Baidu OCR SDK's OCR client. Recognition is an outside cloud service, so this
// stand-in recognises nothing itself: it answers an ID-card request with the result a run or test
// has fed it through setIDCardResult, and with an error when nothing was fed.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    private static OCR instance;

    private IDCardResult idCardResult;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** The answer the next recognitions give; null makes them fail. */
    public void setIDCardResult(IDCardResult result) {
        this.idCardResult = result;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        if (params == null || params.getImageFile() == null || !params.getImageFile().exists()) {
            listener.onError(new OCRError("image file not found"));
        } else if (idCardResult == null) {
            listener.onError(new OCRError("recognition service not available"));
        } else {
            listener.onResult(idCardResult);
        }
    }
}
