/*
 * Shows one organizational level for the given item, with that item's entry at the level
 * preselected, and backs the list with OrgViewModel. start, initView and showError follow the same
 * path as the other organizational item screen. initData differs: it has branches only for REGION,
 * SERVICE and COMMUNITY, and each branch subscribes OrgTypeListConsumer and OrgErrorConsumer2 with
 * one shared index. observeData sends the result and error LiveData to indexed callbacks on this
 * activity.
 */
package com.mitano.employee.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.OrganizationalBean;
import com.mitano.employee.bean.SingleChoiceBean;
import com.mitano.employee.model.response.OrgCommunityModel;
import com.mitano.employee.model.response.OrgRegionModel;
import com.mitano.employee.model.response.OrgServiceCenterModel;

import app.mine.OrganizationalNewItemObserver;
import app.mine.OrganizationalNewItemCallback;
import app.mine.OrgTypeListConsumer;
import app.mine.OrgErrorConsumer2;
import app.mine.OrgViewModel;

import app.api.resource.AuthRepository;
import app.api.resource.OrgCommunityResource;
import app.api.resource.OrgServiceCenterResource;
import app.api.resource.OrgRegionResource;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeChatAdapter;

import app.databinding.MultiStateListBinding;

import app.api.ApiResult;

import app.util.AppHelper;
import app.common.ColorDividerDecoration;
import app.ui.common.ViewClickDispatcher;

public class OrganizationalNewItemActivity extends BaseActivity<OrgViewModel, MultiStateListBinding> {

    /**
     * Read from the "item_data" extra. It provides the preselected pair and the parent code that
     * initData sends.
     */
    public OrganizationalBean itemData;
    /**
     * This is this class's own nested enum, a distinct type from the enum of the same name in
     * OrganizationalItemActivity. start and initView must use this one.
     */
    public OrganizationalEnum level;
    public MultiTypeChatAdapter choiceAdapter;
    /**
     * The list handed to choiceAdapter as its data.
     */
    public List<SingleChoiceBean> choices = new ArrayList<>();

    /**
     * The extra keys here match the ones read in initView.
     */
    public static void start(Context context, OrganizationalBean item, OrganizationalNewItemActivity.OrganizationalEnum level) {
        Intent intent = new Intent(context, OrganizationalNewItemActivity.class);
        intent.putExtra("item_data", item);
        intent.putExtra("enum_data", level);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organizational_item;
    }

    @Override
    public void initView() {
        itemData = (OrganizationalBean) getIntent().getSerializableExtra("item_data");
        // A missing level extra would make the switch below throw NullPointerException.
        level = (OrganizationalEnum) getIntent().getSerializableExtra("enum_data");

        // 适配器
        choiceAdapter = new MultiTypeChatAdapter(R.layout.item_organizaiontal_choice, choices, 2);
        // Item taps use OrganizationalNewItemCallback with selector 4. observeData uses selectors
        // 0 to 3 of the same class for the list LiveData.
        choiceAdapter.setOnItemClickListener(new OrganizationalNewItemCallback(this, 4));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(1, androidx.core.content.ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        binding.recyclerView.setAdapter(choiceAdapter);

        // The preselection is taken from the item's fields at this level. For example, REGION uses
        // the company name and company code.
        switch (level) {
            case GROUP:
                binding.toolbarLayout.titleText.setText(getString(R.string.group));
                choiceAdapter.mSelectedObj = new SingleChoiceBean(itemData.getGroupName(), itemData.getGroupCode());
                break;
            case REGION:
                binding.toolbarLayout.titleText.setText(getString(R.string.regional_companies));
                choiceAdapter.mSelectedObj = new SingleChoiceBean(itemData.getCompanyName(), itemData.getCompanyCode());
                break;
            case SERVICE:
                binding.toolbarLayout.titleText.setText(getString(R.string.service_center));
                choiceAdapter.mSelectedObj = new SingleChoiceBean(itemData.getServiceName(), itemData.getServiceCode());
                break;
            case COMMUNITY:
                binding.toolbarLayout.titleText.setText(getString(R.string.community));
                choiceAdapter.mSelectedObj = new SingleChoiceBean(itemData.getCommunityName(), itemData.getCommunityCode());
                break;
            // Other values leave the title and preselection unset.
            default:
        }

        setBackClick(binding.toolbarLayout.backButton);

        // 重试
        View errorView = binding.multiStateView.getView(1);
        View retryButton = errorView.findViewById(R.id.tv_error_retry);
        retryButton.setOnClickListener(new ViewClickDispatcher(this, 29));

        // This is called after level and itemData are set, because initData reads both.
        initData();
    }

    /**
     * The view enters state 3, then one request is sent per level. REGION loads regions with no
     * code and index 0, SERVICE sends companyCode with index 1, and COMMUNITY sends serviceCode
     * with index 2. GROUP matches no branch, so nothing is requested and the view stays in state
     * 3.
     */
    public final void initData() {
        binding.multiStateView.setViewState(3);
        // 区域公司
        if (level.equals(OrganizationalNewItemActivity.OrganizationalEnum.REGION)) {
            app.util.disposable.DisposableSet disposables = viewModel.disposables;
            AuthRepository repository = viewModel.state;
            io.reactivex.Flowable<ApiResult<List<OrgRegionModel>>> flowable = new OrgRegionResource(repository, repository.app).asFlowable();
            // The flowable is wrapped with viewModel.loading and subscribed with a no-op
            // completion action and an unbounded request. The subscription is kept in
            // viewModel.disposables.
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, flowable)
                    .subscribe(new OrgTypeListConsumer(viewModel, 0), new OrgErrorConsumer2(viewModel, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        } else if (level.equals(OrganizationalNewItemActivity.OrganizationalEnum.SERVICE)) {
            // 服务中心
            String companyCode = itemData.getCompanyCode();
            app.util.disposable.DisposableSet disposables = viewModel.disposables;
            AuthRepository repository = viewModel.state;
            io.reactivex.Flowable<ApiResult<List<OrgServiceCenterModel>>> flowable = new OrgServiceCenterResource(repository, repository.app, companyCode).asFlowable();
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, flowable)
                    .subscribe(new OrgTypeListConsumer(viewModel, 1), new OrgErrorConsumer2(viewModel, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        } else if (level.equals(OrganizationalNewItemActivity.OrganizationalEnum.COMMUNITY)) {
            // 小区
            String serviceCode = itemData.getServiceCode();
            app.util.disposable.DisposableSet disposables = viewModel.disposables;
            AuthRepository repository = viewModel.state;
            io.reactivex.Flowable<ApiResult<List<OrgCommunityModel>>> flowable = new OrgCommunityResource(repository, repository.app, serviceCode).asFlowable();
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, flowable)
                    .subscribe(new OrgTypeListConsumer(viewModel, 2), new OrgErrorConsumer2(viewModel, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    @Override
    public void observeData() {
        // Lists go to OrganizationalNewItemCallback with 0 to 3, and errors go to
        // OrganizationalNewItemObserver with 0 to 3, in the order regions, cities, service
        // centers, communities.
        viewModel.regions.observe(this, new OrganizationalNewItemCallback(this, 0));
        viewModel.regionError.observe(this, new OrganizationalNewItemObserver(this, 0));
        viewModel.cities.observe(this, new OrganizationalNewItemCallback(this, 1));
        viewModel.cityError.observe(this, new OrganizationalNewItemObserver(this, 1));
        viewModel.serviceCenters.observe(this, new OrganizationalNewItemCallback(this, 2));
        viewModel.serviceCenterError.observe(this, new OrganizationalNewItemObserver(this, 2));
        viewModel.communities.observe(this, new OrganizationalNewItemCallback(this, 3));
        viewModel.communityError.observe(this, new OrganizationalNewItemObserver(this, 3));
    }

    // 显示错误页（含重试按钮）
    public final void showError() {
        // Shows the state-1 view, where initView attached the retry listener.
        binding.multiStateView.setViewState(1);
    }

    public enum OrganizationalEnum {
        GROUP,
        REGION,
        SERVICE,
        COMMUNITY,
    }
}
