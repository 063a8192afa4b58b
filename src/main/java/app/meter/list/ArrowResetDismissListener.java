/*
 * Restores the down-arrow drawable on a filter label when its popup closes. The type code given at
 * construction decides how the stored context is used: type 0 treats it as a ReadingMeterActivity
 * and calls setDrawableRight, while any other value treats it as a SuccessRecordActivity and calls
 * setRightDrawable.
 */
package app.meter.list;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;
import com.mitano.employee.ui.meter.record.SuccessRecordActivity;

public final class ArrowResetDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final Object context;
    public final TextView textView;

    /**
     * The caller must pass an activity that matches i, because onDismiss casts the context by type
     * and a mismatch throws ClassCastException.
     */
    public ArrowResetDismissListener(BaseActivity baseActivity, TextView textView, int i) {
        this.type = i;
        this.context = baseActivity;
        this.textView = textView;
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0:
                ReadingMeterActivity activity = (ReadingMeterActivity)this.context;                TextView textView = this.textView;
                activity.setDrawableRight(textView, R.mipmap.ic_arrow_down);
                return;
            default:
                SuccessRecordActivity activity_2 = (SuccessRecordActivity)this.context;                TextView textView_1 = this.textView;
                int j = SuccessRecordActivity.DEFAULT_STATUS;
                activity_2.setRightDrawable(textView_1, R.mipmap.ic_arrow_down);
                return;
        }
    }
}
