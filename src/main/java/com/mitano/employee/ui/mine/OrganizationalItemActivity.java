/*
 * Shows the organizational entries for one level, with the given item's current entry at that
 * level preselected. start packs the item and level into the intent, and initView reads them back,
 * builds the list, sets the title and preselection, wires the retry button and then calls
 * initData. initData picks a request from the level, passes the matching parent code from the
 * item, and subscribes indexed consumers on the view model. observeData pairs each list and
 * loading LiveData on the view model with indexed callbacks, and showError switches to the error
 * page that holds the retry button.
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
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.model.response.OrgCityModel;
import com.mitano.employee.model.response.OrgCommunityModel;
import com.mitano.employee.model.response.OrgRegionModel;
import com.mitano.employee.model.response.OrgServiceCenterModel;

import app.mine.OrganizationListConsumer;
import app.mine.OrganizationalItemCallback;
import app.mine.OrgListConsumer;
import app.mine.OrgErrorConsumer;
import app.mine.OrgSelectionViewModel;

import app.api.resource.AuthRepository;
import app.api.resource.OrgCityResource;
import app.api.resource.OrgCommunityResource;
import app.api.resource.OrgServiceCenterResource;
import app.api.resource.OrgRegionResource;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeChatAdapter;

import app.databinding.MultiStateListBinding;

import app.util.AppHelper;
import app.common.ColorDividerDecoration;
import app.api.ApiResult;

public class OrganizationalItemActivity extends BaseActivity<OrgSelectionViewModel, MultiStateListBinding> {
    /**
     * Read from the "item_data" extra. It supplies both the preselected name and code and the
     * parent code that initData sends with the request.
     */
    public OrganizationalBean itemData;
    /**
     * Read from the "enum_data" extra. It drives the title, the preselected entry and the request
     * branch in initData.
     */
    public OrganizationalEnum level;
    public MultiTypeChatAdapter choiceAdapter;
    /**
     * The list handed to choiceAdapter as its data.
     */
    public List<SingleChoiceBean> choices = new ArrayList<>();

    /**
     * The two extra keys must match the ones initView reads back. Both values go through the
     * intent as Serializable extras.
     */
    public static void start(Context context, OrganizationalBean item, OrganizationalEnum level) {
        Intent intent = new Intent(context, OrganizationalItemActivity.class);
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
        // The level extra must be present, because a switch on a null enum throws
        // NullPointerException.
        level = (OrganizationalEnum) getIntent().getSerializableExtra("enum_data");

        // 适配器
        choiceAdapter = new MultiTypeChatAdapter(R.layout.item_organizaiontal_choice, choices, 2);
        // Item taps go to OrganizationalItemCallback with selector 0. observeData registers the
        // same class with selectors 1 to 4 on the loading LiveData.
        choiceAdapter.setOnItemClickListener(new OrganizationalItemCallback(this, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 0.3 dp, converted to pixels for this screen, drawn in divider_gray.
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(1, androidx.core.content.ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        binding.recyclerView.setAdapter(choiceAdapter);

        // The preselection is the name and code pair at this level. For example, SERVICE builds
        // the bean from the item's service name and service code, so the adapter can mark the
        // entry the item already holds.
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
            // Any other value leaves the title and preselection unset.
            default:
        }

        setBackClick(binding.toolbarLayout.backButton);

        // 重试
        View errorView = binding.multiStateView.getView(1);
        View retryButton = errorView.findViewById(R.id.tv_error_retry);
        retryButton.setOnClickListener(new ActionClickListener(this, 23));

        // This runs last because initData reads level and itemData, which are assigned above.
        initData();
    }

    /**
     * The view is set to state 3 before anything is requested. Each branch pairs one resource with
     * one consumer index, used for both the list and error consumers: GROUP loads regions with
     * index 1 and no code, REGION loads cities with groupCode and index 3, SERVICE loads service
     * centers with companyCode and index 2, and COMMUNITY loads communities with serviceCode and
     * index 0. The indexes do not follow the enum order, so keep each pair matched when editing.
     */
    public final void initData() {
        binding.multiStateView.setViewState(3);
        if (level.equals(OrganizationalEnum.GROUP)) {
            // 区域公司
            app.util.disposable.DisposableSet disposables = viewModel.disposables;
            AuthRepository repository = viewModel.state;
            io.reactivex.Flowable<ApiResult<List<OrgRegionModel>>> flowable = new OrgRegionResource(repository, repository.app).asFlowable();
            // createPipeline ties the flowable to viewModel.loading. The subscription uses a no-op
            // completion action and an unbounded request, and it is added to
            // viewModel.disposables.
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, flowable)
                    .subscribe(new OrgListConsumer(viewModel, 1), new OrgErrorConsumer(viewModel, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        } else if (level.equals(OrganizationalEnum.REGION)) {
            // 城市
            String groupCode = itemData.getGroupCode();
            app.util.disposable.DisposableSet disposables = viewModel.disposables;
            AuthRepository repository = viewModel.state;
            io.reactivex.Flowable<ApiResult<List<OrgCityModel>>> flowable = new OrgCityResource(repository, repository.app, groupCode).asFlowable();
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, flowable)
                    .subscribe(new OrgListConsumer(viewModel, 3), new OrgErrorConsumer(viewModel, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        } else if (level.equals(OrganizationalEnum.SERVICE)) {
            // 服务中心
            String companyCode = itemData.getCompanyCode();
            app.util.disposable.DisposableSet disposables = viewModel.disposables;
            AuthRepository repository = viewModel.state;
            io.reactivex.Flowable<ApiResult<List<OrgServiceCenterModel>>> flowable = new OrgServiceCenterResource(repository, repository.app, companyCode).asFlowable();
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, flowable)
                    .subscribe(new OrgListConsumer(viewModel, 2), new OrgErrorConsumer(viewModel, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        } else if (level.equals(OrganizationalEnum.COMMUNITY)) {
            // 小区
            String serviceCode = itemData.getServiceCode();
            app.util.disposable.DisposableSet disposables = viewModel.disposables;
            AuthRepository repository = viewModel.state;
            io.reactivex.Flowable<ApiResult<List<OrgCommunityModel>>> flowable = new OrgCommunityResource(repository, repository.app, serviceCode).asFlowable();
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, flowable)
                    .subscribe(new OrgListConsumer(viewModel, 0), new OrgErrorConsumer(viewModel, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    @Override
    public void observeData() {
        // Each list LiveData gets OrganizationListConsumer with 0 to 3 in the order region, city,
        // service center, community. Each matching loading LiveData gets
        // OrganizationalItemCallback with 1 to 4.
        viewModel.regionList.observe(this, new OrganizationListConsumer(this, 0));
        viewModel.regionLoading.observe(this, new OrganizationalItemCallback(this, 1));
        viewModel.cityList.observe(this, new OrganizationListConsumer(this, 1));
        viewModel.cityLoading.observe(this, new OrganizationalItemCallback(this, 2));
        viewModel.serviceCenterList.observe(this, new OrganizationListConsumer(this, 2));
        viewModel.serviceCenterLoading.observe(this, new OrganizationalItemCallback(this, 3));
        viewModel.communityList.observe(this, new OrganizationListConsumer(this, 3));
        viewModel.communityLoading.observe(this, new OrganizationalItemCallback(this, 4));
    }

    // 显示错误页（含重试按钮）
    public final void showError() {
        // State 1 is the error view whose retry button initView wired.
        binding.multiStateView.setViewState(1);
    }

    /**
     * This is the level passed through the intent. The constant order is GROUP, REGION, SERVICE,
     * COMMUNITY.
     */
    public enum OrganizationalEnum {
        GROUP,
        REGION,
        SERVICE,
        COMMUNITY,
    }
}
