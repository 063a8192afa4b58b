package api;

import android.content.Context;

import com.baidu.ocr.sdk.model.IDCardParams;

import java.io.File;

import app.adapter.MultiActionCallback;
import io.reactivex.FlowableOnSubscribe;

/**
 * Source of one ID-card recognition: the card side ("front" or "back") and the photo path become
 * the OCR parameters that MultiActionCallback's subscribe hands to the OCR service.
 */
public final class ApiClient {

    public static FlowableOnSubscribe request(Context context, String side, String path) {
        IDCardParams params = new IDCardParams();
        params.setImageFile(new File(path));
        params.setIdCardSide(side);
        return new MultiActionCallback(context, params, 0);
    }
}
