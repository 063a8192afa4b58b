/*
 * Turns interval tick counts into the milliseconds left, for the countdown that
 * ReadingMeterCallback.onChanged builds.
 */
package app.meter.list;

import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;

import io.reactivex.functions.Function;

public final class CountdownTimeMapper implements Function {
    public final long startTime;

    public CountdownTimeMapper(long j) {
        this.startTime = j;
    }

    // Maps the tick number to the milliseconds still remaining
    @Override
    public final Object apply(Object obj) {
        long j = this.startTime;
        Long l = (Long) obj;
        // Ticks start at 0, so a startTime of 3500 gives the values 3500, 2500, 1500 and 500.
        return this.startTime - l * 1000L;
    }
}
