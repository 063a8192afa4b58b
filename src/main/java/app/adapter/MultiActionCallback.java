/*
 * Implements four callback interfaces in one class, where the int type chosen at construction
 * decides which branch each method runs and what owner and data are cast to. onItemChildClick
 * opens the picture browser for image grids or changes material counts. accept handles the results
 * of network calls, a bitmap save, inspection and work order updates and a permission request.
 * apply maps values to new Flowables or compressed files, and subscribe starts ID card OCR without
 * reading type. An instance must be used with the method its type belongs to, since any other
 * value falls into that method's default branch.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.adapter2.MeterApi;
import app.data.workorder.WorkOrderDao;
import timber.log.Timber;
import app.meter2.MeterRecordViewModel;
import app.api.ApiResult;
import app.api.ApiResponse;
import app.ocr.OcrResultListener;
import app.photo.PhotoEditViewModel;
import adapter.ColleagueSearchFragment;
import app.repository.UserRepository;
import app.resource3.NetworkBoundResource;
import app.resource3.NetworkOnlyResource;
import app.api.resource.StringTransformResource;
import app.util.AppHelper;
import app.workorder.InspectionViewModel;
import app.workorder.WorkOrderViewModel3;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.api.ApiException;
import com.mitano.employee.bean.MaterialDataBean;
import com.mitano.employee.bean.MaterialListBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity_;
import com.mitano.employee.model.response.MeterUploadModel;
import com.mitano.employee.service.UploadLogsWorker;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shared click, consumer, function and subscribe callback; {@link #type} selects the behaviour.
 */
public final class MultiActionCallback implements com.chad.library.adapter.base.listener.OnItemChildClickListener, io.reactivex.functions.Function, io.reactivex.functions.Consumer, io.reactivex.FlowableOnSubscribe {
    /**
     * Branch selector read by onItemChildClick, accept and apply. A value unknown to one method
     * lands in that method's default branch; for example, type 4 passed to accept would cast owner
     * to NetworkBoundResource.
     */
    public final int type;
    /**
     * owner and data are untyped and each branch casts them to the classes its caller supplied, so
     * a mismatch surfaces as ClassCastException only when the callback fires.
     */
    public final Object owner;
    public final Object data;

    /**
     * Argument order is owner, data, type; MaterialDeviceAdapter passes the row's MaterialListBean
     * as owner and the nested MaterialAdapter as data.
     */
    public MultiActionCallback(Object owner, Object data, int type) {
        this.type=type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {


        // Cases 0 to 3 and default differ only in the owner's class; each reads that owner's
        // activity and opens all image paths of the grid, starting at the tapped position.
        switch (type) {
            case 0:
                ComplaintResultAdapter adapterOwner1 = (ComplaintResultAdapter) owner;
                GridImageAdapter adapterData1 = (GridImageAdapter) data;

                // requireNonNull throws NullPointerException before the view id is checked, so a
                // null owner fails even for taps on other child views.
                Objects.requireNonNull(adapterOwner1);

                if (view.getId() == R.id.rl_image) {
                    ArrayList<String> selectList = CommonUtils.getImagePaths(adapterData1);
                    PictureBrowsingActivity.start(adapterOwner1.activity, selectList, position, false);
                }
                break;

            case 1:
                EmergencyDetailAdapter adapterOwner2 = (EmergencyDetailAdapter) owner;
                GridImageAdapter adapterData2 = (GridImageAdapter) data;

                Objects.requireNonNull(adapterOwner2);

                if (view.getId() == R.id.rl_image) {
                    ArrayList<String> selectList = CommonUtils.getImagePaths(adapterData2);
                    PictureBrowsingActivity.start(adapterOwner2.activity, selectList, position, false);
                }
                break;

            case 2:
                EmergencyUpdateLogAdapter adapterOwner3 = (EmergencyUpdateLogAdapter) owner;
                GridImageAdapter adapterData3 = (GridImageAdapter) data;

                Objects.requireNonNull(adapterOwner3);

                if (view.getId() == R.id.rl_image) {
                    ArrayList<String> selectList = CommonUtils.getImagePaths(adapterData3);
                    PictureBrowsingActivity.start(adapterOwner3.activity, selectList, position, false);
                }
                break;

            case 3:
                ColleagueSearchFragment adapterOwner4 = (ColleagueSearchFragment) owner;
                GridImageAdapter adapterData4 = (GridImageAdapter) data;

                Objects.requireNonNull(adapterOwner4);

                if (view.getId() == R.id.rl_image) {
                    ArrayList<String> selectList = CommonUtils.getImagePaths(adapterData4);
                    PictureBrowsingActivity.start(adapterOwner4.activity, selectList, position, false);
                }
                break;

            // Type 4 handles the minus and plus buttons of one material row; taps on any other
            // child view do nothing.
            case 4:
                MaterialListBean bean = (MaterialListBean) owner;
                MaterialAdapter adapterData5 = (MaterialAdapter) data;

                if (view.getId() == R.id.iv_reduce) {
                    // The adapter position is used as the index into bean.materialResult, which
                    // lines up because MaterialDeviceAdapter adds one MaterialDataBean per result
                    // in the same order.
                    MaterialResultEntity entity = ((MaterialDataBean) adapter.getItem(position)).getMaterialResultEntity();
                    // the count never goes below zero
                    if (entity.getCount() <= 0) {
                        return;
                    }
                    entity.setCount(entity.getCount() - 1);
                    // The entity is the object already held by the item, so set stores it again at
                    // its own index; notifyDataSetChanged redraws every row. Example: a count of 3
                    // becomes 2 on a minus tap, while a minus tap at 0 returns early.
                    bean.materialResult.set(position, entity);
                    adapterData5.notifyDataSetChanged();
                } else if (view.getId() == R.id.iv_add) {
                    MaterialResultEntity entity = ((MaterialDataBean) adapter.getItem(position)).getMaterialResultEntity();
                    // Adding has no upper bound in this code.
                    entity.setCount(entity.getCount() + 1);
                    bean.materialResult.set(position, entity);
                    adapterData5.notifyDataSetChanged();
                }
                break;

            default:
                // Any type other than 0 to 4 is treated as a work order detail image grid.
                WorkOrderDetailAdapter adapterOwner6=(WorkOrderDetailAdapter)owner;
                GridImageAdapter adapterData6 = (GridImageAdapter) data;

                Objects.requireNonNull(adapterOwner6);

                if (view.getId() == R.id.rl_image) {
                    ArrayList<String> selectList = CommonUtils.getImagePaths(adapterData6);
                    PictureBrowsingActivity.start(adapterOwner6.activity, selectList, position, false);
                }
                break;

        }

    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 10:
                // Type 10: only result code 0 counts as success; any other code sets
                // worker.success to false and leaves the local logs unchanged.
                UploadLogsWorker worker = (UploadLogsWorker) owner;
                String workOrderNo = (String) data;
                ApiResult<Object> result = (ApiResult<Object>) o;
                Objects.requireNonNull(worker);
                if (result.code == 0) {
                    worker.success = true;
                    // mark the uploaded local logs of this work order as synced
                    QueryBuilder<WorkOrderLogEntity> logQuery = WorkOrderDao.workOrderLogBox.query();
                    // Matching on the order number is case-sensitive, and only logs still flagged
                    // as not from the server are selected, so a later success does not rewrite
                    // logs that are already marked.
                    logQuery.equal(WorkOrderLogEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
                    logQuery.equal(WorkOrderLogEntity_.isFromServer, false);
                    List<WorkOrderLogEntity> entities = logQuery.build().find();
                    for (WorkOrderLogEntity entity : entities) {
                        entity.isFromServer = true;
                    }
                    // Flags are set on all logs first, then each log is written back with its own
                    // put.
                    for (WorkOrderLogEntity entity : entities) {
                        WorkOrderDao.workOrderLogBox.put(entity);
                    }
                } else {
                    worker.success = false;
                }
                Timber.d("日志上传完毕" + result.code);
                break;
            case 12:
                PhotoEditViewModel photoEditViewModel = (PhotoEditViewModel) owner;
                Bitmap bitmap = (Bitmap) data;
                Objects.requireNonNull(photoEditViewModel);
                // Type 12: the bitmap is recycled before saved is set, so observers reacting to
                // saved must not draw or read that bitmap any more.
                bitmap.recycle();
                photoEditViewModel.saved.setValue(true);
                break;

            case 13:
                InspectionViewModel inspectionViewModel = (InspectionViewModel) owner;
                PeriodicityWorkEntity item = (PeriodicityWorkEntity) data;
                List<PeriodicityWorkResultEntity> items2 = (List<PeriodicityWorkResultEntity>) o;
                Objects.requireNonNull(inspectionViewModel);
                // Status 2 is set even when no result list arrives, and saveSucceeded fires in both
                // cases.
                item.status = 2;
                // saveResults runs only with a non-null list, while the status change above
                // applies in both cases.
                if (items2 != null) {
                    inspectionViewModel.saveResults(item, items2);
                }
                inspectionViewModel.saveSucceeded.setValue(true);
                break;

            case 14:
                WorkOrderViewModel3 workOrderViewModel = (WorkOrderViewModel3) owner;
                WorkOrderEntity entity = (WorkOrderEntity) data;
                ApiResult<Object> apiResult = (ApiResult<Object>) o;
                Objects.requireNonNull(workOrderViewModel);
                // Type 14 updates the order from local state: it sets the status to doing, the
                // progress to cached and the handler to the current user, stores the order in the
                // local box and only then sets finished.
                entity.status = EnumUtil.WorkOrderStatusEnum.DOING.status;
                entity.resultStatus = EnumUtil.WorkOrderProgressStatus.CACHED.status;
                entity.disposeEmployeeId = UserInfoStore.getUserInfo().getUserId();
                WorkOrderDao.workOrderBox.put(entity);
                workOrderViewModel.finished.setValue(true);
                break;

            case 15:
                WorkOrderViewModel3 workOrderViewModel2 = (WorkOrderViewModel3) owner;
                EnumUtil.WorkOrderEntryEnum entryEnum = (EnumUtil.WorkOrderEntryEnum) data;
                ApiResult<WorkOrderEntity> orderResult = (ApiResult<WorkOrderEntity>) o;
                Objects.requireNonNull(workOrderViewModel2);
                WorkOrderEntity orderEntity = orderResult.data;
                UserInfoBean userInfo = UserInfoStore.getUserInfo();
                // an order already in progress under another employee is not shown
                if (orderEntity == null || entryEnum != EnumUtil.WorkOrderEntryEnum.OTHER || orderEntity.status != EnumUtil.WorkOrderStatusEnum.DOING.status || userInfo.getUserId() == orderEntity.disposeEmployeeId) {
                    workOrderViewModel2.workOrder.setValue(orderEntity);
                } else {
                    workOrderViewModel2.deleted.setValue(true);
                }
                break;

            case 16:
                // Type 16: owner is the phone number and data is the Activity that starts the call
                // or shows the denial message.
                String phone = (String) owner;
                Activity activity = (Activity) data;
                com.tbruyelle.rxpermissions2.Permission result1 = (com.tbruyelle.rxpermissions2.Permission) o;
                // ACTION_CALL dials without asking the user, so it runs only when result1.granted
                // is true.
                if (result1.granted) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    activity.startActivity(intent);
                } else {
                    CommonUtils.showPermissionDenied(activity, "电话");
                }
                break;

            case 18:
                NetworkOnlyResource networkOnlyResource = (NetworkOnlyResource) owner;
                io.reactivex.FlowableEmitter emittet = (io.reactivex.FlowableEmitter) data;
                ApiResponse result3 = (ApiResponse) o;
                Objects.requireNonNull(networkOnlyResource);
                // Type 18: only code 200 counts as success. Null data is replaced by a new 200
                // response with null data and an empty message and is not cached, while non-null
                // data is cached before the original response is emitted.
                if (result3.code == 200) {
                    Object responseData = result3.data;
                    ApiResponse r;
                    if (responseData == null) {
                        r = new ApiResponse<>(200, null, "");
                    } else {
                        networkOnlyResource.cache(responseData);
                        r = result3;

                    }
                    // Only onNext is called here; completing the stream is left to the emitter's
                    // owner.
                    emittet.onNext(r);
                } else {
                    // A null server message becomes an empty string. When tryOnError returns false,
                    // the exception goes to RxJavaPlugins.onError instead.
                    ApiException apiException = new ApiException(result3.getMsg() != null ? result3.getMsg() : "", result3.code);
                    if (!emittet.tryOnError(apiException)) {
                        io.reactivex.plugins.RxJavaPlugins.onError(apiException);
                    }
                }
                break;

            default:
                ((NetworkBoundResource) owner).onFetchResult((io.reactivex.FlowableEmitter) data, (ApiResult<Object>) o);
                break;


        }

    }

    @Override
    public Object apply(Object o) throws IOException {
        switch (type) {
            // Type 6: stamps each path with the current time formatted to the minute, together
            // with the owner and data strings, and emits all stamped paths as one list in input
            // order.
            case 6:
                String light = (String) owner;
                String middle = (String) data;
                List<String> pathList = (List<String>) o;
                ArrayList<String> result2 = new ArrayList<>();
                // An empty input list yields an empty list, and a null one throws
                // NullPointerException.
                for (String path : pathList) {
                    String s = CommonUtils.addWatermark(path, AppHelper.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), light, middle, androidx.core.content.ContextCompat.getColor(App.instance, R.color.text_white), 50);
                    result2.add(s);
                }
                return io.reactivex.Flowable.just(result2);
            case 7:
                UserRepository.UploadTask uploadTask = (UserRepository.UploadTask) owner;
                String mediaType7 = (String) data;
                List<File> files = (List<File>) o;
                Objects.requireNonNull(uploadTask);
                // A null or empty file list becomes an error Flowable instead of a request, so
                // subscribers get onError rather than an empty upload.
                if (files == null || files.isEmpty()) {
                    Exception exception = new Exception("上传图片失败");
                    return io.reactivex.Flowable.<ApiResponse<MeterUploadModel>>error(exception);

                }

                // data is sent as the plain text form field named type; only the first file is
                // uploaded, under the part name multipartFile.
                okhttp3.MultipartBody.Part body1 = okhttp3.MultipartBody.Part.createFormData("type", null, okhttp3.RequestBody.create(null, mediaType7));
                MeterApi api = uploadTask.outer.meterApi;
                File photoFile = files.get(0);
                return api.uploadRecognitionPhoto(body1, okhttp3.MultipartBody.Part.createFormData("multipartFile", photoFile.getName(), okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), photoFile)));

            case 8:
                // Types 8 and 9 do the same work for two resource classes: data is the path loaded
                // into a Luban builder, and get compresses on the calling thread, returning the
                // files or throwing IOException.
                StringTransformResource resource = (StringTransformResource) owner;
                String mediaType8 = (String) data;
                String str8 = (String) o;
                App fileResource = resource.repository.app;
                top.zibin.luban.Luban.Builder builder8 = top.zibin.luban.Luban.with(fileResource);
                builder8.load(mediaType8);
                return builder8.get();

            case 9:
                app.data.fetch.StringTransformResource fileResource2 = (app.data.fetch.StringTransformResource) owner;
                String mediaType9 = (String) data;
                String str = (String) o;
                App fileResource4 = fileResource2.repo.app;
                top.zibin.luban.Luban.Builder builder9 = top.zibin.luban.Luban.with(fileResource4);
                builder9.load(mediaType9);
                return builder9.get();

            default:
                // Default: deletes the record's local photo when the path is non-empty and the
                // file exists, then removes the stored meter records for the task id.
                MeterRecordViewModel meterRecordViewModel = (MeterRecordViewModel) owner;
                MeterRecordEntity meterRecordEntity = (MeterRecordEntity) data;
                Boolean result = (Boolean) o;
                Objects.requireNonNull(meterRecordViewModel);
                String path = meterRecordEntity.localUrl;
                if (!TextUtils.isEmpty(path)) {
                    // Any exception from the file step is only printed, so the database delete
                    // below still runs.
                    try {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((WorkOrderDao) ((UserRepository) meterRecordViewModel.state).dao).deleteMeterRecordByTaskId(meterRecordEntity.taskId);
                // Emits true whatever the result of the file delete was.
                return io.reactivex.Flowable.just(true);

        }


    }

    @Override
    public void subscribe(io.reactivex.FlowableEmitter emittet) {
        IDCardParams param = (IDCardParams) data;

        Context context = (Context) owner;

        OCR.getInstance(context).recognizeIDCard(param, new OcrResultListener(emittet));
    }
}
