/*
 * Shows the regions of one range as a checkable list and enables a confirm button only while at
 * least one region is checked. launch puts the region, posts and user info into the intent.
 * initView reads them back, wires the toolbar, confirm and retry buttons, then calls initData,
 * which requests the region list for the range code. observeData connects the view model's regions
 * and resultFlag to listeners that receive this activity. setData rebuilds the rows from regions
 * and needs the adapter that initView creates.
 */
package com.mitano.employee.ui.regionchoose;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.bean.AlriLixBean;
import com.mitano.employee.bean.AlriLixItem;
import com.mitano.employee.bean.UserInfoBean;

import app.adapter.AlriLixAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.databinding.RecyclerMultiStateTextBinding;
import app.mine.CallbackDispatcher;
import app.api.ApiResult;
import app.resource.RegionResource;
import app.resource.ResourceHolder;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import app.ui.region.RegionChooseViewModel;
import app.ui.region.RegionConfirmListener;
import app.ui.region.RegionItemListener;
import app.ui.region.RegionSelectAllListener;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择
 */
public class RegionChooseActivity extends BaseActivity<RegionChooseViewModel, RecyclerMultiStateTextBinding> {
    /**
     * Region data that setData turns into rows; each entry's checked flag decides its row's check
     * mark and whether confirm is enabled.
     */
    public List<RegionBean> regions = new ArrayList<>();
    /**
     * Row list the adapter was built with; setData clears and refills it, so after each call it
     * holds one row per region.
     */
    public List<AlriLixItem> items = new ArrayList<>();
    public AlriLixAdapter adapter;
    public Post region;

    /**
     * True after setData when at least one row is checked; false when regions is empty or the list
     * was cleared.
     */
    public boolean selected = false;

    public String rangeCode;
    public List<RegionBean> regionBeans = new ArrayList<>();
    public List<Post> posts = new ArrayList<>();

    public UserInfoBean userInfo;

    @Override
    public void initView() {
        // The keys match those written by launch; region must be present, since its range code and
        // region list are read just below.
        region = (Post) getIntent().getSerializableExtra("region_data");
        posts = (List<Post>) getIntent().getSerializableExtra("post_data");
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");

        rangeCode = region.getRangeCode();
        regionBeans = region.getRegionBeanList();

        // Back and confirm share RegionConfirmListener and differ only in the int argument, as
        // clear and retry do with RegionSelectAllListener.
        binding.includedBinding.backButton.setOnClickListener(new RegionConfirmListener(this, 0));
        binding.includedBinding.titleText.setText(R.string.station_range_title);
        binding.includedBinding.rightText.setText(getString(R.string.clear_selected));
        binding.includedBinding.rightText.setOnClickListener(new RegionSelectAllListener(this, 0));
        binding.statusText.setOnClickListener(new RegionConfirmListener(this, 1));
        // 1: error view of the state view
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new RegionSelectAllListener(this, 1));
        adapter = new AlriLixAdapter(items, 1);
        adapter.setOnItemChildClickListener(new RegionItemListener(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        binding.recyclerView.setAdapter(adapter);
        initData();

    }

    /**
     * With isClear true every row is built unchecked, so selected stays false and confirm is
     * disabled. Example: regions checked as [false, true] with isClear false gives two rows, the
     * second checked, selected true and an enabled confirm button.
     */
    public final void setData(boolean isClear) {
        items.clear();
        if(!isClear){
            regions.size();
            for (RegionBean regionBean : regions) {
                regionBean.isChecked();
            }
        }

        // Reset before the loop so a selection from an earlier call cannot keep confirm enabled.
        selected = false;
        for (RegionBean regionBean : regions) {
            boolean checked = isClear ? false : regionBean.isChecked();
            if (checked) {
                selected = true;
            }
            items.add(new AlriLixItem(1, new AlriLixBean(checked, regionBean.getName())));
        }

        adapter.setList(items);
        binding.statusText.setBackgroundResource(selected ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
        binding.statusText.setEnabled(selected);
    }

    /**
     * Shows the loading state first, then requests the regions of rangeCode; the subscription
     * joins the view model's disposable set.
     */
    public final void initData() {
        // 3: loading view of the state view
        binding.stateView.setViewState(3);
        BaseViewModel model = viewModel;
        String code = rangeCode;
        DisposableSet disposables = model.disposables;
        ResourceHolder repository = (ResourceHolder) model.state;
        Flowable<ApiResult<List<RegionBean>>> flowable = new RegionResource(repository, repository.app, code).asFlowable();
        // createPipeline ties the request to the model's loading value; results go to
        // ResultDispatcher and errors to CallbackDispatcher, and RequestMax requests items without
        // a bound.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, flowable)
                .subscribe(new ResultDispatcher(model, 1), new CallbackDispatcher(model, 12), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    public static void launch(Context context, Post region, List<Post> posts, UserInfoBean userInfo){
        Intent intent = new Intent(context, RegionChooseActivity.class);
        intent.putExtra("region_data", region);
        // The cast throws ClassCastException unless the caller's list implementation is
        // Serializable.
        intent.putExtra("post_data", (Serializable) posts);
        intent.putExtra("user_info", userInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_choose;
    }

    @Override
    public void observeData() {
        viewModel.regions.observe(this, new ResultDispatcher(this, 0));
        viewModel.resultFlag.observe(this, new RegionItemListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the normal back handling, so bus event 50 follows the activity's finish
        // request.
        RxBus.instance.post(50, Boolean.TRUE);
    }
}
