/*
 * Click handler for the service statistic screen: kind 0 moves the selected month back by one and
 * redraws, and any other kind reloads the statistics.
 */
package app.certification.callback;

import android.view.View;

import app.util.AppHelper;

import com.mitano.employee.ui.mineinfo.ServiceStatisticActivity;

import java.util.Calendar;

public final class ServiceStatisticClickListener implements View.OnClickListener {
    public final int kind;
    public final ServiceStatisticActivity activity;

    public ServiceStatisticClickListener(ServiceStatisticActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // Step back one month and reload
                    ServiceStatisticActivity activity = this.activity;
                    // selectedMonth is a yyyy-MM string; it is parsed to milliseconds, shifted
                    // with Calendar and formatted back.
                    long timeMillis = AppHelper.parseDate(activity.selectedMonth, "yyyy-MM");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timeMillis);
                    // Calendar carries the change into the year, so January steps back to December
                    // of the previous year.
                    calendar.add(Calendar.MONTH, -1);
                    activity.selectedMonth = AppHelper.formatDate(calendar.getTimeInMillis(), "yyyy-MM");
                    // Both calls run after selectedMonth is written, so each one sees the new
                    // month.
                    activity.updateMonthDisplay();
                    activity.bindStatistics();
                    return;
                }
            default:
                {
                    ServiceStatisticActivity activity = this.activity;
                    activity.loadStatistics();
                    return;
                }
        }
    }
}
