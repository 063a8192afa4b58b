/*
 * Builds an upload stream for a list of image paths. The list is emitted once and passes, in
 * order, through MultiActionCallback, MultiActionCallback2, a CallbackHandler stage,
 * ActionHandler.IMAGE_LIST_MAPPER and ResultHandler.extractData, which unwraps each ApiResult; the
 * chain is then composed with MiscUtils.INSTANCE.
 */
package app.result.mapping;

import com.mitano.employee.App;
import com.mitano.employee.kt.ui.CallbackHandler;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Objects;

import app.adapter.MultiActionCallback;
import app.adapter.MultiActionCallback2;

import app.background.ActionHandler;

import android.support.v4.media.MiscUtils;

import app.api.ApiResult;
import app.repository.BaseRepository;

public class PhotoUploadUseCase extends BaseRepository {

    public PhotoUploadUseCase(App app) {
        this.app = app;
    }

    public Flowable<ApiResult<List<String>>> uploadPhotos(List<String> imagePaths, String stationName, String workOrderName) {
        // Fails fast with NullPointerException before any stream is built; the other arguments are
        // not checked here.
        Objects.requireNonNull(imagePaths, "item is null");
        Flowable flowable = Flowable.just(imagePaths).flatMap(new MultiActionCallback(stationName, workOrderName, 6))
                .map(new MultiActionCallback2(this, 6))
                .flatMap(new CallbackHandler(this, 1)).flatMap(ActionHandler.IMAGE_LIST_MAPPER).flatMap(ResultHandler.extractData);
        return flowable.compose(MiscUtils.INSTANCE);
    }
}
