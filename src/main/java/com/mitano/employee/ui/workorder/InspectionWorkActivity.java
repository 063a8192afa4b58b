/*
 * Runs one inspection task of a periodic work order. It reads the task's questions from the local
 * database and shows them below a header item. The worker can answer, attach photos and photograph
 * a point QR code to prove presence. initView starts a local question load and a remote necessity
 * check; their results return through view-model LiveData and RxBus handlers registered in
 * observeData. The public fields are state shared with those handler objects, and
 * addResultPictures needs currentBean and position set first. takeSuccess uses useTakePhoto to
 * choose photo editing or a QR check comparing scanned code and distance.
 */
package com.mitano.employee.ui.workorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.VisibilityUtilsKt;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InspectionWorkAdapter;
import app.certification.callback.ClickDispatcher;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.data.workorder.WorkOrderDao;
import app.databinding.CommonListBinding;
import app.util.AppHelper;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.media.QrCodeScanner;
import app.meter.IndexedErrorConsumer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.ui.region.ResultDispatcher;
import app.data.fetch.NecessityCheckResource;
import app.data.fetch.StringTransformResource;
import app.data.fetch.WorkOrderRepository;
import app.api.ApiResult;
import app.workorder.InspectionResultConsumer;
import app.workorder.InspectionViewModel;
import app.workorder.InspectionWorkCallback;
import app.workorder.InspectionWorkDialogCallback;
import app.workorder.InspectionWorkHandler;
import app.workorder.InspectionWorkObserver;

import com.google.gson.Gson;
import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.bean.InspectionWorkInfoBean;
import com.mitano.employee.bean.QuestionEditBean;
import com.mitano.employee.bean.QuestionMultipleChoicesBean;
import com.mitano.employee.bean.QuestionScoreBean;
import com.mitano.employee.bean.QuestionSingleChoiceBean;
import com.mitano.employee.bean.ScanPointCodeBean;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.StandardItemEntity;
import com.mitano.employee.db.entity.StandardItemEntity_;
import com.mitano.employee.model.request.PostNecessityCheckRequest;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import org.devio.takephoto.model.TResult;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import app.mine.CallbackDispatcher;

public class InspectionWorkActivity extends BaseEditActivity<InspectionViewModel, CommonListBinding> {
    /**
     * Task passed in the "data" extra; after a matching scan, takeSuccess overwrites its latitude,
     * longitude and isAtArea.
     */
    public PeriodicityWorkEntity workEntity;
    /**
     * Backing list for the adapter; the first item added is the InspectionWorkInfoBean header,
     * which updateNextButton skips.
     */
    public List<MultiItemEntity> items = new ArrayList<>();
    public InspectionWorkAdapter adapter;
    /**
     * Question being edited; together with position, the adapter index of its row, it is read by
     * addResultPictures, so both must be set before that call.
     */
    public InspectionWorkBean currentBean;
    public int position;
    /**
     * True sends a taken photo to photo editing; false makes takeSuccess decode the image as a
     * point QR code.
     */
    public boolean useTakePhoto = true;
    public long timestamp;
    /**
     * Allowed distance in meters from the "distanceException" extra, default 0, compared with the
     * distance computed in takeSuccess.
     */
    public double maxDistance;
    public GetLocationBean location;
    /**
     * Point coordinates, copied from the task's interface_latitude and interface_longitude only
     * when a scanned code matches.
     */
    public Double pointLatitude;
    public Double pointLongitude;
    public boolean hasLocation;
    /**
     * Set by a matching scan, or in initView when the task already has an image or has no point
     * code.
     */
    public boolean locationVerified = false;
    /**
     * True after a scan whose code differed from the task's pointCode; a later matching scan
     * resets it.
     */
    public boolean codeMismatch = false;
    public int counter;

    public RxPermissions takePhotoHelper;
    /**
     * Camera and storage permissions, meant for use with takePhotoHelper.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public void initView() {
        takePhotoHelper=new RxPermissions(this);
        workEntity = (PeriodicityWorkEntity) getIntent().getSerializableExtra("data");
        maxDistance = getIntent().getDoubleExtra("distanceException", 0);
        // The title comes from the standard item whose id equals the task's sysStandardItemId; if
        // none is found or its name is empty, the generic inspection title is shown.
        int id = workEntity.sysStandardItemId;
        StandardItemEntity standardItemEntity = (StandardItemEntity) VisibilityUtilsKt.queryEqualLong(WorkOrderDao.standardItemBox.query(), StandardItemEntity_.id, id);
        String title = standardItemEntity != null ? standardItemEntity.standardItemName : "";
        if (!TextUtils.isEmpty(title)) {
            binding.toolbarLayout.titleText.setText(title);
        } else {
            binding.toolbarLayout.titleText.setText(R.string.inspection_work);
        }
        setBackClick(binding.toolbarLayout.backButton);
        // The header is added first so that question items loaded later follow it.
        items.add(new InspectionWorkInfoBean(workEntity));
        adapter = new InspectionWorkAdapter(this, items, new InspectionWorkDialogCallback(this));
        binding.listView.setAdapter(adapter);
        // Child clicks in rows go to InspectionWorkHandler, which receives this activity and can
        // read its public state.
        adapter.setOnItemChildClickListener(new InspectionWorkHandler(this, 6));
        binding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.listView.addItemDecoration(new ColorDividerDecoration(RecyclerView.VERTICAL, androidx.core.content.ContextCompat.getColor(this, R.color.default_background), AppHelper.dpToPx(this, 8.3f)));
        // 从本地数据库读取巡检题目
        InspectionViewModel model = viewModel;
        // The DAO query runs synchronously on the calling thread; the Rx chain below only moves
        // delivery of the finished list, subscribing on the io scheduler and observing on the main
        // thread.
        List works = ((WorkOrderDao) model.state.dao).getInspectionWorkList(workEntity.workOrderNo,
                workEntity.workOrderItemId, workEntity.sysStandardItemId);
        io.reactivex.Flowable source = io.reactivex.Flowable.just(works);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Reproduces the request-on rule that Flowable.subscribeOn(Scheduler) applies by default:
        // upstream requests are rescheduled unless the source is a FlowableCreate, which
        // Flowable.just never produces.
        boolean nonScheduledRequests = !((Object) source instanceof io.reactivex.internal.operators.flowable.FlowableCreate);
        io.reactivex.Flowable flowable = source.subscribeOn(scheduler, nonScheduledRequests).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        androidx.lifecycle.MutableLiveData<Boolean> loading = model.loading;
        // The loading LiveData is handed to one dispatcher on subscription and to another in
        // doFinally, which runs on completion, error or cancellation.
        io.reactivex.Flowable subscribed = flowable.doOnLifecycle(new ResultDispatcher(loading, 15), io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
        io.reactivex.Flowable finished = subscribed.doFinally(new app.ui.region.ResultDispatcher(loading, 25));
        // The list goes to InspectionResultConsumer and errors go to a shared static consumer;
        // RequestMax asks for an unbounded number of items.
        finished.subscribe(new InspectionResultConsumer(model, 6), IndexedErrorConsumer.inspectionError, io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE);
        // Next starts disabled; updateNextButton enables it once any answer or picture exists.
        binding.header.textView.setEnabled(false);
        binding.header.textView.setBackgroundResource(R.drawable.ic_next_disabled_selector);
        binding.header.textView.setOnClickListener(new ClickDispatcher(this, 9));
        location = App.instance.locationBean;
        // A non-empty imgUrl marks a task scanned earlier: location counts as verified, the
        // picture tip is hidden, and the panels are restored from the saved isAtArea, with the
        // mismatch tip shown when it is false.
        if (!TextUtils.isEmpty(workEntity.imgUrl)) {
            locationVerified = true;
            adapter.hidePictureTip = true;
            if (workEntity.isAtArea) {
                binding.titleView.setVisibility(View.VISIBLE);
                binding.leftLayout.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
            } else {
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
                binding.tipView.setText("当前位置与点位码不匹配！");
            }
        }
        // Tasks flagged notPointCode skip the scan requirement in the same way.
        if (workEntity.notPointCode){
            locationVerified = true;
            adapter.hidePictureTip = true;
        }
        // The necessity check is keyed by point code, patrol type and work order number; its
        // subscription goes into model.disposables, with results and errors sent to separate
        // view-model handlers.
        PostNecessityCheckRequest request = new PostNecessityCheckRequest(workEntity.pointCode, workEntity.patrolType,
                workEntity.workOrderNo);
        WorkOrderRepository repository = model.state;
        io.reactivex.Flowable necessity = new NecessityCheckResource(repository, repository.app, request).asFlowable();
        io.reactivex.Flowable necessitySubscribed = necessity.doOnLifecycle(new ResultDispatcher(model.loading, 15), io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
        model.disposables.add(necessitySubscribed.doFinally(new app.ui.region.ResultDispatcher(model.loading, 25))
                .subscribe(new InspectionResultConsumer(model, 5), new InspectionWorkObserver(model, 4), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_work;
    }


    /**
     * 更新下一步按钮
     */
    public final void updateNextButton() {
        // Reads adapter.getData() and skips the header; the first question whose result entity has
        // non-empty results or resultPictures enables Next and ends the loop. Example: with three
        // questions where only the second has resultPictures "a.jpg", the loop stops at the second
        // and the button turns on.
        boolean enabled = false;
        for (MultiItemEntity i : (List<MultiItemEntity>) adapter.getData()) {
            InspectionWorkBean bean = null;
            if (i instanceof InspectionWorkInfoBean) {
                continue;
            } else if (i instanceof QuestionSingleChoiceBean) {
                bean = ((QuestionSingleChoiceBean) i).bean;
            } else if (i instanceof QuestionMultipleChoicesBean) {
                bean = ((QuestionMultipleChoicesBean) i).bean;
            } else if (i instanceof QuestionEditBean) {
                bean = ((QuestionEditBean) i).bean;
            } else if (i instanceof QuestionScoreBean) {
                bean = ((QuestionScoreBean) i).bean;
            }
            // resultEntity stays null until an answer or picture is stored for the question, so a
            // null entity never enables the button.
            PeriodicityWorkResultEntity resultEntity = bean.resultEntity;
            // 如果当前条目有选项结果或者图片说明已经填写过了
            if (null != resultEntity) {
                if (!TextUtils.isEmpty(resultEntity.results) || !TextUtils.isEmpty(resultEntity.resultPictures)) {
                    enabled = true;
                    break;
                }
            }
        }
        // The background drawable is switched together with the enabled state so the button's look
        // matches its state.
        binding.header.textView.setEnabled(enabled);
        binding.header.textView.setBackgroundResource(enabled ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }


    @Override
    public void observeData() {
        // Each RxBus event code gets its own handler instance with this activity as owner; the
        // LiveData observers are bound to this activity's lifecycle.
        RxBus rxBus = RxBus.instance;
        rxBus.register(26, this, new InspectionWorkCallback(this, 0));
        rxBus.register(25, this, new InspectionWorkHandler(this, 1));
        viewModel.inspectionWorks.observe(this, new InspectionWorkCallback(this, 2));
        rxBus.register(39, this, new InspectionWorkHandler(this, 2));
        viewModel.saveSucceeded.observe(this, new InspectionWorkCallback(this, 3));
        rxBus.register(1, this, new InspectionWorkHandler(this, 3));
        viewModel.reportMessage.observe(this, new InspectionWorkCallback(this, 4));
        viewModel.workErrorMessage.observe(this, new InspectionWorkHandler(this, 4));
        viewModel.necessityCheck.observe(this, new InspectionWorkCallback(this, 5));
        viewModel.saveMessage.observe(this, new InspectionWorkHandler(this, 5));
        viewModel.submitMessage.observe(this, new InspectionWorkHandler(this, 0));
        viewModel.loadErrorMessage.observe(this, new InspectionWorkCallback(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // Only request code 100 with RESULT_OK is handled; a result with an empty or missing
        // "path" extra is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                InspectionViewModel model = viewModel;
                WorkOrderRepository repository = model.state;
                // The returned path goes to StringTransformResource; createPipeline ties the
                // request to model.loading, success goes to InspectionWorkObserver and errors to
                // InspectionResultConsumer, and the subscription is kept in model.disposables.
                io.reactivex.Flowable<ApiResult<String>> flowable = new StringTransformResource(repository, repository.app, path).asFlowable();
                model.disposables.add(VisibilityUtilsKt.createPipeline(model.loading, flowable)
                        .subscribe(new InspectionWorkObserver(model, 1), new InspectionResultConsumer(model, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE));
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        if (useTakePhoto) {
            openPhotoEdit(this, result);
        } else {
            try {
                // Decodes QR text from the original image file; any exception while decoding or
                // parsing the JSON lands in the catch block, which shows the parse-error tip and a
                // toast.
                String path = QrCodeScanner.getInstance().readGrayscaleQrCode(result.getImage().getOriginalPath());
                if (!TextUtils.isEmpty(path)) {
                    Gson gson = new Gson();
                    // The decoded text must be JSON for ScanPointCodeBean; a null result or an
                    // empty code is handled as an invalid code.
                    ScanPointCodeBean data = gson.fromJson(path, ScanPointCodeBean.class);
                    if (data != null && !TextUtils.isEmpty(data.getCode())) {
                        // A different code only shows the right-hand mismatch panel; verification,
                        // location and the question load are left untouched.
                        if (!data.getCode().equals(workEntity.pointCode)) {
                            codeMismatch = true;
                            binding.rightLayout.setVisibility(View.VISIBLE);
                        } else {
                            codeMismatch = false;
                            binding.rightLayout.setVisibility(View.GONE);
                            locationVerified = true;
                            adapter.tipPicView.setVisibility(View.GONE);
                            // On a matching code, the reference coordinates come from the task and
                            // the current fix from App.instance.locationBean, which is also
                            // written back into the task.
                            pointLatitude = workEntity.interface_latitude;
                            pointLongitude = workEntity.interface_longitude;
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            workEntity.latitude = latitude;
                            workEntity.longitude = longitude;
                            double lon = pointLongitude;
                            double lat = pointLatitude;
                            // 按球面余弦公式计算当前位置与点位的距离（公里）
                            double radLat1 = latitude * 0.017453292519943295;
                            double radLat2 = lat * 0.017453292519943295;
                            double sinProduct = Math.sin(radLat2) * Math.sin(radLat1);
                            double cosProduct = Math.cos(radLat2) * Math.cos(radLat1);
                            double dist = Math.acos(Math.cos(lon * 0.017453292519943295
                                    - longitude * 0.017453292519943295) * cosProduct + sinProduct) * 6378.137;
                            // Converts to meters. Below 1 km the value is only scaled: 0.25 km
                            // gives 250. Otherwise it is rounded to two decimals: 1.234567 km
                            // formats as "1234.57" and parses back to 1234.57. Locale.US keeps a
                            // dot as the decimal mark so Double.valueOf can parse the text.
                            if (dist < 1) {
                                dist = dist * 1000;
                            } else {
                                dist = Double.valueOf(String.format(Locale.US, "%.2f", dist * 1000));
                            }
                            // With maxDistance at its default 0, only a distance of exactly 0
                            // counts as at the point; the outcome is stored in isAtArea, which
                            // initView reads when the task is opened again.
                            if (dist <= maxDistance) {
                                workEntity.isAtArea = true;
                                binding.titleView.setVisibility(View.VISIBLE);
                                binding.leftLayout.setVisibility(View.GONE);
                                binding.rightLayout.setVisibility(View.GONE);
                            } else {
                                workEntity.isAtArea = false;
                                binding.leftLayout.setVisibility(View.VISIBLE);
                                binding.titleView.setVisibility(View.GONE);
                                binding.rightLayout.setVisibility(View.GONE);
                                binding.tipView.setText("当前位置与点位码不匹配！");
                            }
                            // Questions are loaded after every matching scan, whether or not the
                            // distance check passed, using the scan photo's path.
                            viewModel.loadInspections(result.getImage().getOriginalPath());
                        }
                    } else {
                        binding.leftLayout.setVisibility(View.VISIBLE);
                        binding.titleView.setVisibility(View.GONE);
                        binding.rightLayout.setVisibility(View.GONE);
                        binding.tipView.setText("无效二维码！");
                        ToastUtils2.showToast(this, "无效二维码！");
                    }
                } else {
                    binding.leftLayout.setVisibility(View.VISIBLE);
                    binding.titleView.setVisibility(View.GONE);
                    binding.rightLayout.setVisibility(View.GONE);
                    binding.tipView.setText("未识别到二维码！");
                    ToastUtils2.showToast(this, "未识别到二维码！");
                }
            } catch (Exception e) {
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.GONE);
                binding.tipView.setText("解析二维码异常！");
                ToastUtils2.showToast(this, "解析二维码异常！");
            }
        }

    }




    @Override
    public void onCropFinished(String path) {
    }


    public final void addResultPictures(String pictures) {
        // A missing result entity is created with both results fields null, the question id
        // narrowed to int, and these pictures. Otherwise pictures are appended with ";" as
        // separator: "a.jpg" plus "b.jpg" gives "a.jpg;b.jpg".
        if (currentBean.resultEntity == null) {
            currentBean.resultEntity = new PeriodicityWorkResultEntity(currentBean.sysStandardItemId,
                    currentBean.workOrderNo, currentBean.workOrderItemId, null, null,
                    (int) currentBean.questionEntity.id, pictures);
        } else {
            if (TextUtils.isEmpty(currentBean.resultEntity.resultPictures)) {
                currentBean.resultEntity.resultPictures = pictures;
            } else {
                currentBean.resultEntity.resultPictures = VisibilityUtilsKt.appendThreeToString(new StringBuilder(),
                        currentBean.resultEntity.resultPictures, ";", pictures);
            }
        }
        // The row at position is replaced with a new wrapper of the question's type so the adapter
        // rebinds it; a type outside these four cases leaves the row unrefreshed.
        switch (EnumUtil.getQuestionType(currentBean.questionEntity.questionType)) {
            case SINGLE_CHOICE:
                adapter.setData(position, new QuestionSingleChoiceBean(currentBean));
                break;
            case MULTIPLE_CHOICE:
                adapter.setData(position, new QuestionMultipleChoicesBean(currentBean));
                break;
            case FILL_UP:
                adapter.setData(position, new QuestionEditBean(currentBean));
                break;
            case SCORE:
                adapter.setData(position, new QuestionScoreBean(currentBean));
                break;
        }
    }

    public static final int DEFAULT_CODE = 0;


    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }
}
