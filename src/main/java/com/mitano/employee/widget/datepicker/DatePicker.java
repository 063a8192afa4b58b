package com.mitano.employee.widget.datepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date (and optionally time) picker dialog bounded by a begin and an end timestamp. show(date)
 * opens it on the given "yyyy-MM-dd[ HH:mm]" text; the chosen moment goes to the listener in
 * milliseconds.
 */
public class DatePicker {

    public interface OnDateSelectedListener {
        void onDateSelected(long timestamp);
    }

    /** The same callback under the name part of the screens use. */
    public interface DateSelectListener extends OnDateSelectedListener {
    }

    private final Context context;
    private final OnDateSelectedListener listener;
    private final long beginTime;
    private final long endTime;
    private boolean cancelable = true;
    private boolean canShowPreciseTime = true;

    public DatePicker(Context context, OnDateSelectedListener listener, long beginTime, long endTime) {
        this.context = context;
        this.listener = listener;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** With false only the date is picked; the time part is 00:00. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /** The platform dialog has no looping wheels; kept for the callers' set-up calls. */
    public void setScrollLoop(boolean canLoop) {
    }

    /** The platform dialog has its own animation; kept for the callers' set-up calls. */
    public void setCanShowAnim(boolean canShowAnim) {
    }

    public void show(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(parse(dateStr));
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (!canShowPreciseTime) {
                listener.onDateSelected(picked.getTimeInMillis());
                return;
            }
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                listener.onDateSelected(Math.max(beginTime, Math.min(endTime, picked.getTimeInMillis())));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(beginTime);
        dialog.getDatePicker().setMaxDate(endTime);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /** Text that does not parse opens the dialog on the end time. */
    private long parse(String dateStr) {
        String[] patterns = {"yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                long time = new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
                return Math.max(beginTime, Math.min(endTime, time));
            } catch (ParseException | NullPointerException e) {
                // try the next pattern
            }
        }
        return endTime;
    }
}
