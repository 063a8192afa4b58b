package transform;

import com.mitano.employee.App;
import com.mitano.employee.utils.CommonUtils;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * The two steps around the URL mapping of UploadImagesWorker's picture upload (used with flatMap):
 * PRE_UPLOAD sends the compressed files to img/postImages, POST_UPLOAD hands the mapped result on
 * unchanged, so the worker's callback judges its code.
 */
public final class ImageTransforms {
    public static final Function<List, Flowable> PRE_UPLOAD =
            files -> App.instance.requestHelper.uploadImages(CommonUtils.buildUploadParts(files));

    public static final Function<Object, Flowable> POST_UPLOAD = Flowable::just;

    private ImageTransforms() {
    }
}
