/*
 * Uploads the photos of one work order and marks the order as failed when the upload does not
 * succeed. For a periodic order the photos come from the matching periodic result entry; otherwise
 * they are the order's own disposal photos. doWork reads the order number, periodic flag and item
 * and question ids from the input data, then splits the picture string into paths. Relative paths
 * are kept as already remote. Other paths go through an Rx chain of pre-upload transforms,
 * MultiActionCallback2 and post-upload transforms, whose subscribers receive this worker and can
 * change its public fields. imageLogWriter appends logMessage to an hourly log file.
 */
package com.mitano.employee.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity_;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import app.adapter.ActionCallback;
import app.adapter.MultiActionCallback2;
import app.background.ActionHandler;
import app.background.CrashLogger;
import app.common.ImageLoader;
import app.common.RxBus;
import app.data.workorder.WorkOrderDao;
import timber.log.Timber;
import transform.ImageTransforms;

import io.objectbox.query.QueryBuilder;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UploadImagesWorker extends Worker {

    /**
     * doWork sets this to true, then back to false when there are local pictures, leaving any
     * later change to the subscriber callbacks; its value after subscribe returns decides the
     * Result.
     */
    public boolean success = false;
    /**
     * Message appended by imageLogWriter; nothing in doWork assigns it, so it has to be set before
     * the writer runs.
     */
    public String logMessage;
    public WorkOrderEntity workOrder;
    public PeriodicityWorkResultEntity periodicityResult = null;
    /**
     * Defaults to true; doWork overwrites it from the isNonPeriodicity input, which also defaults
     * to true when the key is absent.
     */
    public boolean nonPeriodic = true;

    public UploadImagesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Bound to the main looper, so Runnables posted to it run on the main thread rather than on
     * the worker thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @NonNull
    @Override
    public Result doWork() {
        Timber.d("开始上传图片 dowork");

        String workOrderNo =  getInputData().getString("workOrderNo");
        nonPeriodic = getInputData().getBoolean("isNonPeriodicity",true);
        // Only an Integer value is accepted; a missing key or another type, such as a Long, gives
        // -1, and that -1 still goes into the periodic result query.
        int questionId = getInputData().getKeyValueMap().get("questionId") instanceof Integer ? (int)getInputData().getKeyValueMap().get("questionId") : -1 ;
        int workOrderItemId = getInputData().getKeyValueMap().get("workOrderItemId") instanceof Integer ? (int)getInputData().getKeyValueMap().get("workOrderItemId") : -1 ;
        workOrder = new WorkOrderDao().getWorkOrderDetail(workOrderNo);
        // An order that no longer exists locally is reported as success, so WorkManager will not
        // retry it.
        if (workOrder == null) {
            return Result.success();
        }
        String pictures = workOrder.disposePictures;
        // The periodic result must match the order number, item id and question id; when none
        // matches, the order's disposePictures stay in use.
        if (!nonPeriodic){
            QueryBuilder<PeriodicityWorkResultEntity> resultQueryBuilder = WorkOrderDao.periodicityWorkResultBox.query();
            resultQueryBuilder.equal(PeriodicityWorkResultEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
            resultQueryBuilder.equal(PeriodicityWorkResultEntity_.workOrderItemId, workOrderItemId);
            resultQueryBuilder.equal(PeriodicityWorkResultEntity_.questionId, questionId);
            periodicityResult = resultQueryBuilder.build().findFirst();
            if (periodicityResult != null){
                pictures = periodicityResult.resultPictures;
            }
        }
        Timber.d("isNonPeriodicity="+nonPeriodic+"  上传图片,path="+pictures);
        success = true;
        if (workOrder!=null) {
            List<String> pictureList = CommonUtils.splitImagePaths(pictures);
            // A null list skips all uploading, so success stays true and the order is left
            // unchanged.
            if (pictureList != null) {
                List<String> localPictureList = new ArrayList<>();
                List<String> remotePictureList = new ArrayList<>();
                for (String picture : pictureList) {
                    // Relative paths count as pictures already on the server; they go straight to
                    // the final ActionCallback instead of through the upload chain.
                    if (ImageLoader.isRelativePath(picture)) {
                        remotePictureList.add(picture);
                    } else {
                        localPictureList.add(picture);
                    }
                }
                // 只有本地图片需要上传，成功与否由回调更新
                if (!localPictureList.isEmpty()) {
                    success = false;
                    // The pictures are compressed, uploaded, and their URLs mapped, all on this
                    // thread.
                    Flowable pictureSource = Flowable.just(localPictureList);
                    ActionHandler pictureMapper = ActionHandler.LIST_PROCESSOR;
                    // The whole local list enters the chain as a single item. LIST_PROCESSOR maps
                    // it before the pre-upload transform, and MultiActionCallback2 sits between
                    // the pre- and post-upload transforms. ActionCallback then receives each
                    // result and CallbackHandler receives any error, while RequestMax requests
                    // items without limit.
                    pictureSource.map(pictureMapper)
                            .flatMap(ImageTransforms.PRE_UPLOAD)
                            .flatMap(new MultiActionCallback2(this, 9))
                            .flatMap(ImageTransforms.POST_UPLOAD)
                            .subscribe(new ActionCallback(this, remotePictureList, 5), new CallbackHandler(this, 4),
                                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                }
            }
        }
        // success is read right after subscribe returns, so only what the callbacks set before
        // then counts. On failure the order is marked UPDATE_FAILED, saved, and event 38 is posted
        // on RxBus with the order number.
        if (!success){
            workOrder.resultStatus = EnumUtil.WorkOrderProgressStatus.UPDATE_FAILED.status;
            WorkOrderDao.workOrderBox.put(workOrder);
            RxBus.instance.post(38, workOrder.workOrderNo);
        }
        Timber.d("上传图片 任务执行完成 isSuccess:"+success);
        if (success) {
            return Result.success();
        } else {
            return Result.failure();
        }
    }

    public Runnable imageLogWriter = new Runnable() {
        @Override
        public void run() {
            String message = logMessage;
            String logDirectory = CommonUtils.getLogDirectory(App.instance);
            long now = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            // The file name carries the date and hour, so every message written within one hour is
            // appended to the same file, each prefixed with a CrashLogger timestamp and ending in
            // CRLF.
            String logFilePath = logDirectory+File.separator+new SimpleDateFormat("yyyy年MM月dd日HH时").format(calendar.getTime())+"-uploadImage.txt";
            File logFile = new File(logFilePath);
            // mkdir creates only the last directory level, so the parent of the log directory must
            // already exist.
            logFile.getParentFile().mkdir();
            try {
                //如果文件存在则在文本最后追加内容
                FileWriter fileWriter = new FileWriter(logFile,true);
                BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                try (bufferedWriter) {
                    bufferedWriter.write(CrashLogger.getDateFormat().format(new Date()));
                    bufferedWriter.write(":");
                    bufferedWriter.write(message);
                    bufferedWriter.write("\r\n");
                    bufferedWriter.flush();
                    bufferedWriter.close();
                }
            } catch (IOException e) { }
        }
    };
}
