/*
 * Walks a full water-meter reading under Robolectric against a backend server started once for the
 * class, then checks that the submitted reading appears on the success-records screen. The
 * MeterSteps helpers open the task list, the meter, the photo step and the submit step, each given
 * the shared stack list that Host uses to pump and find screens. After the submit toast, the test
 * opens the records screen from the centre, waits for the first list load, switches to the water
 * tab and waits for the second load before checking meter numbers and the committed value.
 */
package com.mitano.employee.ui.meter;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.meter.info.MeterInfoActivity;
import com.mitano.employee.ui.meter.input.InputMeterActivity;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;
import com.mitano.employee.ui.meter.record.SuccessRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.TabDataBaseBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SuccessRecordActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * Activities opened during the test, in order; the Host and MeterSteps helpers read and extend
     * it to know which screen is on top.
     */
    private final List<Activity> stack = new ArrayList<>();

    /** A meter read from the task list shows, with the earlier ones, in the successful readings. */
    @Test
    public void submittedReadingShowsInSuccessfulRecords() throws Exception {
        ReadingMeterActivity list = MeterSteps.openTaskList(stack, SERVER);
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, list, "WM09004");
        MeterSteps.takePhoto(stack, input, MeterSteps.photo("wm09004.jpg"));
        MeterSteps.submitReading(stack, input, "60");
        // The toast is checked before leaving the input screen, so a failed submit stops the test
        // here rather than at the record list.
        assertEquals("提交成功", Host.toastText());

        MeterInfoActivity centre = MeterSteps.openCentre(stack, list);
        com.mitano.employee.ui.mine.MineTab.tap(centre, "抄表记录");
        SuccessRecordActivity done = (SuccessRecordActivity) Host.pumpUntil(stack, SuccessRecordActivity.class, 3000);
        // Records load asynchronously, so the list is polled for up to 5000 ms; the tab shown
        // first lists only EM09007.
        Host.await(stack, () -> !done.records.isEmpty(), 5000);
        assertEquals(Arrays.asList("EM09007"), MeterSteps.meterNos(done.records));
        ((TabDataBaseBinding) done.binding).flTabWater.performClick();
        // Tapping the water tab reloads the list; waiting for exactly two entries makes sure the
        // next assertion reads the water records and not the earlier tab's list.
        Host.await(stack, () -> done.records.size() == 2, 5000);
        assertEquals(Arrays.asList("WM09003", "WM09004"), MeterSteps.meterNos(done.records));
        // Index 1 is WM09004, by the order asserted above; its committed reading must equal the
        // "60" typed at submit, compared as a float within 0.001.
        assertEquals(60f, done.records.get(1).readingCurrentCommit, 0.001f);
    }
}
