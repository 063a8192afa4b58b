/*
 * Adds information to pending event 7002 through the detail's second button. It then checks both
 * the server record and the detail that reloads after the form finishes.
 */
package com.mitano.employee.ui.emergency;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EditListBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmergencyEventUpdateActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The manager adds information to a pending event; it is kept and the reloaded detail counts it. */
    @Test
    public void updateIsKeptAndShown() throws Exception {
        EmergencyEventDetailActivity detail = EmergencyScreens.detail(stack, EmergencyScreens.pendingList(stack, SERVER, "13800000001"), 7002);
        detail.binding.tvHandle2.performClick();
        EmergencyEventUpdateActivity update = (EmergencyEventUpdateActivity) Host.pumpUntil(stack, EmergencyEventUpdateActivity.class, 3000);
        EditListBinding form = (EditListBinding) update.binding;
        form.editText.setText("水位已降至5厘米");
        form.submitText.performClick();
        EmergencyScreens.untilFinished(stack, update);

        assertTrue(update.isFinishing());
        JsonArray infos = SERVER.backend().emergencyRecord(7002).getAsJsonArray("updateInfos");
        // After one addition the record holds two updates, with the new text last, at index 1.
        assertEquals(2, infos.size());
        assertEquals("水位已降至5厘米", infos.get(1).getAsJsonObject().get("updateContent").getAsString());
        // Allows 4 s for the reloaded view model to hold both updates. The exact count is then
        // checked, so an extra entry would still fail.
        Host.await(stack, () -> detail.viewModel.detailData.getValue().getUpdateInfos().size() >= 2, 4000);
        assertEquals(2, detail.viewModel.detailData.getValue().getUpdateInfos().size());
    }
}
