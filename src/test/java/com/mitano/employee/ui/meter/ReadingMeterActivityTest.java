package com.mitano.employee.ui.meter;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.ReadingMeterBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReadingMeterActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The reader's open tasks, of the energy tab first, then the water tab narrowed to one project. */
    @Test
    public void listsOpenTasksByTypeAndProject() throws Exception {
        ReadingMeterActivity list = MeterSteps.openTaskList(stack, SERVER);
        ReadingMeterBinding binding = (ReadingMeterBinding) list.binding;
        assertEquals(Arrays.asList("EM09006", "EM09008"), MeterSteps.meterNos(list.records));
        MeterSteps.showWater(stack, list);
        assertEquals(Arrays.asList("WM09001", "WM09002", "WM09004", "WM09005"), MeterSteps.meterNos(list.records));
        binding.projectButton.performClick();
        Host.pump(stack, 300);
        MeterSteps.clickRow(stack, MeterSteps.popupList(), 2);
        Host.pump(stack, 1000);
        assertEquals("滨江苑", binding.projectButton.getText().toString());
        assertEquals(Arrays.asList("WM09005"), MeterSteps.meterNos(list.records));
    }
}
