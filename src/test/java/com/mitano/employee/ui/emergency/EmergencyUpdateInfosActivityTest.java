/*
 * Checks that the "more" link in an emergency event's added information opens that event's update
 * log. The manager's pending list is opened through EmergencyScreens and event 7002's detail is
 * loaded. The test then finds the first detail row holding the link, taps it, and reads the opened
 * screen's adapter data and toolbar title.
 */
package com.mitano.employee.ui.emergency;

import android.app.Activity;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.bean.EmergencyUpdateInfoLogBean;
import com.mitano.employee.ui.complaint.WorkTableStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListLayoutBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EmergencyUpdateInfosActivityTest {

    /**
     * Started once for the class in startServer, before any test runs, and shared by every test
     * here.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * Activities the Host helpers record as screens start; each test instance gets a new, empty
     * list.
     */
    private final List<Activity> stack = new ArrayList<>();

    /** "More" on the detail's added information lists the event's updates. */
    @Test
    public void moreListsUpdates() throws Exception {
        EmergencyEventDetailActivity detail = EmergencyScreens.detail(stack, EmergencyScreens.pendingList(stack, SERVER, "13800000001"), 7002);
        View more = null;
        // Rows are fetched from 0 upward until one contains tv_more_updateInfos; the loop has no
        // upper bound, so it relies on some row holding the link.
        for (int row = 0; more == null; row++) {
            more = WorkTableStart.row(stack, detail.binding.rvList, row).findViewById(R.id.tv_more_updateInfos);
        }
        more.performClick();
        EmergencyUpdateInfosActivity infos = (EmergencyUpdateInfosActivity) Host.pumpUntil(stack, EmergencyUpdateInfosActivity.class, 3000);

        // Reads the adapter's data list rather than the drawn rows, so the checks below do not
        // depend on what the list has laid out.
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((ListLayoutBinding) infos.binding).recyclerView.getAdapter()).getData();
        assertEquals(1, rows.size());
        assertEquals("已调配两台排水泵到场", ((EmergencyUpdateInfoLogBean) rows.get(0)).getUpdateContent());
        assertEquals(infos.getString(R.string.emergency_update_log), ((ListLayoutBinding) infos.binding).toolbarBinding.titleText.getText().toString());
    }
}
