package com.mitano.employee.ui.emergency;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.model.response.EmergencyModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FormActivityBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmergencyReportActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The list's report button, as the manager sees it, once the form has its choices. */
    public static EmergencyReportActivity open(List<Activity> stack, EmergencyListActivity list) throws Exception {
        list.binding.fab.performClick();
        EmergencyReportActivity report = (EmergencyReportActivity) Host.pumpUntil(stack, EmergencyReportActivity.class, 3000);
        // the range tree fills the organisation rows and the event types arrive
        Host.await(stack, () -> report.organization != null && !report.eventTypes.isEmpty(), 5000);
        return report;
    }

    /** The manager reports an event in the community the range tree gives; it shows in the list's examining tab. */
    @Test
    public void reportedEventShowsInList() throws Exception {
        EmergencyListActivity list = EmergencyScreens.examiningTab(stack, EmergencyScreens.pendingList(stack, SERVER, "13800000001"));
        EmergencyReportActivity report = open(stack, list);
        FormActivityBinding form = (FormActivityBinding) report.binding;
        assertEquals("阳光花园", form.includeRow1.titleText.getText().toString());
        form.includeRow5.titleText.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pump(stack, 100);
        form.includeRow2.titleText.performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Host.pump(stack, 100);
        form.inputEdit.setText("3号楼消防栓漏水");
        assertTrue(form.subtitleText.isEnabled());
        form.subtitleText.performClick();
        EmergencyScreens.untilFinished(stack, report);

        assertTrue(report.isFinishing());
        // the list reloads its tab when the report is saved
        Host.await(stack, () -> list.emergencyList.size() >= 2, 3000);
        EmergencyModel row = list.emergencyList.get(0);
        assertEquals("3号楼消防栓漏水", row.getEventRecord());
        JsonObject event = SERVER.backend().emergencyRecord(row.getId());
        assertEquals("水浸", event.get("eventTypeName").getAsString());
        assertEquals("阳光花园", event.get("communityName").getAsString());
    }

    /** The event type and time are required: without them the submit button stays off. */
    @Test
    public void withoutTypeAndTimeSubmitStaysOff() throws Exception {
        FormActivityBinding form = (FormActivityBinding) open(stack, EmergencyScreens.pendingList(stack, SERVER, "13800000001")).binding;
        form.inputEdit.setText("3号楼消防栓漏水");
        assertFalse(form.subtitleText.isEnabled());
        assertEquals(form.getRoot().getContext().getString(R.string.hint_select), form.includeRow2.titleText.getText().toString());
    }
}
