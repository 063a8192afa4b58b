package app.ocr;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.mitano.employee.bean.BaiduQrcBean;

import io.reactivex.FlowableEmitter;

/**
 * Hands one ID card recognition to the waiting flowable. A failed recognition emits an empty
 * BaiduQrcBean, which the screens report as "cannot be recognised".
 */
public final class OcrResultListener implements OnResultListener<IDCardResult> {
    public final FlowableEmitter emitter;

    public OcrResultListener(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResult(IDCardResult result) {
        emitter.onNext(new BaiduQrcBean(result));
        emitter.onComplete();
    }

    @Override
    public void onError(OCRError error) {
        emitter.onNext(new BaiduQrcBean());
        emitter.onComplete();
    }
}
