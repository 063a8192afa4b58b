/*
 * Follows the manager from the work-table tab of the main screen into the complaint list and
 * checks which complaints each tab loads. The test waits on the fragment's passedMode flag before
 * reading the badge, then taps the waiting tile. It then switches to the closed tab and runs a
 * search through the keyboard's search action. Ids are compared as whole lists, so both order and
 * count matter.
 */
package com.mitano.employee.ui.complaint;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.model.response.ComplaintModel;
import com.mitano.employee.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.ComplaintDashboardBaseBinding;
import app.event2.WorkTableFragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintListActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /**
     * Maps the loaded complaints to their ids, keeping list order, so a whole list can be checked
     * with one assertEquals. An empty input gives an empty list.
     */
    private static List<Long> ids(List<ComplaintModel> complaints) {
        List<Long> out = new ArrayList<>();
        for (ComplaintModel complaint : complaints) {
            out.add(complaint.getId());
        }
        return out;
    }

    /** The work-table tile opens the waiting complaints; the closed tab has the search box, and a search filters it. */
    @Test
    public void tileOpensWaitingListAndClosedTabSearches() throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, SERVER, "13800000001");
        main.findViewById(R.id.work_menu).performClick();
        // The cast assumes the work-table page sits at index 2 of the pager's pages, and it fails
        // if that order changes.
        WorkTableFragment table = (WorkTableFragment) ((MainActivity.TabPagerAdapter) main.binding.viewPager.getAdapter()).pages.get(2);
        Host.await(stack, () -> table.passedMode, 3000);
        // The manager's badges show the counts that came before the manager flag.
        assertEquals("1", ((ComplaintDashboardBaseBinding) table.binding).managerTodoCount.getText().toString());
        com.mitano.employee.ui.mine.MineTab.tap(main, "投诉 待接单");
        ComplaintListActivity list = (ComplaintListActivity) Host.pumpUntil(stack, ComplaintListActivity.class, 3000);
        // Rows load asynchronously, so the test waits up to 5 s for the first ones before
        // comparing.
        Host.await(stack, () -> !list.complaints.isEmpty(), 5000);
        assertEquals(Collections.singletonList(5001L), ids(list.complaints));
        assertEquals(View.GONE, list.binding.complaintSearch.getVisibility());

        list.binding.tvEmergency3Manager.performClick();
        // After a tab switch a non-empty check alone could pass on the old rows. Waiting for id
        // 5005 at the top waits for the closed tab's own data.
        Host.await(stack, () -> !list.complaints.isEmpty() && list.complaints.get(0).getId() == 5005L, 5000);
        assertEquals(Collections.singletonList(5005L), ids(list.complaints));
        assertEquals(View.VISIBLE, list.binding.complaintSearch.getVisibility());

        list.binding.complaintSearch.setText("噪音");
        // Calls the editor action directly with IME_ACTION_SEARCH, as a keyboard search key would.
        // The query matches no closed complaint, so the list ends empty.
        list.binding.complaintSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.await(stack, () -> list.complaints.isEmpty(), 5000);
        assertTrue(list.complaints.isEmpty());
    }
}
