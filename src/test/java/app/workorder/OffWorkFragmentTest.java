/*
 * Tests the off-duty order list. After login, the test punches out from the work tab and waits
 * until the server records the change. It then reads the order numbers from the off-duty fragment
 * and taps the first row to open its detail screen. The detail's order number must match that
 * row's order.
 */
package app.workorder;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.event2.WorkOrderFragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The off-duty order list on the work tab. */
@RunWith(RobolectricTestRunner.class)
public class OffWorkFragmentTest {

    /**
     * A stub server shared by the class, started once.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** After punching out, the work tab lists the orders I still hold; a row opens its detail. */
    @Test
    public void offDutyListShowsOrdersIHold() throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, SERVER, "13800000001");
        Host.pump(stack, 1500);
        // The work tab is page 0 of the view pager's adapter. This reference is taken before
        // punching out.
        WorkOrderFragment tab = (WorkOrderFragment) ((MainActivity.TabPagerAdapter) main.binding.viewPager.getAdapter()).pages.get(0);
        com.mitano.employee.ui.mine.MineTab.tap(main, main.getString(com.loganservice.employee.R.string.punch_out));
        // Status 1 is the value seen before punching out. The wait ends when the server's record
        // moves off it, or after three seconds.
        Host.await(stack, () -> SERVER.backend().employeeRecord("13800000001").get("onlineStatus").getAsInt() != 1, 3000);
        Host.pump(stack, 1500);
        // The off-duty page is found by its fragment tag. It is null if punching out did not bring
        // it up.
        OffWorkFragment off = (OffWorkFragment) main.getSupportFragmentManager().findFragmentByTag("off_work");
        assertNotNull("off-duty page", off);
        // The seed's orders in hand for this employee: waiting to accept and in progress.
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < off.workOrders.size(); i++) {
            numbers.add(off.workOrders.get(i).getWorkOrderNo());
        }
        // Sorting with null uses natural string order. Only the set of numbers is asserted, not
        // the order the list shows.
        numbers.sort(null);
        assertEquals(List.of("WO202406001", "WO202406003", "WO202406004", "WO202406005", "WO202406012"), numbers);

        String no = off.workOrders.get(0).getWorkOrderNo();
        // Child 0 of the recycler view is taken to be the row for workOrders.get(0), so the two
        // numbers can be compared.
        off.binding.rvList.getChildAt(0).performClick();
        WorkOrderDetailActivity detail = (WorkOrderDetailActivity) Host.pumpUntil(stack, WorkOrderDetailActivity.class, 3000);
        assertEquals(no, detail.workOrderNo);
    }
}
