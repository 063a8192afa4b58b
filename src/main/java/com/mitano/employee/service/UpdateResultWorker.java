/*
 * Uploads the locally stored result of one work order as a WorkManager job, then either deletes
 * the local order or marks it failed. doWork loads the order named by the input data and picks one
 * of three uploads: an aperiodic result, a maintenance result with materials, or periodic results.
 * It subscribes success and error consumers that receive this worker and a tag of 1, 2 or 0. For
 * periodic orders it also uploads point QR pictures through a separate logging subscription. The
 * public success flag, set to true before any request, decides the outcome, and writeLogRunnable
 * appends logContent to an hourly log file.
 */
package com.mitano.employee.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity_;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.model.request.NonPeriodicityResultRequest;
import com.mitano.employee.model.request.PeriodicityPointCodePicRequest;
import com.mitano.employee.model.request.PeriodicityResultRequest;
import com.mitano.employee.model.request.PeriodicityResultWithMaterialRequest;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.objectbox.query.QueryBuilder;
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

import app.background.ActionHandler;
import app.background.CrashLogger;
import app.common.RxBus;
import timber.log.Timber;
import app.result.mapping.ResultHandler;
import app.sync.UpdateResultErrorConsumer;
import app.sync.UpdateResultSuccessConsumer;
import app.data.workorder.WorkOrderDao;

/** 上传结果的后台任务 */
public class UpdateResultWorker extends Worker {

  /**
   * Public, and the consumers are given this worker; doWork reads it after subscribing to decide
   * whether the order is deleted or marked failed.
   */
  public boolean success = false;

  public UpdateResultWorker(Context context, WorkerParameters params) {
    super(context, params);
  }

  @Override
  public ListenableWorker.Result doWork() {
    Timber.d("开始 上传结果 dowork");
    final String workOrderNo = getInputData().getString("workOrderNo");
    // A missing flag defaults to true, so work enqueued without it is treated as aperiodic.
    boolean isNonPeriodicity = getInputData().getBoolean("isNonPeriodicity", true);
    WorkOrderDao workOrderService = new WorkOrderDao();
    WorkOrderEntity workOrderEntity = workOrderService.getWorkOrderDetail(workOrderNo);
    // No local order means nothing to upload; the job fails without posting any event or touching
    // the store.
    if (workOrderEntity == null) {
      return ListenableWorker.Result.failure();
    }
    // 先标记为成功
    success = true;
    if (workOrderEntity != null) {
      // 非周期任务
      if (isNonPeriodicity) {
        NonPeriodicityResultRequest nonPeriodicityResult = new NonPeriodicityResultRequest();
        nonPeriodicityResult.setDisposeDescription(workOrderEntity.disposeDescription);
        nonPeriodicityResult.setDisposeTime(workOrderEntity.disposeTime);
        nonPeriodicityResult.setDisposeType(workOrderEntity.disposeType);
        nonPeriodicityResult.setHandlingStatus(11);
        nonPeriodicityResult.setWorkOrderNo(workOrderEntity.workOrderNo);
        nonPeriodicityResult.setProblemTypeCodeDetail(workOrderEntity.childEventTypeCode);
        nonPeriodicityResult.setDisposePictures(workOrderEntity.disposePictures);
        // Aperiodic results go out in a single request; tag 1 tells the shared consumers which
        // upload they handle.
        App.instance.requestHelper.postAperiodicityResults(nonPeriodicityResult)

          .flatMap(ActionHandler.RESULT_UNWRAPPER_20)
          .subscribe(new UpdateResultSuccessConsumer(this, 1),
              new UpdateResultErrorConsumer(this, 1), Functions.EMPTY_ACTION,
              FlowableInternalHelper.RequestMax.INSTANCE);
      } else {
        // 周期任务
        // 获取要提交到后台的周期任务结果
        QueryBuilder<PeriodicityWorkResultEntity> query =
            WorkOrderDao.periodicityWorkResultBox.query();
        // Matches work order numbers exactly, case included, and the next condition drops rows
        // whose questionId is 0.
        query.equal(PeriodicityWorkResultEntity_.workOrderNo, workOrderNo,
            QueryBuilder.StringOrder.CASE_SENSITIVE);
        query.notEqual(PeriodicityWorkResultEntity_.questionId, 0);
        List<PeriodicityWorkResultEntity> resultEntities =
                query.build().find();
        List<PeriodicityResultRequest> resultRequests = new ArrayList<>();
        for (PeriodicityWorkResultEntity entity : resultEntities) {
          // Every request carries the order-level child event type code alongside the row's own
          // values.
          PeriodicityResultRequest request =
              new PeriodicityResultRequest(entity.resultPictures, entity.questionId,
                  entity.results, entity.resultIndexs, entity.workOrderItemId, entity.workOrderNo,
                  workOrderEntity.childEventTypeCode, entity.latitude, entity.longitude);
          resultRequests.add(request);
        }

        // 上传点位二维码图片
        ArrayList<PeriodicityPointCodePicRequest> pointCodePicRequests = new ArrayList<>();
        List<PeriodicityWorkEntity> periodicityWorkEntityList =
            workOrderEntity.periodicityWorkList;
        // One QR picture request per periodic work item; no item is skipped, whatever its imgUrl
        // holds.
        for (PeriodicityWorkEntity entity : periodicityWorkEntityList) {
          PeriodicityPointCodePicRequest request = new PeriodicityPointCodePicRequest();
          request.setQrPictures(entity.imgUrl);
          request.setWorkOrderItemId(entity.workOrderItemId);
          request.setWorkOrderNo(entity.workOrderNo);
          pointCodePicRequests.add(request);
        }
        // This upload uses its own logger and error handler rather than the tagged success and
        // error consumers.
        App.instance.requestHelper.postWorkOrderItemQrPictures(pointCodePicRequests)

            .flatMap(ResultHandler.extractDataB).subscribe(ActionHandler.UPLOAD_RESULT_LOGGER, ResultHandler.extractDataC, Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE);

        // Maintenance orders send the periodic results together with materials in one request (tag
        // 2); other periodic orders send only the results (tag 0).
        if (workOrderEntity.isMaintenanceWorkOrder) {
          // 保养工单
          PeriodicityResultWithMaterialRequest withMaterialRequest =
              new PeriodicityResultWithMaterialRequest();
          withMaterialRequest.setWorkOrderItemDisposeResultList(resultRequests);
          List<MaterialResultEntity> materialResultList =
              workOrderEntity.materialResultList;
          ArrayList<PeriodicityResultWithMaterialRequest.MaterialDetailListBean>
              materialDetailList = new ArrayList<>();
          // Example: materials with counts 3, 0 and 1 produce two detail entries; the zero-count
          // one is dropped.
          for (MaterialResultEntity resultEntity : materialResultList) {
            // eliminate those never used
            if (resultEntity.getCount() > 0) {
              PeriodicityResultWithMaterialRequest.MaterialDetailListBean detailListBean =
                  new PeriodicityResultWithMaterialRequest.MaterialDetailListBean(
                      resultEntity.getDeviceCode(), resultEntity.getMaterialCode(),
                      resultEntity.getMaterialName(), resultEntity.getCount(),
                      resultEntity.getWorkOrderNo(), resultEntity.getWorkOrderItemId());
              materialDetailList.add(detailListBean);
            }
          }
          withMaterialRequest.setMaterialDetailList(materialDetailList);
          App.instance.requestHelper.postMaintenanceResult(withMaterialRequest)

              .flatMap(ActionHandler.RESULT_UNWRAPPER_22)
              .subscribe(new UpdateResultSuccessConsumer(this, 2),
                  new UpdateResultErrorConsumer(this, 2), Functions.EMPTY_ACTION,
                  FlowableInternalHelper.RequestMax.INSTANCE);
        } else {
          App.instance.requestHelper.postPeriodicityResults(resultRequests)

              .flatMap(ResultHandler.extractDataD)
              .subscribe(new UpdateResultSuccessConsumer(this, 0),
                  new UpdateResultErrorConsumer(this, 0), Functions.EMPTY_ACTION,
                  FlowableInternalHelper.RequestMax.INSTANCE);
        }
      }
    }
    // Failure keeps the order with status UPDATE_FAILED and posts event 38 with its number;
    // success deletes the local order and posts event 37.
    if (!success) {
      workOrderEntity.resultStatus = EnumUtil.WorkOrderProgressStatus.UPDATE_FAILED.status;
      WorkOrderDao.workOrderBox.put(workOrderEntity);
      RxBus.instance.post(38,
          workOrderEntity.workOrderNo);
    } else {
      WorkOrderDao workOrderDao = new WorkOrderDao();
      workOrderDao.deleteWorkOrder(workOrderNo);
      RxBus.instance.post(
          37,
          workOrderEntity.workOrderNo);
    }
    Timber.d("上传结果 任务执行完成 isSuccess:" + success);
    // The WorkManager result mirrors the flag, so an unsuccessful upload reports failure rather
    // than retry.
    return success ? ListenableWorker.Result.success() : ListenableWorker.Result.failure();
  }

  /**
   * Handler on the main looper; anything posted to it, such as writeLogRunnable, runs on the main
   * thread.
   */
  public Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Must be set before writeLogRunnable runs; it is written as is after a timestamp and a colon.
   */
  public String logContent;
  public Runnable writeLogRunnable = new Runnable() {
    @Override
    public void run() {
      // write to the file
      String dirPath = CommonUtils.getStoragePath(App.instance);
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(System.currentTimeMillis());
      // Every run within the same clock hour appends to the same file, named from year, month, day
      // and hour plus "-uploadResult.txt".
      String logPath =
          dirPath + File.separator
              + new SimpleDateFormat("yyyy年MM月dd日HH时").format(calendar.getTime())
              + "-uploadResult.txt";
      File logFile = new File(logPath);
      // mkdir creates only the last missing directory level, not its parents.
      logFile.getParentFile().mkdir();
      try {
        // Opens in append mode, so earlier entries in the hour's file are kept.
        FileWriter fw = new FileWriter(logFile, true);
        BufferedWriter printWriter = new BufferedWriter(fw);
        // try-with-resources closes the writer even if a write throws; IO errors then end in the
        // empty catch below.
        try (printWriter) {
          printWriter.write(CrashLogger.getDateFormat().format(new Date()));
          printWriter.write(":");
          printWriter.write(logContent);
          // CRLF ends each entry, so every entry sits on its own line.
          printWriter.write("\r\n");
          printWriter.flush();
          printWriter.close();
        }
      } catch (IOException e) {
      }
    }
  };

}
