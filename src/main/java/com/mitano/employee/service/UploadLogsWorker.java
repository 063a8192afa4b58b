/*
 * Sends the locally written progress logs of one work order to the server, and for non-periodic
 * orders also sends one event log per progress log. doWork loads that order's logs that did not
 * come from the server and turns each into a request bean with the WAITING_CHECK status. It then
 * posts the request through the app's request helper; the subscriber callbacks receive this
 * worker, and success is read once subscribe returns. A periodic order with nothing pending gets
 * one local "处理完成，待上传结果。" log created and sent, unless a log with that text already came from the
 * server. logWriter appends logMessage to an hourly upload log file.
 */
package com.mitano.employee.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity_;
import com.mitano.employee.model.request.PostLogsReqeust;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.functions.Functions;
import app.adapter.ActionCallback;
import app.adapter.MultiActionCallback;
import app.background.ActionHandler;
import app.background.CrashLogger;
import app.data.workorder.WorkOrderDao;
import timber.log.Timber;

import io.objectbox.query.QueryBuilder;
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

public class UploadLogsWorker extends Worker {

    /**
     * Set to true before the request is built and turned into the Result after the post, so any
     * change has to come from the subscriber callbacks before subscribe returns.
     */
    public boolean success = false;
    /**
     * Message appended by logWriter; doWork never assigns it, so it has to be set before the
     * writer runs.
     */
    public String logMessage;

    public UploadLogsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Bound to the main looper, so Runnables posted to it run on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @NonNull
    @Override
    public Result doWork() {
        Timber.d("开始 上传日志 dowork");

        String workOrderNo =  getInputData().getString("workOrderNo");
        boolean nonPeriodic = getInputData().getBoolean("isNonPeriodicity",true);
        QueryBuilder<WorkOrderLogEntity> mQueryBuilder = WorkOrderDao.workOrderLogBox.query();
        mQueryBuilder.equal(WorkOrderLogEntity_.workOrderNo,workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Only logs with isFromServer false count as pending; logs that came from the server are
        // never sent back.
        mQueryBuilder.equal(WorkOrderLogEntity_.isFromServer, false);
        List<WorkOrderLogEntity> logs = mQueryBuilder.build().find();
        // Loaded before any branch but read only for the event log text, so the non-periodic
        // branch needs it to be non-null.
        WorkOrderEntity workOrder = new WorkOrderDao().getWorkOrderDetail(workOrderNo);
        success =  true;

        PostLogsReqeust mPostLogsReqeust = new PostLogsReqeust();
        List<PostLogsReqeust.WordOrderLogReqListBean> logListBeans = new ArrayList<PostLogsReqeust.WordOrderLogReqListBean>();
        List<PostLogsReqeust.EventLogReqListBean> eventListBeans = new ArrayList<PostLogsReqeust.EventLogReqListBean>();

        // Runs only for a periodic order with no pending logs. A periodic order that has pending
        // logs falls to the else branch, which sends their log beans but no event beans because
        // nonPeriodic is false.
        if (!nonPeriodic && logs.isEmpty()){
            // 周期性工单没有待上传的日志时，若服务端也没有“待上传结果”的日志，就在本地创建一条
            Timber.d( "周期性工单，准备上传日志");
            QueryBuilder<WorkOrderLogEntity> workOrderLogQueryBuilder = WorkOrderDao.workOrderLogBox.query();
            workOrderLogQueryBuilder.equal(WorkOrderLogEntity_.workOrderNo,workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
            workOrderLogQueryBuilder.equal(WorkOrderLogEntity_.isFromServer,true);
            // The check uses the same exact, case-sensitive text as the log created below, which
            // is how an earlier run's log, once returned by the server, stops a second one from
            // being created.
            workOrderLogQueryBuilder.equal(WorkOrderLogEntity_.description,"处理完成，待上传结果。", QueryBuilder.StringOrder.CASE_SENSITIVE);
            List<WorkOrderLogEntity> noticeList = workOrderLogQueryBuilder.build().find();
            if (noticeList.isEmpty()){
                Timber.d( "周期性工单，创建一待上传的日志");
                WorkOrderLogEntity workLog = new WorkOrderLogEntity(workOrderNo, System.currentTimeMillis()
                        ,"处理完成，待上传结果。"
                        ,false);
                // Saved locally before the request is built, so the log exists even if the post
                // later fails; its time and description are copied into the bean.
                WorkOrderDao.workOrderLogBox.put(workLog);
                PostLogsReqeust.WordOrderLogReqListBean bean = new PostLogsReqeust.WordOrderLogReqListBean(workLog.time
                        ,workLog.description
                        ,EnumUtil.WorkOrderStatusEnum.WAITING_CHECK.status
                        ,workOrderNo);
                logListBeans.add(bean);
            }else{
                Timber.d( "周期性工单，已上传了待上传的日志，无需再创建");
            }
        }else{
            // An empty list adds no beans, which leads to the early return below.
            if (logs != null && !logs.isEmpty()){
                for (WorkOrderLogEntity log:logs
                ) {
                    PostLogsReqeust.WordOrderLogReqListBean logReq = new PostLogsReqeust.WordOrderLogReqListBean(log.time
                            ,log.description
                            , EnumUtil.WorkOrderStatusEnum.WAITING_CHECK.status
                            ,log.workOrderNo);
                    logListBeans.add(logReq);
                    // Event beans are added only for non-periodic orders, one per log. Every bean
                    // gets the same text built from the order's employee name and number.
                    if (nonPeriodic){
                        String emploeeName = workOrder.disposeEmployeeName;
                        // Takes the last four characters of the order number, so the number must
                        // be at least four characters long; for "WO123456" the text is
                        // "尾号3456的工单。".
                        String workOrderNoString = "尾号"+workOrder.workOrderNo.substring(workOrder.workOrderNo.length()-4) +"的工单。";
                        String eventDescription = emploeeName+"处理完成"+workOrderNoString;
                        PostLogsReqeust.EventLogReqListBean eventLog = new PostLogsReqeust.EventLogReqListBean(eventDescription
                                ,log.time
                                ,workOrder.eventScenceId
                                , EnumUtil.WorkOrderStatusEnum.WAITING_CHECK.status
                                ,log.workOrderNo);
                        eventListBeans.add(eventLog);
                    }
                }
            }
        }
        mPostLogsReqeust.setEventLogReqList(eventListBeans);
        mPostLogsReqeust.setWordOrderLogReqList(logListBeans);
        // Nothing to send counts as success without a network call, for example a periodic order
        // whose waiting log already came from the server.
        if (eventListBeans.isEmpty() && logListBeans.isEmpty()){
            return Result.success();
        }
        // The response passes through RESULT_UNWRAPPER_24 before MultiActionCallback receives it
        // along with the order number. ActionCallback, given the order, is the error consumer, and
        // RequestMax requests items without limit.
        App.instance.requestHelper.postLogs(mPostLogsReqeust)
                .flatMap(ActionHandler.RESULT_UNWRAPPER_24)
                .subscribe(new MultiActionCallback(this, workOrderNo, 10), new ActionCallback(this, workOrder, 6),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        Timber.d( "上传日志 任务执行完成 isSuccess:"+success);
        if (success) {
            return Result.success();
        } else {
            return Result.failure();
        }
    }

    public Runnable logWriter = new Runnable() {
        @Override
        public void run() {
            String message = logMessage;
            String logDirectory = CommonUtils.getLogDirectory(App.instance);
            long now = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            // One file per date and hour, so every message from the same hour is appended to it
            // with a CrashLogger timestamp and a CRLF ending.
            String logFilePath = logDirectory+File.separator+new SimpleDateFormat("yyyy年MM月dd日HH时").format(calendar.getTime())+"-upload.txt";
            File logFile = new File(logFilePath);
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
