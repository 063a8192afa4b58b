/*
 * Shared callback for ReadingMeterActivity that acts as its pull-to-refresh, date-picked and
 * list-item listener. It also observes the summary model and consumes the per-second countdown to
 * the reading deadline. onChanged fills the total, done and undone counters. When the model
 * carries a future endTime, onChanged starts an Rx interval whose ticks CountdownTimeMapper turns
 * into milliseconds left, and a new ReadingMeterCallback renders each value through accept. Only
 * one countdown runs at a time, because any previous subscription held in activity.disposable is
 * disposed first.
 */
package app.meter.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.model.response.MeterMainModel;
import com.mitano.employee.model.response.MeterTaskModel.RecordsDTO;
import com.mitano.employee.ui.meter.input.InputMeterActivity;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;
import com.mitano.employee.widget.datepicker.DatePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.ReadingMeterBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.ObservableLife;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ReadingMeterCallback implements OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, Observer, DatePicker.OnDateSelectedListener, Consumer {
    public final ReadingMeterActivity activity;

    public ReadingMeterCallback(ReadingMeterActivity readingMeterActivity) {
        this.activity = readingMeterActivity;
    }

    @Override
    public final void onRefresh() {
        ReadingMeterActivity activity = this.activity;
        activity.loadData(false, true);
    }

    @Override
    public final void accept(Object obj) {
        ReadingMeterActivity activity = this.activity;
        Long l = (Long) obj;
        Objects.requireNonNull(activity);
        // The variable names do not match their units: ms holds whole seconds left, second holds
        // whole minutes and minute holds whole hours. The four fields then receive days, hours
        // within the day, minutes within the hour and seconds within the minute. For 90,061,000 ms
        // this gives 90061 s, 1501 min and 25 h, which displays as 01, 01, 01, 01.
        long ms = l / 1000L;
        long second = ms / 60L;
        long minute = second / 60L;
        long days = minute / 24L + 0;
        long hours = minute % 24L;
        long minutes = second % 60L;
        long seconds = ms % 60L;
        ((ReadingMeterBinding) activity.binding).hourText.setText(String.format("%02d", days));
        ((ReadingMeterBinding) activity.binding).minuteText.setText(String.format("%02d", hours));
        ((ReadingMeterBinding) activity.binding).secondText.setText(String.format("%02d", minutes));
        ((ReadingMeterBinding) activity.binding).millisText.setText(String.format("%02d", seconds));
        // take(count) already completes after the last tick. This dispose runs only when that last
        // value is exactly 0, which happens when the remaining time was a whole number of seconds.
        if (l == 0) {
            activity.disposable.dispose();
        }
    }

    @Override
    public final void onDateSelected(long j) {
        ReadingMeterActivity activity = this.activity;
        activity.viewModel.startTime = j;
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        ((ReadingMeterBinding) activity.binding).monthButton.setText((instance.get(2) + 1) + "月");
        activity.loadData(true, true);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        ReadingMeterActivity activity = this.activity;
        // The position indexes activity.records, so that list must stay in step with what the
        // adapter shows.
        RecordsDTO item = activity.records.get(i);
        Intent intent = new Intent(activity, InputMeterActivity.class);
        intent.putExtra("Data", item);
        // The record is passed under the "Data" key, and the result comes back under
        // editRequestCode.
        activity.startActivityForResult(intent, activity.editRequestCode);
    }

    @Override
    public final void onChanged(Object item) {
        ReadingMeterActivity activity = this.activity;
        MeterMainModel model = (MeterMainModel) item;
        ((ReadingMeterBinding) activity.binding).refreshLayout.setRefreshing(false);
        activity.refreshProjectLabels();
        TextView tvTotal = ((ReadingMeterBinding) activity.binding).tvTotal;
        // A null model shows "-" in all three counters, resets the timer views and empties the
        // list.
        tvTotal.setText(model == null ? "-" : model.total + "");
        TextView tvDone = ((ReadingMeterBinding) activity.binding).tvDone;
        tvDone.setText(model == null ? "-" : model.done + "");
        TextView undone = ((ReadingMeterBinding) activity.binding).tvUndone;
        undone.setText(model == null ? "-" : model.init + "");
        String endTime = model == null ? "" : model.endTime;
        if (TextUtils.isEmpty(endTime)) {
            activity.resetTimeViews();
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // The deadline is parsed in the device's default time zone. An end time that has
                // already passed resets the timer views instead of starting a countdown.
                long remaining = simpleDateFormat.parse(endTime).getTime() - System.currentTimeMillis();
                if (remaining < 0) {
                    activity.resetTimeViews();
                } else {
                    Disposable disposable = activity.disposable;
                    if (disposable != null && !disposable.isDisposed()) {
                        activity.disposable.dispose();
                        activity.disposable = null;
                    }
                    // One tick per second until the end time is reached
                    TimeUnit unit = TimeUnit.SECONDS;
                    Scheduler scheduler = Schedulers.computation();
                    Objects.requireNonNull(unit, "unit is null");
                    Observable<Long> interval = Observable.interval(Math.max(0L, 1), Math.max(0L, 1), unit, scheduler);
                    // There is one emission per whole second plus one, so a remaining time of 3500
                    // gives a count of 4.
                    long count = remaining / 1000L + 1;
                    if (count < 0L) {
                        throw new IllegalArgumentException("count >= 0 required but it was " + count);
                    }
                    CountdownTimeMapper mapper = new CountdownTimeMapper(remaining);
                    // Bound to the activity lifecycle; the new callback's accept() renders each
                    // tick.
                    // Rendered on the main thread: the ticks come on the computation scheduler,
                    // and rendering them there touched the views from a background thread.
                    activity.disposable = ((ObservableLife) interval.take(count).map(mapper).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(activity))).subscribe(new ReadingMeterCallback(activity));
                }
            } catch (ParseException e) {
                // A malformed endTime only prints the stack trace, leaving any earlier countdown
                // and the timer views as they were.
                e.printStackTrace();
            }
        }
        if (model == null) {
            activity.records.clear();
            activity.adapter.notifyDataSetChanged();
        }
    }
}
