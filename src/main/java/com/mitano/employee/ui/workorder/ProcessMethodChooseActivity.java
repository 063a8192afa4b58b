/*
 * Lets the user pick a processing method from a list fetched remotely under the "dispose_type"
 * data type. launch starts it with a preselected item and an is_normal flag, which initView reads.
 * initView then builds the list, calls initData and wires the retry text on the error page.
 * initData passes results, together with isNormal, to ResultHandler. observeData watches the view
 * model's dataTypes and updateResult, and both item clicks and updateResult go to
 * ProcessMethodChooseListener.
 */
package com.mitano.employee.ui.workorder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.VisibilityUtilsKt;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SelectableItemAdapter;
import app.certification.callback.ClickDispatcher;
import app.common.ColorDividerDecoration;
import app.data.fetch.DataTypeResource;
import app.data.fetch.ResultHandler;
import app.data.fetch.WorkOrderRepository;
import app.databinding.RecyclerStateBinding3;
import app.mine.CallbackDispatcher;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.workorder.ProcessMethodChooseListener;
import app.workorder.ProcessMethodChooseViewModel;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.db.entity.DataTypeEnity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiResult;

import app.util.AppHelper;

public class ProcessMethodChooseActivity extends BaseActivity<ProcessMethodChooseViewModel, RecyclerStateBinding3> {

    public SelectableItemAdapter adapter;
    public DataTypeEnity chooseData;
    public List<DataTypeEnity> dataTypes = new ArrayList<>();
    public boolean isNormal;

    /**
     * NEW_TASK lets a non-activity Context start this screen; CLEAR_TOP reuses an instance already
     * in the task by finishing the activities above it.
     */
    public static void launch(Context context, DataTypeEnity data, boolean isNormal) {
        Intent intent = new Intent(context, ProcessMethodChooseActivity.class);
        intent.putExtra("choose_data", data);
        intent.putExtra("is_normal", isNormal);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_method_choose;
    }

    @Override
    public void initView() {
        // A missing extra defaults to true; the value is later handed to the result handler in
        // initData.
        isNormal = getIntent().getBooleanExtra("is_normal", true);
        chooseData = (DataTypeEnity) getIntent().getSerializableExtra("choose_data");
        binding.toolbarLayout.titleText.setText("处理方式");
        setBackClick(binding.toolbarLayout.backButton);
        // The adapter is built over dataTypes, so it displays whatever that list holds.
        adapter = new SelectableItemAdapter(R.layout.item_organizaiontal_choice, dataTypes, 3);
        adapter.setOnItemClickListener(new ProcessMethodChooseListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(RecyclerView.VERTICAL, androidx.core.content.ContextCompat.getColor(ProcessMethodChooseActivity.this, R.color.divider_gray), AppHelper.dpToPx(ProcessMethodChooseActivity.this, 0.3f)));
        binding.recyclerView.setAdapter(adapter);
        // The adapter is attached before loading starts, so arriving data has a list to fill.
        initData();
        View empty = binding.stateView.getView(1);
        View text = empty.findViewById(R.id.tv_error_retry);
        text.setOnClickListener(new ClickDispatcher(this, 10));
    }

    public final void initData() {
        // The state view is switched to state 3 before each request.
        binding.stateView.setViewState(3);
        BaseViewModel model = viewModel;
        boolean normal = isNormal;
        WorkOrderRepository repository = (WorkOrderRepository) model.state;
        // Requests data type "dispose_type"; createPipeline ties it to model.loading, and the
        // subscription is kept in model.disposables so it can be disposed together with the view
        // model.
        io.reactivex.Flowable<ApiResult<List<DataTypeEnity>>> flowable = new DataTypeResource(repository, repository.app, "dispose_type").asFlowable();
        model.disposables.add(VisibilityUtilsKt.createPipeline(model.loading, flowable)
                .subscribe(new ResultHandler(model, normal, 3), new ResultDispatcher(model, 13), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void observeData() {
        // Both observers are bound to this activity's lifecycle.
        viewModel.dataTypes.observe(this, new CallbackDispatcher(this, 20));
        viewModel.updateResult.observe(this, new ProcessMethodChooseListener(this));
    }

    public static final int DEFAULT_CODE = 0;

}
