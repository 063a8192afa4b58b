/*
 * A Robolectric test that opens the reader's personal centre from the task list's person icon. It
 * checks the centre's title and the two finished counts loaded from the backend server. It also
 * checks that the records entry shows no count while no reading is kept on the device.
 */
package com.mitano.employee.ui.meter;

import android.app.Activity;
import android.view.View;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.meter.info.MeterInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BottomBarBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MeterInfoActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        // The server is started once for the class; the counts asserted below come from its task
        // data.
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The task list's icon opens the reader's centre with the stand-in's finished counts. */
    @Test
    public void centreShowsReadersFinishedCounts() throws Exception {
        MeterInfoActivity centre = MeterSteps.openCentre(stack, MeterSteps.openTaskList(stack, SERVER));
        BottomBarBinding binding = (BottomBarBinding) centre.binding;
        assertEquals("抄表信息", binding.toolbarBinding.titleText.getText().toString());
        // titleText and countText each show a count with the suffix "个"; the server data yields 1
        // for each.
        assertEquals("1个", binding.titleText.getText().toString());
        assertEquals("1个", binding.countText.getText().toString());
        // no reading kept on the device: no count on the records entry
        assertEquals(View.GONE, binding.subtitleText.getVisibility());
    }
}
