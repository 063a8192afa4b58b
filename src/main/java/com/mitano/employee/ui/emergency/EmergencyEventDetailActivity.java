/*
 * Shows one emergency event's detail as a vertical list, with a watermark of the current user's
 * name and phone behind it. initView reads the event id, builds the watermark, retry button,
 * adapter and dividers, then calls loadDetail. The fetch result is handed to the view model, whose
 * detailData and errorMessage streams are observed in observeData. RxBus codes 56, 58, 59 and 60
 * and the adapter's child clicks go to handler objects constructed with this activity, and it
 * exposes public fields such as items and adapter.
 */
package com.mitano.employee.ui.emergency;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.VisibilityUtilsKt;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.EmeDetailRequest;
import com.mitano.employee.model.response.EmergencyEventDetailModel;
import com.mitano.employee.utils.UserInfoStore;

import app.adapter.EmergencyDetailAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import app.common.WatermarkDrawable;
import androidx.core.content.ContextCompat;
import app.community.data.EmergencyEventDetailFetcher;
import app.community.data.EmployeeRepository;
import app.databinding.ActivityEmergencyEventDetailBinding;
import io.reactivex.internal.functions.Functions;
import app.util.disposable.DisposableSet;
import app.emergency.listeners.EmergencyDetailErrorHandler;
import app.emergency.listeners.EmergencyDetailFeedback;
import app.emergency.listeners.EmergencyDetailHandler;
import app.emergency.listeners.EmergencyDetailResultHandler;
import app.emergency.listeners.EmergencyDetailViewModel;
import app.ui.common.ViewClickDispatcher;
import app.util.AppHelper;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.api.ApiResult;
import io.reactivex.Flowable;

public class EmergencyEventDetailActivity extends BaseActivity<EmergencyDetailViewModel, ActivityEmergencyEventDetailBinding> {

    public String eventId;

    public static final int REQUEST_CODE = 0;
    public String name;
    public String phone;
    public EmergencyDetailAdapter adapter;
    /**
     * Created empty and passed to EmergencyDetailAdapter in initView.
     */
    public List<MultiItemEntity> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_event_detail;
    }


    @Override
    public void observeData() {
        RxBus rxBus = RxBus.INSTANCE;
        rxBus.register(56, this, new EmergencyDetailHandler(this, 1));
        rxBus.register(58, this, new EmergencyDetailFeedback(this, 0));
        rxBus.register(60, this, new EmergencyDetailHandler(this, 2));
        rxBus.register(59, this, new EmergencyDetailFeedback(this, 1));
        viewModel.detailData.observe(this, new EmergencyDetailHandler(this, 3));
        viewModel.errorMessage.observe(this, new EmergencyDetailFeedback(this, 2));
    }

    @Override
    public void initView() {
        // Null if the caller did not put this string extra; loadDetail then passes that null into
        // EmeDetailRequest.
        eventId = getIntent().getStringExtra("event_id_data");

        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            name = userInfo.getName();
            phone = userInfo.getPhone();
        }
        // Turns missing user fields into empty strings so the watermark never shows the text
        // "null". For example, name "Sam" with a null phone gives the watermark "Sam".
        name = name == null ? "" : name;
        phone = phone == null ? "" : phone;

        binding.toolbar.titleText.setText(R.string.emergency_event_detail_title);
        setBackClick(binding.toolbar.backButton);

        List<String> list = new ArrayList<>();
        // Name and phone are joined with no separator into the single watermark line.
        list.add(name + phone);
        binding.stateView.setBackground(new WatermarkDrawable(this, list, -30, 14));
        // The state view's child at index 1 holds tv_error_retry, and its clicks go through
        // ViewClickDispatcher with code 11.
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry)
                .setOnClickListener(new ViewClickDispatcher(this, 11));

        adapter = new EmergencyDetailAdapter(this, items);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The gap between rows is 8.3dp converted to pixels for this display and drawn in
        // default_background.
        binding.rvList.addItemDecoration(new ColorDividerDecoration(
                RecyclerView.VERTICAL, ContextCompat.getColor(this, R.color.default_background),
                AppHelper.dpToPx(this, 8.3f)));

        adapter.setOnItemChildClickListener(new EmergencyDetailHandler(this, 0));

        // Runs last so the adapter, list and state view exist before any result can be handled.
        loadDetail();
    }

    // Requests the event detail and hands the result or error to the view model
    public final void loadDetail() {
        EmergencyDetailViewModel detailViewModel = viewModel;
        DisposableSet disposables = detailViewModel.disposables;
        EmployeeRepository repository = detailViewModel.state;
        EmeDetailRequest request = new EmeDetailRequest(eventId);
        Flowable<ApiResult<EmergencyEventDetailModel>> source =
                new EmergencyEventDetailFetcher(repository, repository.app, request).asFlowable();
        // createPipeline is given the view model's loading LiveData along with the source.
        // RequestMax subscribes with an unbounded request. The resulting disposable goes into the
        // view model's DisposableSet, not the activity's.
        disposables.add(VisibilityUtilsKt.createPipeline(detailViewModel.loading, source)
                .subscribe(new EmergencyDetailResultHandler(detailViewModel, 0),
                        new EmergencyDetailErrorHandler(detailViewModel, 0),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

}
