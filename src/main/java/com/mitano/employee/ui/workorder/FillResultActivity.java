/*
 * Form for recording how a work order was handled: a handling method picked from the time text
 * row, a description with a counter out of 140, and a grid of photos. The work order is loaded by
 * number from the intent, and in edit mode its saved method, description and pictures prefill the
 * form. updateSubmitState enables the submit button only when a method is chosen and the
 * description is not blank. saveResult takes the final picture paths, writes the work order,
 * replaces the order's unsynced logs with a new log, and posts an update event before closing.
 * observeData connects RxBus events 25, 26 and 27 and the view model's image list to the handlers.
 */
package com.mitano.employee.ui.workorder;

import android.support.v4.media.VisibilityUtilsKt;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.GridImageAdapter;
import io.objectbox.Box;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.data.workorder.WorkOrderDao;
import app.databinding.EditUploadBinding;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.mine.ClickActionListener;
import app.util.AppHelper;
import app.workorder.CharCountWatcher;
import app.workorder.FillResultHandler;
import app.workorder.FillResultListener;
import app.workorder.PhotoViewModel;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity_;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

public class FillResultActivity extends BaseEditActivity<PhotoViewModel, EditUploadBinding> {

    public GridImageAdapter pictureAdapter;
    public String workOrderNo;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Grid contents: saved images first, then the GirdImageAddBean that initView appends as the
     * last tile.
     */
    public List<MultiItemEntity> pictures = new ArrayList<>();
    public boolean isEdit = false;
    public WorkOrderEntity workOrder;
    public DataTypeEnity disposeType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_result;
    }

    @Override
    public void initView() {
        workOrderNo = this.getIntent().getStringExtra("workOrderNo");
        isEdit = this.getIntent().getBooleanExtra("isEdit", false);
        WorkOrderDao workOrderDao = new WorkOrderDao();
        // The order must be found here, because updateSubmitState and saveResult both read
        // workOrder without checking it for null.
        workOrder = workOrderDao.getWorkOrderDetail(workOrderNo);
        if (isEdit) {
            binding.itemForm.timeText.setText(workOrder.disposeName);
            if (workOrder.disposeDescription != null) {
                binding.editText.setText(workOrder.disposeDescription);
                int length = workOrder.disposeDescription.length();
                // setSelection is wrapped so a failure to place the caret does not stop the form
                // from loading.
                try {
                    binding.editText.setSelection(length);
                } catch (Exception ignore) {
                }
                // The counter shows the saved length against 140; for example, a 25-character
                // description reads "25/140".
                binding.leftText.setText(String.format("%s/140", length));
                // Saved picture paths are split out of the single stored field, and each path
                // becomes an image bean placed ahead of the add tile.
                List<String> pictures = CommonUtils.splitPictures(workOrder.disposePictures);
                if (pictures != null)
                    for (String path : pictures) {
                        android.support.v4.media.MiscUtils.addImageBean(path, this.pictures);
                    }
            }
        } else
            binding.itemForm.timeText.setText(R.string.hint_select);

        // Runs once after the prefill so the button reflects the loaded method and description.
        updateSubmitState();
        binding.toolbar.titleText.setText(R.string.fill_in_result);
        binding.toolbar.backButton.setImageResource(R.mipmap.ic_cancel);
        setBackClick(binding.toolbar.backButton);
        binding.itemForm.titleText.setText(R.string.solve_method);
        pictures.add(new GirdImageAddBean());

        pictureAdapter = new GridImageAdapter(pictures);
        binding.recyclerView.setAdapter(pictureAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter.setOnItemChildClickListener(new FillResultHandler(this ,2));
        binding.editText.addTextChangedListener(new CharCountWatcher(this));

        binding.itemForm.timeText.setOnClickListener(new ClickActionListener(this, 17));
        //提交
        AppHelper.subscribeThrottledClicks(binding.rightText, new FillResultHandler(this ,3));
    }



    /**
     * list holds the picture paths to store. The paths are joined into one field, the trimmed
     * description and the current time are stored, and the order is marked FILLED_RESULT before
     * being put back into its box.
     */
    public final void saveResult(List<String> list) {
        ToastUtils2.showToast(this, "填写结果成功");
        workOrder.disposePictures = CommonUtils.joinPictures(list);
        workOrder.disposeDescription = VisibilityUtilsKt.readTrimmedText(binding.editText);
        workOrder.disposeTime = System.currentTimeMillis();
        workOrder.resultStatus = EnumUtil.WorkOrderProgressStatus.FILLED_RESULT.status;
        WorkOrderDao.workOrderBox.put(workOrder);
        WorkOrderLogEntity workOrderLog = new WorkOrderLogEntity(this.workOrder.workOrderNo, System.currentTimeMillis(), "处理完成，待上传结果。", false);
        // 删除该工单未从服务器同步的日志
        Box logBox = WorkOrderDao.workOrderLogBox;
        QueryBuilder builder = logBox.query();
        builder.equal(WorkOrderLogEntity_.workOrderNo, workOrderLog.workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        builder.equal(WorkOrderLogEntity_.isFromServer, false);
        logBox.remove(builder.build().find());
        WorkOrderDao.workOrderLogBox.put(workOrderLog);

        // Subscribers to event 28 receive "update" before the activity closes.
        RxBus.instance.post(28, "update");
        finish();
    }

    @Override
    public void observeData() {
        RxBus.instance.register(26, this, new FillResultHandler(this,0));
        RxBus.instance.register(25, this, new FillResultListener(this));
        RxBus.instance.register(27, this, new FillResultHandler(this,1));
        this.viewModel.imageList.observe(this, new FillResultListener(this));

    }

    @Override
    public void takeSuccess(TResult result) {
        // A captured photo is sent to the photo editor rather than straight into the grid.
        openPhotoEdit(this, result);
    }

    @Override
    public void onCropFinished(String result) {

    }

    @Override
    public void takeFail(TResult result, String msg) {

        super.takeFail(result, msg);
    }

    public final void updateSubmitState() {
        // The button is enabled only when disposeType is above 0 and the text is not blank; type
        // 0, or text made only of spaces, disables it and switches the background to the disabled
        // drawable.
        boolean enable = workOrder.disposeType > 0&& !TextUtils.isEmpty(binding.editText.getText().toString().trim());
        binding.rightText.setEnabled(enable);
        binding.rightText.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }


}
