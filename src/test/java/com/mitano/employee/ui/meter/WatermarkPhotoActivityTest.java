/*
 * Checks the photo step of a water-meter reading: taking a photo opens WatermarkPhotoActivity,
 * which stamps the project name, writes the result to a new path and returns that path to
 * InputMeterActivity. The watermark screen's fields, result code and result intent are read
 * through Robolectric shadows, and the input screen's view model shows that the path arrived.
 */
package com.mitano.employee.ui.meter;

import android.app.Activity;
import android.content.Intent;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.meter.input.InputMeterActivity;
import com.mitano.employee.ui.meter.input.WatermarkPhotoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WatermarkPhotoActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The meter photo gets the project's watermark, and confirming hands the marked photo back. */
    @Test
    public void photoIsWatermarkedAndHandedBack() throws Exception {
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09004");
        File photo = MeterSteps.photo("wm09004.jpg");
        WatermarkPhotoActivity watermark = MeterSteps.takePhoto(stack, input, photo);
        assertEquals("阳光花园", watermark.content);
        assertNotNull(watermark.resultPath);
        // The result path differs from the source photo's, so the watermark is written to a new
        // file rather than in place.
        assertNotEquals(photo.getAbsolutePath(), watermark.resultPath);
        Intent result = shadowOf(watermark).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(watermark).getResultCode());
        // The path travels back under the "RESULT" extra; the next assertion checks that the input
        // screen stored that same path in its view model.
        assertEquals(watermark.resultPath, result.getStringExtra("RESULT"));
        assertEquals(watermark.resultPath, input.viewModel.localPath);
    }
}
