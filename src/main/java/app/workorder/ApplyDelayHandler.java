/*
 * Drives the delay-request screen's image picking and submission. Picked paths rebuild the image
 * list. The submit action either uploads the photos first or sends the request straight away.
 * Uploaded URLs come back through onChanged, which sends the request with those URLs, and the
 * final Boolean result flags the local work order and closes the screen. The kind field matters
 * only in onChanged, so the instance observing URLs must use kind 1 and the one observing the
 * result any other kind.
 */
package app.workorder;

import rx.functions.Action1;
import app.api.ApiResult;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.data.fetch.WorkOrderRepository;
import app.data.workorder.WorkOrderDao;
import app.databinding.SuggestFormBaseBinding;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.ui.workorder.ApplyDelayActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public final class ApplyDelayHandler implements Consumer, androidx.lifecycle.Observer, Action1 {
    /**
     * Upper bound on image entries; once the list reaches it, no add tile is appended.
     */
    private static final int MAX_IMAGES = 9;

    private final int kind;
    private final ApplyDelayActivity activity;

    // 构造方法
    public ApplyDelayHandler(ApplyDelayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // Consumer.accept
    public void accept(Object t) {
        // 处理图片选择结果
        List<String> paths = (List<String>) t;
        activity.images.clear(); // 清空现有图片列表

        // 添加新选择的图片
        for (String path : paths) {
            android.support.v4.media.MiscUtils.addImageBean(path, activity.images);
        }

        // 未达到最大数量时追加添加按钮
        if (activity.images.size() < MAX_IMAGES) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(activity.images);
        }

        // 更新适配器数据
        activity.adapter.setList(activity.images);
    }

    @Override // Action1.call
    public void call(Object t) {
        // 检查是否包含图片
        if (activity.adapter.getData().size() > 1) {
            UserInfoBean userInfo = UserInfoStore.getUserInfo();
            DelayApplyViewModel vm = activity.viewModel;
            ArrayList<String> imagePaths = CommonUtils.getAdapterItems(activity.adapter);
            String workOrderLocation = activity.workOrder.location;
            String uploadName = String.format(activity.getString(R.string.upload_name), userInfo.getName());

            Flowable<ApiResult<List<String>>> upload =
                    ((WorkOrderRepository) vm.state).uploadPhotos(imagePaths, workOrderLocation, uploadName);
            // The upload result and error go to consumers built with kind 1. Completion is ignored
            // and the request count is unbounded.
            vm.disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(vm.loading, upload
            ).subscribe(
                new UploadResultConsumer(vm, 1),
                new UploadErrorConsumer(vm, 1),
                Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
        ));
        } 
        // 无图片直接提交延期申请
        else {
            DelayApplyViewModel vm = activity.viewModel;
            String content = android.support.v4.media.VisibilityUtilsKt.readTrimmedText(((SuggestFormBaseBinding) activity.binding).etSuggest);
            String reason = activity.extensionDate;
            // extensionDate ends in a two-character unit, so dropping its last two characters
            // leaves the number of hours; "48 h" sends 48. A value without a leading number makes
            // Integer.valueOf throw.
            String substring = reason.substring(0, reason.length() - 2);
            // With no images, the URL argument is an empty string.
            vm.delayApply(
                    content,
                    "",
                    Integer.valueOf(substring),
                    activity.workOrderNo
            );
        }
    }

    @Override // p_2.e
    public void onChanged(Object t) {
        switch (kind) {
            case 1: submitWithImageUrls((List<String>) t); break; // 图片URL处理
            default: handleDelayApplySuccess((Boolean) t); break; // 延期申请结果
        }
    }

    private void submitWithImageUrls(List<String> urls) {
        // 准备请求参数并调用ViewModel
        String reason = android.support.v4.media.VisibilityUtilsKt.readTrimmedText(((SuggestFormBaseBinding) activity.binding).etSuggest);
        String joinedUrls = CommonUtils.joinUrls(urls);
        String adjustedDate = activity.extensionDate;
        // Parsed the same way as in the no-image path, so both paths send the same number.
        Integer days = Integer.valueOf(adjustedDate.substring(0, adjustedDate.length() - 2));

        activity.viewModel.delayApply(
                reason,
                joinedUrls,
                days,
                activity.workOrderNo
        );
    }

    private void handleDelayApplySuccess(Boolean success) {
        ApplyDelayActivity host = activity;
        // On success the order is announced on RxBus event 29 and flagged with delayIsChecking
        // before the screen closes. On failure the screen stays open.
        if (success) {
            postUpdate();
            updateWorkOrderState(host); // 本地化状态更新
            ToastUtils2.showToast(host, host.getString(R.string.apply_delay_successfully));
            host.finish();
        } else {
            ToastUtils2.showToast(host, host.getString(R.string.apply_delay_failed));
        }
    }

    private void postUpdate() {
        RxBus.instance.post(29, "update");
    }

    private void updateWorkOrderState(ApplyDelayActivity activity) {
        WorkOrderEntity workOrder = activity.workOrder;
        // Setting the flag and writing the entity back to the box keeps the stored order in step
        // with the request just sent.
        workOrder.delayIsChecking = true;
        // 更新本地数据库中的工单状态
        WorkOrderDao.workOrderBox.put(workOrder);
    }
}
