/*
 * Lists the child spaces under one second-level space and lets the user pick one. launch chooses
 * the source. With loadlocalData true the list is fetched for the community and second-space codes
 * in chooseData. Otherwise the caller's list travels in the intent and is shown without a request.
 * initView prepends an ALL entry to a passed list, shows an empty view when no list was passed,
 * and starts the fetch when needed. observeData feeds fetched spaces to ChildSpaceChooseListener
 * and messages to ResultDispatcher.
 */
package com.mitano.employee.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.CommunitySpaceBean;
import com.mitano.employee.model.request.GetOrgCommunitySpaceRequest;
import com.mitano.employee.utils.EnumUtil;

import app.adapter.CommunitySpaceAdapter;
import app.common.ColorDividerDecoration;
import androidx.core.content.ContextCompat;
import app.databinding.AbstractRecyclerBinding;
import app.mine.CallbackDispatcher;
import app.mine.ClickActionListener;
import app.report.ChildSpaceChooseListener;
import app.report.CommunitySpaceViewModel;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;
import data.remote.CommunitySpaceResource;
import data.remote.EmployeeRepository;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChildSpaceChooseActivity extends BaseActivity<CommunitySpaceViewModel, AbstractRecyclerBinding> {
    public CommunitySpaceAdapter adapter;
    public ChooseScopeHouseBean chooseData;
    public List<CommunitySpaceBean> childSpaces;
    public View emptyView;
    public boolean loadData;

    @Override
    public void initView() {
        // Defaults to true, so an intent without the flag fetches from the server.
        loadData = getIntent().getBooleanExtra("is_load_data", true);
        chooseData = (ChooseScopeHouseBean) getIntent().getSerializableExtra("choose_data");
        childSpaces = (List<CommunitySpaceBean>) getIntent().getSerializableExtra("child_space_data");
        // A missing list becomes an empty one so the adapter never gets null; a passed list gains
        // one row, the ALL entry at index 0, so three passed spaces show as four rows.
        if (childSpaces == null) {
            childSpaces = new ArrayList<>();
        } else {
            CommunitySpaceBean spaceBean = new CommunitySpaceBean(EnumUtil.SpaceFullRangeEnum.ALL.code, EnumUtil.SpaceFullRangeEnum.ALL.name);
            childSpaces.add(0, spaceBean);
        }

        adapter = new CommunitySpaceAdapter(R.layout.item_organizaiontal_choice,childSpaces,1);
        adapter.setOnItemClickListener(new ChildSpaceChooseListener(this));

        emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) binding.rvList.getParent(), false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3f)));
        binding.rvList.setAdapter(adapter);

        // Only a missing list can reach the empty branch, because a passed list already holds the
        // ALL entry. Example: launch with loadlocalData false and a null spaceList puts a null
        // extra, childSpaces becomes empty and the empty view appears.
        if (!loadData) {
            if (childSpaces == null || childSpaces.size() <= 0) {
                adapter.setList(new ArrayList<CommunitySpaceBean>());
                adapter.setEmptyView(emptyView);
            }
        }

        // chooseData must be present here; the title is its second-space name.
        binding.toolbar.titleText.setText(chooseData.getSecondSpaceName());
        binding.toolbar.backButton.setOnClickListener(new ClickActionListener(this, 9));
        if (loadData) {
            BaseViewModel model = viewModel;
            String communityCode = chooseData.getCommunityCode();
            String secondSpaceCode = chooseData.getSecondSpaceCode();
            DisposableSet disposables = model.disposables;
            EmployeeRepository repository = (EmployeeRepository) model.state;
            GetOrgCommunitySpaceRequest request = new GetOrgCommunitySpaceRequest(communityCode, secondSpaceCode);
            Flowable flowable = new CommunitySpaceResource(repository, repository.app, request).asFlowable();
            MutableLiveData loading = model.loading;
            // doOnLifecycle runs this dispatcher on subscribe, and doFinally runs the one in
            // onFinally on completion, error or cancellation, both with the model's loading value.
            ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
            LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
            Action onCancel = Functions.EMPTY_ACTION;
            Flowable lifecycleFlowable = flowable.doOnLifecycle(onSubscribe, onRequest, onCancel);
            CallbackDispatcher onFinally = new CallbackDispatcher(loading, 25);
            // Success goes to CallbackDispatcher(model, 13) and errors to ResultDispatcher(model,
            // 3).
            disposables.add(lifecycleFlowable.doFinally(onFinally)
                    .subscribe(new CallbackDispatcher(model, 13), new ResultDispatcher(model, 3), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }

    }

    /**
     * loadlocalData true means fetch, so spaceList is only sent when it is false; CLEAR_TOP closes
     * activities above an existing instance in the task.
     */
    public static void launch(Context context, ChooseScopeHouseBean data, List<CommunitySpaceBean> spaceList, boolean loadlocalData) {
        Intent intent = new Intent(context, ChildSpaceChooseActivity.class);
        intent.putExtra("choose_data", data);
        if (!loadlocalData) {
            intent.putExtra("child_space_data", (Serializable) spaceList);
        }
        intent.putExtra("is_load_data", loadlocalData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_child_space_choose;
    }

    @Override
    public void observeData() {
        viewModel.communitySpaces.observe(this, new ChildSpaceChooseListener(this));
        viewModel.message.observe(this, new ResultDispatcher(this, 2));
    }
}
