/*
 * Covers a manager auditing a complaint's delay request both ways. Agreeing goes straight through
 * the detail's main button. Disagreeing goes through ComplaintDelayAuditActivity, where an empty
 * opinion is refused first. Both paths finish the screens involved, leave auditType at 0 in the
 * stored record and append a log entry whose suffix the tests compare.
 */
package com.mitano.employee.ui.complaint;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EditTwoTextBinding;
import app.databinding.HandleBaseBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintDelayAuditActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The manager's to-review tab, complaint 5003 waits for its delay to be audited. */
    static ComplaintDetailActivity openToReview(List<Activity> stack, BackendServer server, long id) throws Exception {
        return ComplaintScreens.open(stack, server, "13800000001", "4", id);
    }

    /**
     * Returns the suffix of the newest log entry, taken as the last element of complaintLogListVo.
     * An empty log array would make the index -1 and throw.
     */
    static String lastLog(JsonObject complaint) {
        JsonArray logs = complaint.getAsJsonArray("complaintLogListVo");
        return logs.get(logs.size() - 1).getAsJsonObject().get("suffix").getAsString();
    }

    /** Agreeing: the detail's agree button. */
    @Test
    public void delayIsAgreedInDetail() throws Exception {
        ComplaintDetailActivity detail = openToReview(stack, SERVER, 5003);
        HandleBaseBinding screen = (HandleBaseBinding) detail.binding;
        assertEquals(detail.getString(R.string.agree_delay), screen.tvHandle.getText().toString());
        screen.tvHandle.performClick();
        Host.pump(stack, 1500);
        assertEquals(detail.getString(R.string.approve_complaint_success), Host.toastText());
        assertTrue(detail.isFinishing());
        JsonObject stored = SERVER.backend().complaintRecord(5003);
        // Agreeing leaves auditType at 0, the same value the refusal path leaves.
        assertEquals(0, stored.get("auditType").getAsInt());
        assertEquals("同意延期申请", lastLog(stored));
    }

    /** Disagreeing: an empty opinion is refused with its own message, then the opinion is sent. */
    @Test
    public void delayIsRefusedWithOpinion() throws Exception {
        ComplaintDetailActivity detail = openToReview(stack, SERVER, 5003);
        ((HandleBaseBinding) detail.binding).tvHandle2.performClick();
        ComplaintDelayAuditActivity audit = (ComplaintDelayAuditActivity) Host.pumpUntil(stack, ComplaintDelayAuditActivity.class, 3000);
        EditTwoTextBinding form = (EditTwoTextBinding) audit.binding;

        form.rightText.performClick();
        // Pumping 1100 ms, past the one-second spacing between taps, lets the second submit below
        // go through instead of being ignored.
        Host.pump(stack, 1100); // the submit takes one tap a second
        assertEquals("请填写处理意见", Host.toastText());

        form.editText.setText("排班调整可当天完成");
        form.rightText.performClick();
        Host.pump(stack, 1500);
        assertTrue(audit.isFinishing());
        // A sent refusal finishes both the opinion screen and the detail beneath it.
        assertTrue(detail.isFinishing());
        JsonObject stored = SERVER.backend().complaintRecord(5003);
        assertEquals(0, stored.get("auditType").getAsInt());
        // The suffix joins the refusal text and the typed opinion with a full-width colon.
        assertEquals("不同意延期申请：排班调整可当天完成", lastLog(stored));
    }
}
