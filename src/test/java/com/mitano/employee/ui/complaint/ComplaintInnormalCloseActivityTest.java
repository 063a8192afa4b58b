/*
 * Applies for an abnormal close of processing complaint 5002 from its detail's second button, then
 * checks the success toast, that the form screen finishes, and the audit type and reason stored on
 * the server.
 */
package com.mitano.employee.ui.complaint;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EditRecyclerBinding;
import app.databinding.HandleBaseBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintInnormalCloseActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Abnormal close applied for from the detail's second button. */
    @Test
    public void abnormalCloseIsAppliedFor() throws Exception {
        // Logs in with the manager's number and opens complaint 5002 from the processing tab,
        // whose tab value is "2".
        ComplaintDetailActivity detail = ComplaintScreens.openProcessing(stack, SERVER, "13800000001", 5002);
        ((HandleBaseBinding) detail.binding).tvHandle2.performClick();
        ComplaintInnormalCloseActivity close = (ComplaintInnormalCloseActivity) Host.pumpUntil(stack, ComplaintInnormalCloseActivity.class, 3000);
        EditRecyclerBinding form = (EditRecyclerBinding) close.binding;
        // The send button starts disabled and only becomes enabled once a reason is typed, so the
        // click below only runs with text in place.
        assertFalse(form.textViewSecond.isEnabled());
        form.editText.setText("车库照明属开发商保修范围");
        assertTrue(form.textViewSecond.isEnabled());
        form.textViewSecond.performClick();
        Host.pump(stack, 1500);

        assertEquals(close.getString(R.string.innorma_complaint_success), Host.toastText());
        assertTrue(close.isFinishing());
        JsonObject stored = SERVER.backend().complaintRecord(5002);
        // Applying sets audit type 2, and the reason is kept in the nested unnormalCauseVo object.
        assertEquals(2, stored.get("auditType").getAsInt());
        assertEquals("车库照明属开发商保修范围", stored.getAsJsonObject("unnormalCauseVo").get("unnormalCloseReason").getAsString());
    }
}
