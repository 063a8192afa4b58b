/*
 * First stage of one meter upload. apply ignores its input and returns a Flowable for the record's
 * image URL: the URL already uploaded, an error when the local image is missing, or a fresh upload
 * through the dialog's uploadService.
 */
package app.ui.dialog;

import io.reactivex.Flowable;

import android.text.TextUtils;

import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.model.request.MeterSubmitRequest;

import java.io.File;

import app.ui.region.ResultDispatcher;

public final class MeterUploadStep implements io.reactivex.functions.Function {

    public final MeterUploadDialog uploader;
    public final MeterRecordEntity record;
    public final File file;
    public final MeterSubmitRequest request;

    public MeterUploadStep(MeterUploadDialog uploader, MeterRecordEntity record, File file, MeterSubmitRequest request) {
        this.uploader = uploader;
        this.record = record;
        this.file = file;
        this.request = request;
    }

    @Override
    public final Object apply(Object o) {
        final MeterUploadDialog uploader = this.uploader;
        final MeterRecordEntity record = this.record;
        final File file = this.file;
        final MeterSubmitRequest request = this.request;

        io.reactivex.Flowable step1;
        // A non-empty url wins, so file is never touched and may be null. isEmpty on localUrl is
        // checked before file.exists(), so a null localUrl, which gives a null file, never reaches
        // that call.
        if (!TextUtils.isEmpty(record.url)) {
            step1 = io.reactivex.Flowable.just(record.url);
        } else if (TextUtils.isEmpty(record.localUrl) || !file.exists()) {
            // 本地图片不可用时直接发出错误
            step1 = Flowable.error(new Exception("图片文件已损坏"));
        } else {
            // The upload result passes through ResultDispatcher with the request and code 16
            // before the next stage.
            step1 = uploader.uploadService.uploadImage(record.meterType, record.localUrl).flatMap(new ResultDispatcher(request, 16));
        }

        return step1;
    }
}
