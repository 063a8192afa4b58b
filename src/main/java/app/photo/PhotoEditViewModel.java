package app.photo;

import android.graphics.Bitmap;
import android.support.v4.media.MiscUtils;
import android.support.v4.media.VisibilityUtilsKt;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;

import app.adapter.MultiActionCallback;
import app.common.RxBus;
import app.repository.BaseRepository;
import app.ui.common.BaseViewModel;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * View model of the photo screens. saved tells PhotoEditActivity whether the annotated photo was
 * written back.
 */
public class PhotoEditViewModel extends BaseViewModel<BaseRepository> {
    public MutableLiveData<Boolean> saved = new MutableLiveData<>();

    /**
     * Writes the annotated bitmap over the photo at path, off the main thread, then hands the path
     * to the screen that took the photo (RxBus event 25, the same event a new photo uses).
     */
    public void save(Bitmap bitmap, String path) {
        disposables.add(VisibilityUtilsKt.createPipeline(loading, Flowable.just(bitmap)
                        .map(b -> {
                            try (FileOutputStream stream = new FileOutputStream(new File(path))) {
                                b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            }
                            return path;
                        })
                        .compose(MiscUtils.INSTANCE))
                .subscribe(result -> {
                    RxBus.instance.post(25, result);
                    new MultiActionCallback(this, bitmap, 12).accept(result);
                }, error -> saved.setValue(false), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
