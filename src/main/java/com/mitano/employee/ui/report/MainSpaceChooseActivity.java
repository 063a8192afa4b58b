/*
 * Lists the main spaces of the community in chooseData and observes the second-level spaces the
 * view model loads. initView wires back and retry, builds the adapter over communitySpaces, then
 * calls initData. initData shows the loading state and requests the community's spaces with an
 * empty second-space code. observeData links bus event 17 and five view-model values to handlers
 * holding this activity. Those values are main spaces, second spaces, whether child spaces exist,
 * and an error for each list.
 */
package com.mitano.employee.ui.report;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.CommunitySpaceBean;
import com.mitano.employee.model.request.GetOrgCommunitySpaceRequest;

import app.adapter.CommunitySpaceAdapter;
import app.certification.callback.ClickDispatcher;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.databinding.ListStateBinding;
import app.mine.ClickActionListener;
import app.api.ApiResult;
import app.report.MainSpaceChooseHandler;
import app.report.MainSpaceChooseItemHandler;
import app.report.SpaceChooseViewModel;
import app.report.SpaceListErrorHandler;
import app.report.SpaceListHandler;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;
import data.remote.CommunitySpaceResource;
import data.remote.EmployeeRepository;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件发起-主空间选择
 */
public class MainSpaceChooseActivity extends BaseActivity<SpaceChooseViewModel, ListStateBinding> {
    /**
     * Shared with the adapter, which was built on this instance rather than a copy.
     */
    public List<CommunitySpaceBean> communitySpaces = new ArrayList<>();
    public CommunitySpaceAdapter adapter;

    public ChooseScopeHouseBean chooseData;

    @Override
    public void initView() {
        // chooseData must be present; its community name and code are read without a null check.
        chooseData = (ChooseScopeHouseBean) getIntent().getSerializableExtra("choose_data");
        binding.toolbarLayout.backButton.setOnClickListener(new ClickActionListener(this, 11));
        binding.toolbarLayout.titleText.setText(chooseData.getCommunityName());
        // 1: error view of the state view
        binding.multiStateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ClickDispatcher(this, 3));
        // The last argument is 0 here and 1 in ChildSpaceChooseActivity, which builds this adapter
        // with the same row layout.
        adapter = new CommunitySpaceAdapter(R.layout.item_organizaiontal_choice,communitySpaces,0);
        adapter.setOnItemClickListener(new MainSpaceChooseItemHandler(this,0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        binding.recyclerView.setAdapter(adapter);

        initData();
    }

    /**
     * Each call shows the loading view and subscribes again, adding to the view model's disposable
     * set.
     */
    public final void initData() {
        // 3: loading view of the state view
        binding.multiStateView.setViewState(3);
        SpaceChooseViewModel model = viewModel;
        String communityCode = chooseData.getCommunityCode();
        DisposableSet disposables = model.disposables;
        EmployeeRepository repository = model.state;
        // An empty second-space code, where ChildSpaceChooseActivity passes chooseData's
        // second-space code.
        GetOrgCommunitySpaceRequest request = new GetOrgCommunitySpaceRequest(communityCode, "");
        Flowable<ApiResult<List<CommunitySpaceBean>>> flowable = new CommunitySpaceResource(repository, repository.app, request).asFlowable();
        // Success reaches SpaceListHandler and errors SpaceListErrorHandler, both built with
        // argument 0.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, flowable)
                .subscribe(new SpaceListHandler(model, 0), new SpaceListErrorHandler(model, 0), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    public static void launch(Context context, ChooseScopeHouseBean chooseData) {
        Intent intent = new Intent(context, MainSpaceChooseActivity.class);
        intent.putExtra("choose_data", chooseData);
        // Same flags as the other launchers: NEW_TASK, and CLEAR_TOP, which closes activities
        // above an existing instance in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_space_choose;
    }

    @Override
    public void observeData() {
        RxBus.INSTANCE.register(17, this, new MainSpaceChooseHandler(this,0));
        viewModel.mainSpaces.observe(this, new MainSpaceChooseItemHandler(this, 1));
        viewModel.mainSpaceError.observe(this, new MainSpaceChooseHandler(this, 1));
        viewModel.secondSpaces.observe(this, new MainSpaceChooseItemHandler(this, 2));
        viewModel.hasChildSpaces.observe(this, new MainSpaceChooseHandler(this, 2));
        viewModel.secondSpaceError.observe(this, new MainSpaceChooseItemHandler(this, 3));
    }
}
