package app.result.mapping;

import com.mitano.employee.App;
import com.mitano.employee.kt.ui.UploadStepMapper;

import j6.d_2;

import java.util.List;
import java.util.Objects;

import app.adapter.MultiActionCallback;
import app.adapter.MultiActionCallback2;

import mappers.PhotoResultMappers;

import app.rx.operators.n_2;

import app.resource3.k_2;

import api.ApiResult;

public class PhotoUploadUseCase extends h.b_2 {

    public App app;

    public PhotoUploadUseCase(App app) {
        this.app = app;
    }

    /**
     * Builds the upload chain for the given images. Nothing runs until the returned stream is
     * subscribed.
     */
    public d_2<ApiResult<List<String>>> uploadPhotos(List<String> imagePaths, String stationName, String workOrderName) {
        int ignored = d_2.a_5;
        // Checked eagerly, so a null list fails with NullPointerException at call time rather than
        // inside the stream.
        Objects.requireNonNull(imagePaths, "item is null");
        d_2 flowable = new n_2<>(imagePaths).f(new MultiActionCallback(stationName, workOrderName, 6))
                .h(new MultiActionCallback2(this, 6))
                .f(new UploadStepMapper(this, 1)).f(PhotoResultMappers.uploadResult).f(ResultHandler.extractData);
        int ignoredValue = k_2.a;
        return flowable.d(android.support.v4.media.a_2.a);
    }
}
