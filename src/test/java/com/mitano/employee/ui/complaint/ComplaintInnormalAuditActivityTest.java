/*
 * Drives the review of an abnormal-close request on complaint 5004 through the app's screens and
 * checks what the backend server kept. Both tests open the complaint's detail, act on its buttons,
 * pump looper time so the requests and their replies run, and then read the stored record back
 * from the server. The agreeing test stays in the detail, while the refusing test goes through the
 * opinion form first.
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

import app.databinding.HandleBaseBinding;
import app.databinding.SuggestBaseBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintInnormalAuditActivityTest {

    /**
     * Set once for the class, so both tests work against the same server and its records.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets an empty activity stack
     * to hand to the Host helpers.
     */
    private final List<Activity> stack = new ArrayList<>();

    /** Agreeing: complaint 5004's abnormal close is agreed in the detail and the complaint closes. */
    @Test
    public void abnormalCloseIsAgreed() throws Exception {
        ComplaintDetailActivity detail = ComplaintDelayAuditActivityTest.openToReview(stack, SERVER, 5004);
        HandleBaseBinding screen = (HandleBaseBinding) detail.binding;
        assertEquals(detail.getString(R.string.agree_innormal), screen.tvHandle.getText().toString());
        screen.tvHandle.performClick();
        // Gives the agree request and its reply 1.5 s of looper time before the record is read.
        Host.pump(stack, 1500);
        JsonObject stored = SERVER.backend().complaintRecord(5004);
        assertEquals(3, stored.get("orderStatus").getAsInt());
        assertEquals("同意异常关闭", ComplaintDelayAuditActivityTest.lastLog(stored));
    }

    /** Disagreeing: an empty opinion gets its own message, then the opinion is sent. */
    @Test
    public void abnormalCloseIsRefusedWithOpinion() throws Exception {
        ComplaintDetailActivity detail = ComplaintDelayAuditActivityTest.openToReview(stack, SERVER, 5004);
        ((HandleBaseBinding) detail.binding).tvHandle2.performClick();
        ComplaintInnormalAuditActivity audit = (ComplaintInnormalAuditActivity) Host.pumpUntil(stack, ComplaintInnormalAuditActivity.class, 3000);
        SuggestBaseBinding form = (SuggestBaseBinding) audit.binding;

        form.tvSummit.performClick();
        Host.pump(stack, 1100); // the submit takes one tap a second
        // The empty opinion is rejected before anything is sent, and only the toast is checked
        // here; the record is read only after the second submit.
        assertEquals("请填写处理意见", Host.toastText());

        form.etSuggest.setText("消防通道须由物业协调清理");
        form.tvSummit.performClick();
        Host.pump(stack, 1500);
        JsonObject stored = SERVER.backend().complaintRecord(5004);
        // Refusing resets the audit type to 0 and leaves the order at status 2. The log line joins
        // the fixed wording and the typed opinion with a full-width colon.
        assertEquals(0, stored.get("auditType").getAsInt());
        assertEquals(2, stored.get("orderStatus").getAsInt());
        assertEquals("不同意异常关闭：消防通道须由物业协调清理", ComplaintDelayAuditActivityTest.lastLog(stored));
    }
}
