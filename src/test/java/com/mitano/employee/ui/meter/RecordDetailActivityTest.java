/*
 * A Robolectric test that goes from the personal centre to the successful-readings list and opens
 * its first row. It checks the detail screen's title, meter number, location, previous and current
 * readings as the backend server holds them. It also checks that the reading field is disabled, so
 * the detail is read-only.
 */
package com.mitano.employee.ui.meter;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.meter.info.MeterInfoActivity;
import com.mitano.employee.ui.meter.record.RecordDetailActivity;
import com.mitano.employee.ui.meter.record.SuccessRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SwitchFormBinding;
import app.databinding.TabDataBaseBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** A row of the successful readings opens its read-only detail. */
    @Test
    public void successfulRowOpensReadOnlyDetail() throws Exception {
        MeterInfoActivity centre = MeterSteps.openCentre(stack, MeterSteps.openTaskList(stack, SERVER));
        // Tapping the centre entry by its visible label opens the successful-readings screen.
        com.mitano.employee.ui.mine.MineTab.tap(centre, "抄表记录");
        SuccessRecordActivity done = (SuccessRecordActivity) Host.pumpUntil(stack, SuccessRecordActivity.class, 3000);
        // The list loads from the server asynchronously, so the test waits up to 5000 ms before
        // clicking a row.
        Host.await(stack, () -> !done.records.isEmpty(), 5000);
        // Row 0 is the only successful reading in the server's data, EM09007.
        MeterSteps.clickRow(stack, ((TabDataBaseBinding) done.binding).rvData, 0);
        RecordDetailActivity detail = (RecordDetailActivity) Host.pumpUntil(stack, RecordDetailActivity.class, 3000);
        SwitchFormBinding form = (SwitchFormBinding) detail.binding;
        assertEquals("电表", form.toolbarLayout.titleText.getText().toString());
        assertEquals("EM09007", form.textFive.getText().toString());
        assertEquals("电表-1号楼201", form.textTwo.getText().toString());
        // textOne holds the previous reading and remarkEdit the submitted one, each as a float
        // formatted with one decimal.
        assertEquals("2310.0", form.textOne.getText().toString());
        assertEquals("2402.0", form.remarkEdit.getText().toString());
        // The reading field is disabled on the detail screen, so a stored reading can't be edited
        // there.
        assertFalse(form.remarkEdit.isEnabled());
    }
}
