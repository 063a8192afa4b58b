package com.mitano.employee.ui.workorder;

import android.content.Intent;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private static boolean logged(WorkOrderDetailActivity detail, String text) {
        for (WorkOrderLogEntity log : detail.workOrder.workOrderLogList) {
            if (String.valueOf(log.description).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Job 15 + 16: the detail of an order waiting for me, accept it, the next detail and log show it accepted. */
    @Test
    public void acceptShowsAcceptedInDetailAndLog() throws Exception {
        WorkOrderSession s = new WorkOrderSession(SERVER).logIn("13800000001");
        WorkOrderDetailActivity detail = s.detail(EnumUtil.WorkOrderEntryEnum.OTHER.code, 1, "WO202406001");
        s.pump(1000);
        assertEquals(EnumUtil.WorkOrderStatusEnum.WAITING_ACCEPT.status, detail.workOrder.status);
        s.click("接单");
        s.pump(1500);
        assertEquals(7, SERVER.backend().workOrder("WO202406001").getAsJsonObject("workOrder").get("status").getAsInt());
        assertEquals(EnumUtil.WorkOrderStatusEnum.DOING.status, detail.workOrder.status);
        assertTrue(logged(detail, "张伟已接单，开始处理"));
        String screen = s.screen();
        assertTrue(screen, screen.contains("填写结果") && screen.contains("无法处理"));
    }

    /** Job 27: the log page lists the order's logs stored with the detail. */
    @Test
    public void logPageListsTheOrdersLogs() throws Exception {
        WorkOrderSession s = new WorkOrderSession(SERVER).logIn("13800000001");
        s.detail(EnumUtil.WorkOrderEntryEnum.DOING.code, 1, "WO202406003");
        s.pump(1000);
        s.open(WorkOrderLogsActivity.class, new Intent().putExtra("workOrderNo", "WO202406003"));
        s.pump(500);
        String screen = s.screen();
        String first = SERVER.backend().workOrder("WO202406003").getAsJsonArray("workOrderProgressList").get(0)
                .getAsJsonObject().get("description").getAsString();
        assertTrue(screen, screen.contains(first));
    }

    /** Job 12: the doing list shows my orders in progress from the stand-in. */
    @Test
    public void doingListShowsMyOrders() throws Exception {
        WorkOrderSession s = new WorkOrderSession(SERVER).logIn("13800000001");
        s.open(WorkOrderBaseListActivity.class, new Intent().putExtra("work_order_entry", EnumUtil.WorkOrderEntryEnum.DOING.code));
        s.pump(1500);
        String screen = s.screen();
        assertTrue(screen, screen.contains("WO202406003"));
    }
}
