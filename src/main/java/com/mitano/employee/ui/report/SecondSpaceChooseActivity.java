/*
 * A list screen for choosing a second-level space under the selected main space of a community,
 * titled with that main space's name. With is_load_data true it asks the view model's repository
 * for the spaces and shows them through LiveData observers. Otherwise it shows the list passed in
 * by start, with an ALL entry put first. Row clicks and bus events go to the numbered listener and
 * callback objects. clearSpaceSelection resets the deeper selection fields on the shared
 * ChooseScopeHouseBean.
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

import app.certification.callback.ClickDispatcher;
import app.mine.CallbackDispatcher;
import app.report.SecondSpaceChooseListener;
import app.report.SecondSpaceChooseCallback;
import app.report.CommunitySpaceListConsumer;
import app.report.CommunitySpaceErrorHandler;
import app.report.CommunitySpaceViewModel2;
import app.adapter.CommunitySpaceAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import app.databinding.SimpleListBinding2;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;
import data.remote.CommunitySpaceResource;
import data.remote.EmployeeRepository;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;
import androidx.core.content.ContextCompat;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 二级空间选择
 */
public class SecondSpaceChooseActivity extends BaseActivity<CommunitySpaceViewModel2, SimpleListBinding2> {

    public boolean isLoadData;
    public ChooseScopeHouseBean scopeHouse;
    //子空间
    public List<CommunitySpaceBean> childSpaces;
    //选中的子空间
    public CommunitySpaceBean selectedChildSpace;
    public CommunitySpaceAdapter spaceAdapter;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_space_choose;
    }

    @Override
    public void observeData() {
        RxBus.instance.register(17, this, new SecondSpaceChooseCallback(this, 0));
        viewModel.spaces.observe(this, new SecondSpaceChooseListener(this, 1));
        viewModel.errorMessage.observe(this, new SecondSpaceChooseCallback(this, 1));
        viewModel.childSpaces.observe(this, new SecondSpaceChooseListener(this, 2));
        viewModel.finished.observe(this, new SecondSpaceChooseCallback(this, 2));
        viewModel.childErrorMessage.observe(this, new SecondSpaceChooseListener(this, 3));
    }

    @Override
    public void initView() {
        // Defaults to true, so a caller that omits the flag gets a remote load.
        isLoadData = getIntent().getBooleanExtra("is_load_data", true);
        scopeHouse = (ChooseScopeHouseBean) getIntent().getSerializableExtra("choose_data");
        childSpaces = (List<CommunitySpaceBean>) getIntent().getSerializableExtra("child_space_data");
        // Putting ALL at index 0 shifts every passed space down by one adapter position.
        if (childSpaces == null) {
            childSpaces = new ArrayList<>();
        } else {
            //添加全部
            childSpaces.add(0, new CommunitySpaceBean(EnumUtil.SpaceFullRangeEnum.ALL.code, EnumUtil.SpaceFullRangeEnum.ALL.name));
        }
        spaceAdapter = new CommunitySpaceAdapter(R.layout.item_organizaiontal_choice, childSpaces, 1);
        spaceAdapter.setOnItemClickListener(new SecondSpaceChooseListener(this, 0));
        emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) binding.recyclerView.getParent(), false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ColorDividerDecoration decoration = new ColorDividerDecoration(1, ContextCompat.getColor(this, R.color.divider_gray), AppHelper.dpToPx(this, 0.3F));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(spaceAdapter);
        // A passed list, even an empty one, had ALL added above and so has at least one row. Only
        // a missing list with loading off reaches this branch and shows the empty layout.
        if (!isLoadData && (childSpaces == null || childSpaces.size() <= 0)) {
            //直接展示空布局即可
            spaceAdapter.setNewData(new ArrayList<>());
            spaceAdapter.setEmptyView(emptyView);
        }
        // scopeHouse is read without a null check, so the choose_data extra is required; start
        // always puts it.
        binding.toolbar.titleText.setText(scopeHouse.getMainSpaceName());
        binding.toolbar.backButton.setOnClickListener(new ClickDispatcher(this, 4));
        // Builds a request from the community and main space codes and turns the repository
        // resource into a Flowable. The loading LiveData is driven through CallbackDispatcher on
        // subscribe and ResultDispatcher when the stream ends or is cancelled. The subscription
        // requests without limit and is added to the view model's disposable set, so its lifetime
        // follows that set. Items and errors go to the view model's consumer and error handler.
        if (isLoadData) {
            CommunitySpaceViewModel2 model = viewModel;
            String communityCode = scopeHouse.getCommunityCode();
            String mainSpaceCode = scopeHouse.getMainSpaceCode();
            DisposableSet disposables = model.disposables;
            EmployeeRepository repository = model.state;
            GetOrgCommunitySpaceRequest request = new GetOrgCommunitySpaceRequest(communityCode, mainSpaceCode);
            Flowable source = new CommunitySpaceResource(repository, repository.app, request).asFlowable();
            MutableLiveData<Boolean> loading = model.loading;
            CallbackDispatcher onSubscribe = new CallbackDispatcher(loading, 15);
            LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
            Action onCancel = Functions.EMPTY_ACTION;
            Flowable lifecycleFlowable = source.doOnLifecycle(onSubscribe, onRequest, onCancel);
            ResultDispatcher onFinally = new ResultDispatcher(loading, 25);
            disposables.add(lifecycleFlowable.doFinally(onFinally)
                    .subscribe(new CommunitySpaceListConsumer(model, 0), new CommunitySpaceErrorHandler(model, 0),
                            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    /**
     * 清除二级空间或三级空间选择结果
     */
    public final void clearSpaceSelection() {
        // The second-level and space fields, and the child selection, are blanked, and the last
        // position is moved to the second-space level. The adapter's current selectedCode, or an
        // empty string if none, is kept as the selected second space.
        scopeHouse.setSecondSpaceCode("");
        scopeHouse.setSecondSpaceName("");
        scopeHouse.setSpaceCode("");
        scopeHouse.setSpaceName("");
        scopeHouse.setLastPosAtChildSpace(false);
        scopeHouse.setLastPosAtSecondSpace(true);
        scopeHouse.setSelectedChildSpaceCode("");
        String selectedCode = spaceAdapter.selectedCode;
        scopeHouse.setSelectedSecondSpaceCode(selectedCode != null ? selectedCode : "");
    }

    /**
     * The child list is only put in the intent when loading is off and must be Serializable at
     * runtime. NEW_TASK lets a context that is not an activity start the screen, and CLEAR_TOP
     * reuses an existing instance by finishing the activities above it.
     */
    public static void start(Context context, ChooseScopeHouseBean scopeHouse, List<CommunitySpaceBean> childSpaceList, boolean isLoadData) {
        Intent starter = new Intent(context, SecondSpaceChooseActivity.class);
        starter.putExtra("choose_data", scopeHouse);
        if (!isLoadData) {
            starter.putExtra("child_space_data", (Serializable) childSpaceList);
        }
        starter.putExtra("is_load_data", isLoadData);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }
}
