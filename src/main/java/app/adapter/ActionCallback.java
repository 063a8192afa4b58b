/*
 * Routes many unrelated callbacks through one class, picking behaviour by a numeric kind set at
 * construction. The class implements three callback interfaces: an adapter item-child click
 * listener, an RxJava Function and an RxJava Consumer. Each of the three methods switches on kind
 * and casts the stored target and payload to the types that branch expects. The branches cover
 * opening a picture browser, saving uploaded picture URLs or failure state to the local database,
 * mapping network errors for a Flowable emitter, compressing images, and building meter request
 * streams. A kind not listed in the invoked method's switch runs that method's default branch, so
 * the kind must match the interface the instance is used through.
 */
package app.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.api.ApiException;
import com.mitano.employee.api.CommonException;
import com.mitano.employee.api.UserInfoException;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity_;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.model.request.MeterSubmitRequest;
import com.mitano.employee.model.request.MeterTaskRequest;
import com.mitano.employee.model.response.MeterUploadModel;
import com.mitano.employee.service.UploadImagesWorker;
import com.mitano.employee.service.UploadLogsWorker;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import app.adapter2.MeterApi;

import data.MeterSubmitResource;
import app.repository.UserRepository;

import app.data.workorder.WorkOrderDao;

import io.objectbox.query.QueryBuilder;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

import app.meter.MeterInputViewModel;

import app.meter.list.MeterListPresenter;

import app.ui.dialog.MeterUploadDialog;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import top.zibin.luban.Luban;

import app.resource3.NetworkBoundResource;
import app.resource3.NetworkOnlyResource;

import app.api.ApiResult;
import app.api.ApiResponse;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.FlowableEmitter;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import io.reactivex.internal.operators.flowable.FlowableCreate;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.schedulers.Schedulers;

import app.data.fetch.TokenFetchResource;

import app.common.RxBus;
import app.common.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.workorder.WorkOrderViewModel3;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Shared callback whose behaviour is selected by {@code kind}.
 */
public final class ActionCallback implements OnItemChildClickListener, Function, Consumer {
    /**
     * Selects the branch in whichever callback method is invoked: 0 and 1 are click kinds, 3, 4
     * and 8 are apply kinds, and 5, 6, 7, 9 and 10 are accept kinds; any other value reaches the
     * default branch of the method called.
     */
    public final int kind;
    /**
     * Object whose state the branch reads or writes, such as an adapter, upload worker, view
     * model, resource, presenter or dialog; each branch casts it, so a mismatched type throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Second value captured for the branch, such as the image grid adapter, URL list, work order,
     * photo path, emitter or request body; its type depends on kind in the same way as target.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, payload, kind, which differs from the order of the
     * fields.
     */
    public ActionCallback(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter recyclerAdapter, View source, int index) {
        // All three branches act alike and differ only in the owner adapter type: a click on
        // rl_image opens the picture browser at the clicked index, with the pictures taken from
        // the grid adapter payload, and clicks on other child views do nothing.
        switch (kind) {
            case 0:
                ComplaintDetailAdapter owner = (ComplaintDetailAdapter) this.target;
                final GridImageAdapter image = (GridImageAdapter) this.payload;
                // Throws NullPointerException for a null owner before the view id is checked, so a
                // null owner fails even for clicks that would be ignored.
                Objects.requireNonNull(owner);
                if (source.getId() == R.id.rl_image) {
                    PictureBrowsingActivity.start(owner.activity, CommonUtils.getPictureList(image), index, false);
                }
                return;
            case 1:
                EmergencyDetailAdapter owner1 = (EmergencyDetailAdapter) this.target;
                final GridImageAdapter image1 = (GridImageAdapter) this.payload;
                Objects.requireNonNull(owner1);
                if (source.getId() == R.id.rl_image) {
                    PictureBrowsingActivity.start(owner1.activity, CommonUtils.getPictureList(image1), index, false);
                }
                return;
            default:
                // Reached by every kind other than 0 and 1.
                InspectionResultAdapter owner2 = (InspectionResultAdapter) this.target;
                final GridImageAdapter image2 = (GridImageAdapter) this.payload;
                Objects.requireNonNull(owner2);
                if (source.getId() == R.id.rl_image) {
                    PictureBrowsingActivity.start(owner2.activity, CommonUtils.getPictureList(image2), index, false);
                }
        }
    }

    @Override
    public void accept(Object object) {
        // Depending on kind, the incoming object is an ApiResult, an ApiResponse or a Throwable,
        // and it is cast without checking.
        switch (kind) {
            case 5:
                UploadImagesWorker owner = (UploadImagesWorker) this.target;
                final List urls = (List) this.payload;
                final ApiResult res = (ApiResult) object;

                Objects.requireNonNull(owner);
                // Only code 0 counts as success for an ApiResult, whereas kind 7 treats
                // ApiResponse code 200 as success.
                if (res.code == 0) {
                    owner.success = true;
                    // The returned URLs are appended to the payload list, so the joined string
                    // holds any URLs already in the list followed by the new ones.
                    urls.addAll((Collection) res.data);
                    String pictures = CommonUtils.listToString(urls);
                    // nonPeriodic selects the record that takes the picture string: false writes
                    // it to the periodicity result entity, true to the work order.
                    if (!owner.nonPeriodic) {
                        final PeriodicityWorkResultEntity result = owner.periodicityResult;
                        result.resultPictures = pictures;
                        // The query matches work order number (case-sensitive), work order item id
                        // and standard item id, and the helper call adds the question id, so a row
                        // stored for the same question is found and updated.
                        QueryBuilder<PeriodicityWorkResultEntity> builder = WorkOrderDao.periodicityWorkResultBox.query();
                        builder.equal(PeriodicityWorkResultEntity_.workOrderNo, result.workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
                        builder.equal(PeriodicityWorkResultEntity_.workOrderItemId, result.workOrderItemId);
                        builder.equal(PeriodicityWorkResultEntity_.sysStandardItemId, result.sysStandardItemId);
                        // stored result for the same question, if any
                        PeriodicityWorkResultEntity target1 = (PeriodicityWorkResultEntity) android.support.v4.media.VisibilityUtilsKt.queryEqualLong(builder, PeriodicityWorkResultEntity_.questionId, result.questionId);
                        // A stored row only takes the indexes, pictures and results from the
                        // in-memory result, and that row is written back instead of the in-memory
                        // object.
                        if (target1 != null) {
                            target1.resultIndexs = result.resultIndexs;
                            target1.resultPictures = result.resultPictures;
                            target1.results = result.results;
                            WorkOrderDao.periodicityWorkResultBox.put(target1);
                            Timber.d("周期性工单该条结果已存在，更新");
                        } else {
                            // With no matching row, the in-memory result itself is put into the
                            // box.
                            WorkOrderDao.periodicityWorkResultBox.put(result);
                            Timber.d("周期性工单该条结果不存在，增加");
                        }
                    } else {
                        final WorkOrderEntity workOrder = owner.workOrder;
                        workOrder.disposePictures = pictures;
                        WorkOrderDao.workOrderBox.put(workOrder);
                    }
                    Timber.d(android.support.v4.media.VisibilityUtilsKt.newBuilder("上传图片完毕").append(res.code).toString());
                } else {
                    // logMessage is assigned before imageLogWriter is posted to the main handler,
                    // so the message is already set when the runnable is queued.
                    owner.success = false;
                    Timber.d(android.support.v4.media.VisibilityUtilsKt.newBuilder("上传图片失败:").append(res.code).toString());
                    owner.logMessage = "上传图片失败:" + res.code;
                    owner.mainHandler.post(owner.imageLogWriter);
                }
                return;

            case 6:
                final UploadLogsWorker owner2 = (UploadLogsWorker) this.target;
                final WorkOrderEntity workOrder1 = (WorkOrderEntity) this.payload;
                final Throwable throwable = (Throwable) object;
                // Log upload failure marks the worker unsuccessful, queues the log writer with the
                // error text, saves the work order as UPDATE_FAILED, and only then posts bus event
                // 38 carrying the work order number.
                owner2.success = false;
                Timber.d(android.support.v4.media.MiscUtils.concatThrowable("日志上传失败:", throwable));
                owner2.logMessage = "日志上传失败:" + throwable;
                owner2.mainHandler.post(owner2.logWriter);
                workOrder1.resultStatus = EnumUtil.WorkOrderProgressStatus.UPDATE_FAILED.status;
                WorkOrderDao.workOrderBox.put(workOrder1);
                RxBus.instance.post(38, workOrder1.workOrderNo);
                throwable.printStackTrace();
                return;

            case 7:
                final MeterInputViewModel viewModel3 = (MeterInputViewModel) this.target;
                final String photo = (String) this.payload;
                final ApiResponse response = (ApiResponse) object;
                Objects.requireNonNull(viewModel3);
                // Only code 200 is success; the local photo is deleted before the upload result is
                // published, and on failure the file is kept and a toast shows the server message,
                // or a fixed text when that message is null or empty.
                if (response.code == 200) {
                    viewModel3.deleteLocalFile(photo);
                    viewModel3.uploadResult.setValue((MeterUploadModel) response.data);
                } else {
                    ToastUtils2.showAsyncToast(TextUtils.isEmpty(response.message) ? "上传图片失败" : response.message);
                }
                return;

            case 9:
                final WorkOrderViewModel3 viewModel2 = (WorkOrderViewModel3) this.target;
                final WorkOrderEntity workOrder2 = (WorkOrderEntity) this.payload;
                final Throwable error = (Throwable) object;
                String info;

                Objects.requireNonNull(viewModel2);
                // An ApiException with code 12 puts its info into remark; any other ApiException
                // puts it into message. Any other error gets one of two fixed texts, chosen by
                // whether the work order status equals WAITING_ACCEPT.
                if (error instanceof ApiException) {
                    final ApiException apiError = (ApiException) error;
                    if (apiError.getCode() == 12) {
                        viewModel2.remark.setValue(apiError.getInfo());
                        return;
                    }
                    viewModel2.message.setValue(apiError.getInfo());
                    return;
                }

                info = workOrder2.status == EnumUtil.WorkOrderStatusEnum.WAITING_ACCEPT.status ? "接单失败" : "抢单失败";
                viewModel2.message.setValue(info);
                return;

            case 10:
                final NetworkOnlyResource networkResource = (NetworkOnlyResource) this.target;
                final FlowableEmitter emitter = (FlowableEmitter) this.payload;
                Throwable cause = (Throwable) object;

                Objects.requireNonNull(networkResource);
                Log.d("test", "get data from network error：" + cause.getMessage());
                cause.printStackTrace();
                // ApiException and UserInfoException reach the emitter unchanged; every other
                // error becomes a CommonException with a localized text, for example a
                // SocketTimeoutException gives server_connection_failed and an HTTP 404 gives
                // server_address_not_exist.
                if (!(cause instanceof ApiException) && !(cause instanceof UserInfoException)) {
                    String message;
                    if (cause instanceof HttpException) {
                        Response response2 = ((HttpException) cause).response();
                        // Any HTTP status other than 404 maps to network_not_working.
                        message =(response2.code()==404)? networkResource.application.getString(R.string.server_address_not_exist) :networkResource.application.getString(R.string.network_not_working);
                    } else {
                        message = (cause instanceof ConnectException || cause instanceof SocketTimeoutException) ?
                                networkResource.application.getString(R.string.server_connection_failed) : networkResource.application.getString(R.string.data_is_abnormal);
                    }
                    cause = new CommonException(message);
                    if (emitter.tryOnError(cause))
                        return;
                } else if (emitter.tryOnError(cause))
                    return;
                // This is reached only when the emitter does not accept the error, so the error is
                // routed to RxJavaPlugins instead.
                RxJavaPlugins.onError(cause);
                return;
            default:
                ((NetworkBoundResource) this.target).onFetchError((FlowableEmitter) this.payload, (Throwable) object);
                return;
        }
    }

    @Override
    public Object apply(Object object) throws IOException {
        switch (kind) {
            // Kinds 3 and 4 compress the image at the payload path with Luban, using the app
            // context of the owner's repository; get() runs in the calling thread and can throw
            // IOException, which is why apply declares it.
            case 3:
                UserRepository.Loader owner = (UserRepository.Loader) this.target;
                String member = (String) this.payload;
                String errMsg = (String) object;
                final Luban.Builder builder = Luban.with(owner.repository.app);
                builder.load(member);
                return builder.get();

            case 4:
                final TokenFetchResource owner2 = (TokenFetchResource) this.target;
                final String trace = (String) this.payload;
                final String errMsg2 = (String) object;
                final Luban.Builder builder2 = Luban.with(owner2.repo.app);
                builder2.load(trace);
                return builder2.get();

            case 8:
                final MeterListPresenter pres = (MeterListPresenter) this.target;
                final MeterTaskRequest requestBody = (MeterTaskRequest) this.payload;
                final List meters = (List) object;
                // The presenter's records are replaced with the incoming list before the details
                // request is built.
                pres.records.clear();
                pres.records.addAll(meters);
                Flowable meterStream = ((MeterApi) ((UserRepository) pres.state).meterApi)
                        .getMeterTaskDetails(pres.finished ? "" : (pres.waterMode ? "waterList" : "energyList"), requestBody);
                Scheduler scheduler = Schedulers.io();
                Objects.requireNonNull(scheduler, "scheduler is null");
                // The flag is false only for FlowableCreate streams. Subscription runs on the
                // background scheduler and results arrive on the main thread.
                boolean notCreated = !(meterStream instanceof FlowableCreate);
                return meterStream.subscribeOn(scheduler, notCreated).observeOn(AndroidSchedulers.mainThread());

            default:
                // Reached by every kind other than 3, 4 and 8, and returns the result of loading a
                // MeterSubmitResource built from the dialog's upload repository, its app and the
                // submit request.
                MeterUploadDialog mdial = (MeterUploadDialog) this.target;
                final MeterSubmitRequest submitRequest = (MeterSubmitRequest) this.payload;
                UserRepository repository = mdial.uploadService;
                return new MeterSubmitResource(repository, repository.app, submitRequest).load();
        }
    }
}
