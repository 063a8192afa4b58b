/*
 * Claims a waiting complaint from its detail and checks the change in three places: the complaint
 * list, the detail's own rows and buttons, and the full process log screen. The list activity
 * stays on the stack under the detail, so the claim has to switch it to tab status 2 and reload it
 * while the detail is in front. The test waits on list fields and detail text rather than fixed
 * pumps, because both refresh after the claim.
 */
package com.mitano.employee.ui.complaint;

import android.app.Activity;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.bean.ComplaintEventDetailLogBean;
import com.mitano.employee.model.response.ComplaintModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HandleBaseBinding;
import app.databinding.ListLayoutBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintDetailActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Open a waiting complaint, claim it, see it processing in the list and in the log. */
    @Test
    public void claimShowsProcessingInListAndLog() throws Exception {
        // Opens the complaint list on tab "1" with the same login as the other complaint tests,
        // and the first row leads to complaint 5001.
        ComplaintListActivity list = WorkTableStart.open(stack, SERVER, "13800000001", ComplaintListActivity.class, "1");
        WorkTableStart.clickRow(stack, list.binding.rvList, 0);
        ComplaintDetailActivity detail = (ComplaintDetailActivity) Host.pumpUntil(stack, ComplaintDetailActivity.class, 3000);
        HandleBaseBinding screen = (HandleBaseBinding) detail.binding;
        // tvHandle3 is empty until the detail has loaded, so its text length signals that the load
        // has finished.
        Host.await(stack, () -> screen.tvHandle3.length() > 0, 5000);
        assertEquals(detail.getString(R.string.complaint_receive), screen.tvHandle3.getText().toString());

        screen.tvHandle3.performClick();
        // One condition covers the tab switch, the reload and the new status name, so the wait
        // ends only once the list has caught up.
        Host.await(stack, () -> list.tabStatus == 2 && !list.complaints.isEmpty()
                && "处理中".equals(list.complaints.get(0).getStatusName()), 5000);

        // the list moved to the processing tab and shows the claimed complaint there
        assertEquals(2, list.tabStatus);
        ComplaintModel row = list.complaints.get(0);
        assertEquals(Long.valueOf(5001), row.getId());
        assertEquals("处理中", row.getStatusName());
        // the detail now offers handling and abnormal close
        Host.await(stack, () -> detail.getString(R.string.complaint_process_handle).equals(screen.tvHandle.getText().toString()), 5000);
        assertEquals("处理中", ((TextView) WorkTableStart.row(stack, screen.rvList, 0).findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals(detail.getString(R.string.complaint_process_handle), screen.tvHandle.getText().toString());

        // the process log lists the claim
        int logs = detail.imageAdapter.getData().size() - 1;
        WorkTableStart.row(stack, screen.rvList, logs).findViewById(R.id.tv_more_logs).performClick();
        Activity log = Host.pumpUntil(stack, ComplaintEventLogsActivity.class, 3000);
        assertEquals(ComplaintEventLogsActivity.class, log.getClass());
        // The log screen's list is read through its BaseQuickAdapter data, and the newest entry is
        // the last one.
        List<?> entries = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((ListLayoutBinding) ((ComplaintEventLogsActivity) log).binding).recyclerView.getAdapter()).getData();
        ComplaintEventDetailLogBean last = (ComplaintEventDetailLogBean) entries.get(entries.size() - 1);
        // The suffix is passed as the assertion message, so a failure prints the actual log text.
        assertTrue(last.getSuffix(), last.getSuffix().contains("认领"));
    }
}
