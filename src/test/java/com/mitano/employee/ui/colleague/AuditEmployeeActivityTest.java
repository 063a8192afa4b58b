/*
 * Exercises AuditEmployeeActivity, reached from a colleague's detail, across three outcomes. A
 * submitted opinion stops the colleague, an empty opinion is refused before any dialog, and a
 * backend refusal leaves the screen open. open and submit carry each test along the same path:
 * detail, identity action, opinion, confirm dialog. SERVER is shared by every test in the class,
 * so the refusal test changes the logged-in user's rights only inside try and restores them in
 * finally.
 */
package com.mitano.employee.ui.colleague;

import android.app.Activity;
import android.app.Dialog;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.colleague.ColleagueScreens;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A manager stops a passed colleague's identity from the colleague's detail, with an opinion and a confirm. */
@RunWith(RobolectricTestRunner.class)
public class AuditEmployeeActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Colleagues tab → the colleague's detail → the stop-identity action, as the manager. */
    private AuditEmployeeActivity open(String name) throws Exception {
        ColleagueInfoNewActivity detail = (ColleagueInfoNewActivity) ColleagueScreens.openDetail(stack,
                ColleagueScreens.colleagueTab(stack, SERVER, "13800000001"), name);
        String disable = detail.getString(R.string.identity_info_disable);
        // The identity action is clicked only after its text becomes the disable label, which the
        // detail fills in after loading. await fails the test if that takes more than 5000 ms.
        assertTrue(Host.await(stack, () -> disable.contentEquals(detail.binding.tvIdInfoCheck.getText()), 5000));
        detail.binding.tvIdInfoCheck.performClick();
        Host.pump(stack, 500);
        // Returns whatever Host reports on top after a 500 ms pump, and the cast fails if the
        // audit screen did not open.
        return (AuditEmployeeActivity) Host.top(stack);
    }

    /** Types the opinion, submits, and confirms the dialog. */
    private void submit(AuditEmployeeActivity audit, String opinion) throws Exception {
        audit.binding.etSuggest.setText(opinion);
        audit.binding.tvSummit.performClick();
        Host.pump(stack, 300);
        // The confirm dialog must be showing after the submit tap. Its button is found by the
        // choose_confirm text inside the dialog's decor view.
        Dialog dialog = Host.shownDialog(audit);
        Host.findByText(dialog.getWindow().getDecorView(), audit.getString(R.string.choose_confirm)).performClick();
    }

    /**
     * Reads the status field from the backend's stored employee record, so assertions see what the
     * request changed rather than what the screen shows.
     */
    private static int status(String phone) {
        return SERVER.backend().employeeRecord(phone).get("status").getAsInt();
    }

    @Test
    public void deactivatesTheColleagueWithTheOpinion() throws Exception {
        AuditEmployeeActivity audit = open("刘洋");
        submit(audit, "已离职");
        assertTrue(Host.await(stack, audit::isFinishing, 5000));
        // The colleague opened by name and the record read by phone must be the same employee in
        // the backend data. After the confirmed submit, that record's status is 4 and the typed
        // opinion is stored under _auditReason.
        assertEquals(4, status("13800000006"));
        assertEquals("已离职", SERVER.backend().employeeRecord("13800000006").get("_auditReason").getAsString());
        assertEquals(audit.getString(R.string.disable_identity_info_suc), Host.toastText());
    }

    @Test
    public void anEmptyOpinionIsRefusedBeforeTheConfirm() throws Exception {
        AuditEmployeeActivity audit = open("李娜");
        audit.binding.tvSummit.performClick();
        Host.pump(stack, 300);
        assertEquals("请填写处理意见", Host.toastText());
        // With no dialog shown and the status still 3, the empty opinion was stopped in the screen
        // and nothing reached the backend.
        assertNull(Host.shownDialog(audit));
        assertEquals(3, status("13800000002"));
    }

    @Test
    public void aRefusedDeactivationShowsTheFailureAndStays() throws Exception {
        AuditEmployeeActivity audit = open("陈刚");
        // The manager loses the audit right while the screen is open: the stand-in refuses.
        SERVER.backend().setEmployee("13800000001", "_manager", false);
        SERVER.backend().setEmployee("13800000001", "isHaveAuditPermission", 0);
        try {
            submit(audit, "调岗");
            String failed = audit.getString(R.string.disable_identity_info_failed);
            assertTrue(Host.await(stack, () -> failed.equals(Host.toastText()), 5000));
            assertEquals(3, status("13800000005"));
            assertTrue(!audit.isFinishing());
        } finally {
            SERVER.backend().setEmployee("13800000001", "_manager", true);
            SERVER.backend().setEmployee("13800000001", "isHaveAuditPermission", 1);
        }
    }
}
