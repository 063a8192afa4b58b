/*
 * Drives the complaint delay form. accept appends one captured image path. onSelected turns the
 * chosen delay into a new deadline shown on the form. call submits, sending images through
 * loadEventTypes first when any exist. onChanged toasts the result message, posts two RxBus events
 * and closes the screen. All of these read and write fields of the shared activity.
 */
package app.complaint.listener;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintDelayActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.widget.datepicker.DelayHourPicker;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

import rx.functions.Action1;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.ScrollFormBinding;
import app.report.EmergencyEventViewModel;
import app.util.AppHelper;
import io.reactivex.functions.Consumer;

public final class ComplaintDelayCallback implements Consumer, Observer, Action1,
        DelayHourPicker.OnSelectListener {

    public final ComplaintDelayActivity activity;

    public ComplaintDelayCallback(ComplaintDelayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        ComplaintDelayActivity complaintDelayActivity = this.activity;
        String str = (String) obj;
        // Trims the tail before appending the new path, then restores one add-entry while under 9
        // items. setNewData plus notifyDataSetChanged redraw the grid with the edited list.
        android.support.v4.media.MiscUtils.removeFromEnd(complaintDelayActivity.imageList, -1);
        android.support.v4.media.MiscUtils.addImageBean(str, complaintDelayActivity.imageList);
        if (complaintDelayActivity.imageList.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(complaintDelayActivity.imageList);
        }
        complaintDelayActivity.imageAdapter.setNewData(complaintDelayActivity.imageList);
        complaintDelayActivity.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelected(String str) {
        ComplaintDelayActivity complaintDelayActivity = this.activity;
        // The raw selection is stored and shown first. Its numeric prefix, with the two-character
        // suffix removed, becomes the delay below.
        complaintDelayActivity.delayHours = str;
        ((ScrollFormBinding) complaintDelayActivity.binding).itemFormSecond.titleText.setText(str);
        // the selected value carries a two-character unit suffix
        long delayMillis = ((long) ((Integer.valueOf(str.substring(0, str.length() - 2)).intValue())) * 60) * 60000;
        // delayMillis is hours × 60 × 60000. A selection whose numeric part is 3 gives 10,800,000
        // ms. A prefix that is not an integer makes Integer.valueOf throw NumberFormatException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str2 = complaintDelayActivity.originalTime;
        // originalTime must be in yyyy-MM-dd HH:mm:ss form. This parse overload returns null
        // instead of throwing when the text does not match.
        long time = simpleDateFormat.parse(str2, new ParsePosition(0)).getTime() + delayMillis;
        ((ScrollFormBinding) complaintDelayActivity.binding).itemFormFirst.titleText.setText(AppHelper.formatDateTime(time, true));
        // Runs after both form rows are updated, so the submit button reflects the new deadline.
        complaintDelayActivity.updateSubmitButton();
    }

    @Override
    public void call(Object obj) {
        ComplaintDelayActivity complaintDelayActivity = this.activity;
        // The list keeps an add-entry while it holds fewer than 9 images, so a size above 1 means
        // at least one picture exists. Pictures go to loadEventTypes; with none, the request is
        // built with a null list and sent directly.
        if (complaintDelayActivity.imageAdapter.getData().size() > 1) {
            ((EmergencyEventViewModel) complaintDelayActivity.viewModel).loadEventTypes(CommonUtils.getImagePaths(complaintDelayActivity.imageAdapter), "", String.format(complaintDelayActivity.getString(R.string.report_charge_name), complaintDelayActivity.userName));
        } else {
            complaintDelayActivity.viewModel.delayComplaint(complaintDelayActivity.buildRequest(null));
        }
    }

    @Override
    public void onChanged(Object obj) {
        ComplaintDelayActivity complaintDelayActivity = this.activity;
        String str = (String) obj;
        int i = ComplaintDelayActivity.DEFAULT_ACTION;
        ToastUtils2.showToast(complaintDelayActivity, str);
        RxBus rxBus = RxBus.instance;
        // Codes 48 and 45 are posted with their tag strings before the screen finishes.
        rxBus.post(48, "finish");
        rxBus.post(45, "processing");
        complaintDelayActivity.finish();
    }
}
