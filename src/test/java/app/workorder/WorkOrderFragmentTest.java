package app.workorder;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.workorder.AllWorkActivity;
import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import app.databinding.WorkOrderTabsBinding;
import cn.bertsir.zbar.QrManager;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The on-duty work-order home (work tab, on duty, skills passed): its list, counts and the QR panel. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderFragmentTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Logs the manager in (on duty, skills passed) and returns the work tab's on-duty page. */
    private WorkOrderFragment home() throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, SERVER, "13800000001");
        Host.pump(stack, 1500);
        return (WorkOrderFragment) main.getSupportFragmentManager().findFragmentByTag("on_work");
    }

    private static TreeSet<String> numbers(List<WorkOrderBean> orders) {
        TreeSet<String> numbers = new TreeSet<>();
        for (WorkOrderBean order : orders) {
            numbers.add(order.getWorkOrderNo());
        }
        return numbers;
    }

    /** My open orders and the grab order, the exception and wait-check counts; a row opens the detail. */
    @Test
    public void homeListsMyOpenOrdersAndCounts() throws Exception {
        WorkOrderFragment home = home();
        // The seed: mine waiting/doing, plus the order open for grabbing.
        assertEquals(new TreeSet<>(Arrays.asList("WO202406001", "WO202406002", "WO202406003", "WO202406004", "WO202406005",
                "WO202406012")), numbers(home.orders));
        assertEquals(home.orders.size(), home.binding.listView.getAdapter().getItemCount());
        // Exceptions: the order waiting for assignment and the overdue one; wait-check: one to audit, one delay request.
        assertEquals("2", home.binding.tabsLayout.countText.getText().toString());
        assertEquals("2", home.binding.tabsLayout.titleText.getText().toString());

        String no = home.orders.get(0).getWorkOrderNo();
        home.binding.listView.getChildAt(0).performClick();
        WorkOrderDetailActivity detail = (WorkOrderDetailActivity) Host.pumpUntil(stack, WorkOrderDetailActivity.class, 3000);
        assertEquals(no, detail.workOrderNo);
        assertEquals(EnumUtil.WorkOrderEntryEnum.OTHER, detail.entryType);
    }

    /** The manager's skills show the exception, wait-check and all-orders entries with their badges; each opens its list. */
    @Test
    public void managerReachesExceptionWaitCheckAndAllOrders() throws Exception {
        WorkOrderFragment home = home();
        WorkOrderTabsBinding tabs = home.binding.tabsLayout;
        for (View shown : new View[]{tabs.statusPanel, tabs.countText, tabs.sortPanel, tabs.titleText, home.binding.sideLeftPanel}) {
            assertEquals(View.VISIBLE, shown.getVisibility());
        }
        tabs.statusPanel.performClick();
        WorkOrderBaseListActivity exceptions = (WorkOrderBaseListActivity) Host.pumpUntil(stack, WorkOrderBaseListActivity.class, 3000);
        assertEquals(EnumUtil.WorkOrderEntryEnum.EXCEPTION, exceptions.entryEnum);
        exceptions.finish();
        tabs.sortPanel.performClick();
        WorkOrderBaseListActivity waitCheck = (WorkOrderBaseListActivity) Host.pumpUntil(stack, WorkOrderBaseListActivity.class, 3000);
        assertEquals(EnumUtil.WorkOrderEntryEnum.WAIT_CHECK, waitCheck.entryEnum);
        waitCheck.finish();
        home.binding.sideLeftPanel.performClick();
        assertTrue(Host.pumpUntil(stack, AllWorkActivity.class, 3000) instanceof AllWorkActivity);
    }

    /** The scan panel asks for the camera, the scanned point code lists the orders at that point. */
    @Test
    public void scannedPointCodeListsItsOrders() throws Exception {
        WorkOrderFragment home = home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        com.mitano.employee.ui.mine.MineTab.tap(home.getActivity(), "扫码");
        assertTrue("scan started", QrManager.deliver("{\"code\":\"PC-B001001-201\"}"));
        WorkOrderBaseListActivity list = (WorkOrderBaseListActivity) Host.pumpUntil(stack, WorkOrderBaseListActivity.class, 3000);
        Host.pump(stack, 1500);
        assertEquals(new TreeSet<>(Arrays.asList("WO202406004")), numbers(list.workOrders));
    }

    /** A code that is not a point code gets the code's own message and opens nothing. */
    @Test
    public void foreignCodeIsRefused() throws Exception {
        WorkOrderFragment home = home();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        com.mitano.employee.ui.mine.MineTab.tap(home.getActivity(), "扫码");
        assertTrue("scan started", QrManager.deliver("https://example.org/not-a-point"));
        Host.pump(stack, 300);
        assertEquals("无效二维码！", Host.toastText());
        assertTrue(Host.top(stack) instanceof MainActivity);
    }
}
