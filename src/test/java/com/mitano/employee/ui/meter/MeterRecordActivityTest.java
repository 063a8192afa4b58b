/*
 * A Robolectric test of the offline path, end to end. A reading submitted in offline mode stays on
 * the device, and the server task remains unchanged. The stored reading then shows up as a count
 * in the personal centre and as a row in the failed-records screen. A batch upload from that
 * screen sends it to the server and empties the list. A single test carries state through all
 * three screens.
 */
package com.mitano.employee.ui.meter;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.meter.info.MeterInfoActivity;
import com.mitano.employee.ui.meter.input.InputMeterActivity;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;
import com.mitano.employee.ui.meter.record.MeterRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BottomBarBinding;
import app.databinding.RefreshListBinding6;
import app.databinding.SwitchFormBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MeterRecordActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /**
     * A reading saved in offline mode is kept on the device, shows in the failed records,
     * and the batch upload there takes it to the stand-in.
     */
    @Test
    public void offlineReadingShowsAndBatchUploadReachesStandIn() throws Exception {
        ReadingMeterActivity list = MeterSteps.openTaskList(stack, SERVER);
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, list, "WM09002");
        ((SwitchFormBinding) input.binding).enableSwitch.performClick();
        MeterSteps.takePhoto(stack, input, MeterSteps.photo("offline.jpg"));
        MeterSteps.submitReading(stack, input, "101.5");
        assertEquals("离线模式，已保存至失败记录", Host.toastText());
        assertTrue(input.isFinishing());
        // The server task is still init, so the offline submit sent nothing.
        assertEquals("init", SERVER.backend().meterTask(9002).get("status").getAsString());

        MeterInfoActivity centre = MeterSteps.openCentre(stack, list);
        // subtitleText shows "1", the count of readings kept on the device, which the centre test
        // expects to be hidden when there are none.
        assertEquals("1", ((BottomBarBinding) centre.binding).subtitleText.getText().toString());
        com.mitano.employee.ui.mine.MineTab.tap(centre, "上传失败记录");
        MeterRecordActivity records = (MeterRecordActivity) Host.pumpUntil(stack, MeterRecordActivity.class, 3000);
        // After the screen appears, a further 1000 ms lets it load its stored records.
        Host.pump(stack, 1000);
        assertEquals(1, records.records.size());
        assertEquals("WM09002", records.records.get(0).meterNo);

        ((RefreshListBinding6) records.binding).titleView.performClick();
        // Waits up to 5000 ms for the completion toast, since the upload runs off the main thread.
        Host.await(stack, () -> "上传完成".equals(Host.toastText()), 5000);
        Host.pump(stack, 1000);
        JsonObject task = SERVER.backend().meterTask(9002);
        assertEquals("done", task.get("status").getAsString());
        assertEquals(101.5f, task.get("readingCurrentCommit").getAsFloat(), 0.001f);
        // After a successful upload, the stored record is removed from the list and the upload
        // button is hidden.
        assertEquals(0, records.records.size());
        assertEquals(View.GONE, ((RefreshListBinding6) records.binding).titleView.getVisibility());
    }
}
