/*
 * Walks the manager's complaint delay application end to end. From a processing complaint's
 * detail, the delay link opens ComplaintDelayActivity, where hours are picked from a list dialog
 * and a reason is typed. Submitting shows a success toast, finishes the screen and writes the
 * request into complaint 5002's stored record. ComplaintScreens and WorkTableStart lead the test
 * to the right row.
 */
package com.mitano.employee.ui.complaint;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HandleBaseBinding;
import app.databinding.ScrollFormBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplaintDelayActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The manager's delay link on a processing complaint, hours picked, reason given. */
    @Test
    public void delayIsAppliedFor() throws Exception {
        ComplaintDetailActivity detail = ComplaintScreens.openProcessing(stack, SERVER, "13800000001", 5002);
        // The delay link lives in the first row of the detail's list, so that row view is fetched
        // before clicking it.
        WorkTableStart.row(stack, ((HandleBaseBinding) detail.binding).rvList, 0).findViewById(R.id.ll_delay_time).performClick();
        ComplaintDelayActivity delay = (ComplaintDelayActivity) Host.pumpUntil(stack, ComplaintDelayActivity.class, 3000);
        ScrollFormBinding form = (ScrollFormBinding) delay.binding;
        // The action starts disabled and is enabled once both the hours and the reason have been
        // filled in.
        assertFalse(form.tvAction.isEnabled());

        form.itemFormSecond.rootLayout.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Index 23 yields the 24-hour entry, which is checked through the title text and later
        // through delayHours being 24.
        shadowOf(picker).clickOnItem(23);
        assertEquals("24小时", form.itemFormSecond.titleText.getText().toString());
        form.etInput.setText("需等待厂家配送灯具");
        assertTrue(form.tvAction.isEnabled());
        form.tvAction.performClick();
        Host.pump(stack, 1500);

        assertEquals(delay.getString(R.string.innormal_delay_success), Host.toastText());
        assertTrue(delay.isFinishing());
        JsonObject stored = SERVER.backend().complaintRecord(5002);
        // After the application the stored record's auditType is 1, and delayCauseVo holds the
        // chosen hours and the typed reason.
        assertEquals(1, stored.get("auditType").getAsInt());
        JsonObject cause = stored.getAsJsonObject("delayCauseVo");
        assertEquals(24, cause.get("delayHours").getAsInt());
        assertEquals("需等待厂家配送灯具", cause.get("delayReason").getAsString());
    }
}
