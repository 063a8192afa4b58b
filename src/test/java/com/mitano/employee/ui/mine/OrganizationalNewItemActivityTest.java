/*
 * Tests OrganizationalNewItemActivity, the picker that the emergency report form opens for its
 * company, service centre and community rows. report reaches the form from the emergency pending
 * list of a logged-in employee. pick taps a form row, waits for the picker's choices, clicks the
 * named one and pumps until the form is back on top. The tests check that picks fill the rows in
 * order and set the report's community code, and that asking for a community before a service
 * centre shows a message.
 */
package com.mitano.employee.ui.mine;

import android.app.Activity;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.complaint.WorkTableStart;
import com.mitano.employee.ui.emergency.EmergencyReportActivity;
import com.mitano.employee.ui.emergency.EmergencyReportActivityTest;
import com.mitano.employee.ui.emergency.EmergencyScreens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FormActivityBinding;
import app.databinding.MultiStateListBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrganizationalNewItemActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    private EmergencyReportActivity report() throws Exception {
        // Opens the report through EmergencyReportActivityTest.open from the pending list, so the
        // form is set up the way the emergency tests set it up.
        return EmergencyReportActivityTest.open(stack, EmergencyScreens.pendingList(stack, SERVER, "13800000001"));
    }

    /** Taps a row of the report form, then the named choice of the picker it opens. */
    private void pick(android.view.View row, String name) throws Exception {
        row.performClick();
        // The top screen after up to 3000 ms is cast; the cast fails the test if the picker did
        // not open.
        OrganizationalNewItemActivity picker = (OrganizationalNewItemActivity) Host.pumpUntil(stack, OrganizationalNewItemActivity.class, 3000);
        Host.await(stack, () -> !picker.choices.isEmpty(), 5000);
        int i = 0;
        // Linear search by name; a missing name runs past the end and throws
        // IndexOutOfBoundsException.
        while (!name.equals(picker.choices.get(i).getName())) {
            i++;
        }
        WorkTableStart.clickRow(stack, ((MultiStateListBinding) picker.binding).recyclerView, i);
        // Pumping until the form is on top lets the choice reach its row before the next row is
        // tapped.
        Host.pumpUntil(stack, EmergencyReportActivity.class, 3000);
    }

    /** Company, service centre and community are picked in turn for a report. */
    @Test
    public void picksCompanyServiceAndCommunity() throws Exception {
        EmergencyReportActivity report = report();
        FormActivityBinding form = (FormActivityBinding) report.binding;
        pick(form.includeRow3.titleText, "华南区域");
        // After a company is chosen, the service row shows hint_select, so a new company leaves
        // the service centre unchosen.
        assertEquals(report.getString(R.string.hint_select), form.includeRow4.titleText.getText().toString());
        pick(form.includeRow4.titleText, "天河服务中心");
        pick(form.includeRow1.titleText, "云山府");

        assertEquals("华南区域", form.includeRow3.titleText.getText().toString());
        assertEquals("天河服务中心", form.includeRow4.titleText.getText().toString());
        assertEquals("云山府", form.includeRow1.titleText.getText().toString());
        // The community pick sets the report's organisation code as well as the row label.
        assertEquals("CM005", report.organization.getCommunityCode());
    }

    /** A community needs a service centre first: after a new company the code's own message asks for it. */
    @Test
    public void communityBeforeServiceGetsMessage() throws Exception {
        EmergencyReportActivity report = report();
        FormActivityBinding form = (FormActivityBinding) report.binding;
        pick(form.includeRow3.titleText, "华南区域");
        // The community row is tapped after a company but before any service centre.
        form.includeRow1.titleText.performClick();
        // The short pump gives the toast time to be shown before it is read.
        Host.pump(stack, 200);
        assertEquals(report.getString(R.string.pls_service_companies), Host.toastText());
    }
}
