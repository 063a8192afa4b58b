/*
 * Handles two controls chosen by action: action 0 unchecks every region and calls setData(true),
 * and any other action calls initData on the activity.
 */
package app.ui.region;

import android.view.View;

import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.ui.regionchoose.RegionChooseActivity;

public final class RegionSelectAllListener implements View.OnClickListener {
    public final int action;

    public final RegionChooseActivity activity;

    public RegionSelectAllListener(RegionChooseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RegionChooseActivity region = this.activity;
                // Only the flags change here; the list itself is kept, so positions stay the same
                // for later taps.
                for (RegionBean bean : region.regions) {
                    bean.setChecked(false);
                }
                region.setData(true);
                return;
            default:
                RegionChooseActivity region2 = this.activity;
                region2.initData();
                return;
        }
    }
}
