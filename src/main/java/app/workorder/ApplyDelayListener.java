/*
 * Handles the delay form's user events: image tile clicks, a newly captured photo, the hour picker
 * and messages from LiveData. The hour picker stores the choice on the activity, shows it, derives
 * the new end time and then lets the activity recheck whether submission is allowed.
 */
package app.workorder;

import android.view.View;

import app.common.ToastUtils2;
import app.databinding.SuggestFormBaseBinding;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.AppHelper;
import com.loganservice.employee.R;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.workorder.ApplyDelayActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.widget.datepicker.DelayHourPicker;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

// 表单交互回调（合并实现）：处理用户界面事件
public final class ApplyDelayListener implements Consumer, androidx.lifecycle.Observer, OnItemChildClickListener, DelayHourPicker.OnSelectListener {
    private static final int MAX_IMAGES = 9;

    private final ApplyDelayActivity activity;

    // 构造方法
    public ApplyDelayListener(ApplyDelayActivity activity) {
        this.activity = activity;
    }

    @Override // RecyclerView点击
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ApplyDelayActivity host = activity;
        switch (view.getId()) {
            // The add tile opens the camera; an image tile opens the picture browser on all
            // adapter items at the tapped position.
            case R.id.rl_image_add: // 添加图片
                activity.openCamera2();
                break;
            case R.id.rl_image: // 预览图片
                PictureBrowsingActivity.start(host, CommonUtils.getAdapterItems(activity.adapter), position, true);
                break;
            default:
                break;
        }
    }

    @Override // 图片获取结果
    public void accept(Object t) {
        // 更新图片数据
        android.support.v4.media.MiscUtils.removeFromEnd(activity.images, -1);
        android.support.v4.media.MiscUtils.addImageBean((String) t, activity.images);

        // 添加"+"按钮
        if (activity.images.size() < MAX_IMAGES) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(activity.images);
        }

        // 更新适配器数据
        activity.adapter.setList(activity.images);
        activity.adapter.notifyDataSetChanged();
    }

    @Override // DelayHourPicker.OnSelectListener.onSelected
    public void onSelected(String extensionDate) {
        // 更新延期时间
        activity.extensionDate = extensionDate;
        ((SuggestFormBaseBinding) activity.binding).itemFormSecond.timeText.setText(extensionDate);

        // 计算并更新延期后日期时间
        long workOrderEndDate = activity.workOrder.endDate;
        // The picker value ends in a two-character unit and the number before it is hours, so "48
        // h" gives 48 × 3,600,000 = 172,800,000 ms added to the order's end date.
        long extensionMillis = Integer.valueOf(
                extensionDate.substring(0, extensionDate.length() - 2)
        ).intValue() * 3600000L; // 小时转换为毫秒
        long extendedDate = extensionMillis + workOrderEndDate;
        ((SuggestFormBaseBinding) activity.binding).itemFormFirst.timeText.setText(AppHelper.formatDateTime(extendedDate, true));

        // 更新提交按钮状态
        activity.updateSubmitState();
    }

    @Override
    public void onChanged(Object t) {
        ApplyDelayActivity activity = this.activity;
        // Each string emitted by the observed LiveData is shown as a toast.
        ToastUtils2.showToast(activity, (String) t);
    }
}
