/*
 * Tests the examine form for emergency event 7001, which the manager reaches through the examining
 * tab and the detail's third button. open leaves the form ready. pickLevel chooses a level by
 * clicking a row in the dialog that the header icon opens. One test approves with a level and an
 * instruction, then checks the stored status, the level name and the last log. The other checks
 * both validation toasts and that the event stays at status 1.
 */
package com.mitano.employee.ui.emergency;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EditFormBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmergencyEventExaminsActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** From the manager's examining tab: the event in examination, its examine button and the form. */
    private EmergencyEventExaminsActivity open() throws Exception {
        EmergencyListActivity list = EmergencyScreens.examiningTab(stack, EmergencyScreens.pendingList(stack, SERVER, "13800000001"));
        EmergencyEventDetailActivity detail = EmergencyScreens.detail(stack, list, 7001);
        detail.binding.tvHandle3.performClick();
        EmergencyEventExaminsActivity examine = (EmergencyEventExaminsActivity) Host.pumpUntil(stack, EmergencyEventExaminsActivity.class, 3000);
        // Gives the new form half a second of looper time to settle before a test touches it.
        Host.pump(stack, 500);
        return examine;
    }

    /** Picks the level at the given row of the level tree's picker. */
    private void pickLevel(EmergencyEventExaminsActivity examine, int row) throws Exception {
        ((EditFormBinding) examine.binding).headerInclude.firstIcon.performClick();
        // Clicks the row at that index in the most recent dialog. That dialog must be the
        // AlertDialog the header icon just opened, or the cast fails.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(row);
        Host.pump(stack, 100);
    }

    /** The manager sets the level from the level tree and gives an instruction; the event moves on to handling. */
    @Test
    public void approveSetsLevelAndMovesEventOn() throws Exception {
        EmergencyEventExaminsActivity examine = open();
        EditFormBinding form = (EditFormBinding) examine.binding;
        // Row 1 of the picker gives the level name checked on the next line.
        pickLevel(examine, 1);
        assertEquals("较大", form.headerInclude.titleText.getText().toString());
        form.inputField.setText("立即切断电源并排查");
        form.footerText.performClick();
        EmergencyScreens.untilFinished(stack, examine);

        assertTrue(examine.isFinishing());
        JsonObject event = SERVER.backend().emergencyRecord(7001);
        // Approval moves the event from status 1 to 2 and stores the chosen level's name. The log
        // suffix joins the level and the instruction.
        assertEquals(2, event.get("eventStatus").getAsInt());
        assertEquals("较大", event.get("eventLevelName").getAsString());
        JsonArray logs = event.getAsJsonArray("eventLogs");
        assertEquals("批示为较大事件：立即切断电源并排查", logs.get(logs.size() - 1).getAsJsonObject().get("suffix").getAsString());
    }

    /** Without a level the code asks for one; with a level but no opinion it asks for the opinion. */
    @Test
    public void missingLevelOrOpinionGetsItsMessage() throws Exception {
        EmergencyEventExaminsActivity examine = open();
        EditFormBinding form = (EditFormBinding) examine.binding;
        form.inputField.setText("立即切断电源并排查");
        form.footerText.performClick();
        // The 1.1 s lets the toast show. The level is checked before the opinion, so a missing
        // level is reported even when text is present.
        Host.pump(stack, 1100);
        assertEquals("请判定事件等级", Host.toastText());

        // Clears the opinion and then picks row 0, so the second submit lacks only the opinion.
        form.inputField.setText("");
        pickLevel(examine, 0);
        form.footerText.performClick();
        Host.pump(stack, 300);
        assertEquals("请填写处理意见", Host.toastText());
        // Neither submit changed the event, which is still at status 1.
        assertEquals(1, SERVER.backend().emergencyRecord(7001).get("eventStatus").getAsInt());
    }
}
