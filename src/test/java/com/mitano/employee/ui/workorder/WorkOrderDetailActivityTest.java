/*
 * Exercises the work order detail and the screens around it: lists, the log page, accepting,
 * approving an extension, calling the handler, and the estate transfer page. Each test gets a
 * fresh session from session() and logs in. It then opens a screen and pumps so loading can finish
 * before acting through the UI. The results are checked on the screen, in the activity's fields,
 * or in the backend server's record. logged looks through the detail's loaded log list for a
 * description containing the given text.
 */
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric runs the activities, dialogs and started intents on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private WorkOrderSession session;

    /**
     * Replaces the field on each call so every test starts its own session; logIn is chained on
     * the returned object.
     */
    private WorkOrderSession session() {
        session = new WorkOrderSession(SERVER);
        return session;
    }

    private static boolean logged(WorkOrderDetailActivity detail, String text) {
        for (WorkOrderLogEntity log : detail.workOrder.workOrderLogList) {
            // String.valueOf turns a null description into "null" instead of throwing, so entries
            // with no description are simply checked against that text.
            if (String.valueOf(log.description).contains(text)) {
                return true;
            }
        }
        // False when no entry matches, including when the log list is empty.
        return false;
    }


    /** The log page lists the order's logs stored with the detail. */
    @Test
    public void logPageListsTheOrdersLogs() throws Exception {
        WorkOrderSession s = session().logIn("13800000001");
        s.detail(EnumUtil.WorkOrderEntryEnum.DOING.code, 1, "WO202406003");
        s.pump(1000);
        // The detail is opened and pumped first so the order's logs are loaded; the log page is
        // then started directly with only the order number extra.
        s.open(WorkOrderLogsActivity.class, new Intent().putExtra("workOrderNo", "WO202406003"));
        s.pump(500);
        String screen = s.screen();
        // Only the first progress entry's description is looked for, anywhere in the screen's
        // text.
        String first = SERVER.backend().workOrder("WO202406003").getAsJsonArray("workOrderProgressList").get(0)
                .getAsJsonObject().get("description").getAsString();
        assertTrue(screen, screen.contains(first));
    }

    /** The doing list shows my orders in progress from the stand-in. */
    @Test
    public void doingListShowsMyOrders() throws Exception {
        WorkOrderSession s = session().logIn("13800000001");
        WorkOrderBaseListActivity list = s.open(WorkOrderBaseListActivity.class,
                new Intent().putExtra("work_order_entry", EnumUtil.WorkOrderEntryEnum.DOING.code));
        s.pump(1500);
        // The first listed order must be status 7 in the backend and handled by employee 1001.
        String no = list.workOrders.get(0).getWorkOrderNo();
        assertEquals(7, SERVER.backend().workOrder(no).getAsJsonObject("workOrder").get("status").getAsInt());
        assertEquals(1001, SERVER.backend().workOrder(no).getAsJsonObject("workOrder").get("disposeEmployeeId").getAsInt());
        list.binding.recyclerView.getChildAt(0).performClick();
        // Tapping the first row must open the detail for that same order, compared by workOrderNo.
        assertEquals(WorkOrderDetailActivity.class, Host.pumpUntil(s.stack, WorkOrderDetailActivity.class, 2000).getClass());
        assertEquals(no, ((WorkOrderDetailActivity) s.top()).workOrderNo);
    }

    /** Without a processing method and a non-blank description the result cannot be submitted. */
    @Test
    public void blankResultCannotBeSubmitted() throws Exception {
        WorkOrderSession s = session().logIn("13800000001");
        FillResultActivity fill = s.fillResult("WO202406003");
        // Three spaces count as blank, so submit stays disabled even though the text is not empty.
        fill.binding.editText.setText("   ");
        assertFalse(fill.binding.rightText.isEnabled());
        // With no method chosen, the method field still shows the select hint.
        assertEquals(fill.getString(com.loganservice.employee.R.string.hint_select), fill.binding.itemForm.timeText.getText().toString());
    }

    /** All orders (with the device location fed in), opened from the list into the detail. */
    @Test
    public void allOrdersListOpensDetail() throws Exception {
        WorkOrderSession s = session().logIn("13800000001");
        // The location is set on the app instance before the list opens so its load has a position
        // to use.
        com.mitano.employee.App.instance.locationBean = new com.mitano.employee.bean.GetLocationBean(121.5, 31.2, "上海市", "021", "浦东新区", "310115");
        AllWorkActivity all = s.open(AllWorkActivity.class, new Intent());
        s.pump(1500);
        assertTrue(all.displayList.size() > 1);
        String no = all.displayList.get(0).getWorkOrderNo();
        // The first row is tapped after its order number is taken from displayList, so the two can
        // be compared once the detail opens.
        all.binding.recyclerView.getChildAt(0).performClick();
        assertEquals(WorkOrderDetailActivity.class, Host.pumpUntil(s.stack, WorkOrderDetailActivity.class, 2000).getClass());
        assertEquals(no, ((WorkOrderDetailActivity) s.top()).workOrderNo);
    }

    /** The manager approves a pending extension from the wait-check detail. */
    @Test
    public void managerApprovesExtension() throws Exception {
        WorkOrderSession s = session().logIn("13800000001");
        s.detail(EnumUtil.WorkOrderEntryEnum.WAIT_CHECK.code, 1, "WO202406003");
        s.pump(1000);
        // Approving sets the latest delay application's status to 2 in the backend.
        s.click("同意延期");
        s.pump(1500);
        assertEquals(2, SERVER.backend().workOrder("WO202406003").getAsJsonObject("latestWorkOrderDelayApplying").get("status").getAsInt());
    }

    /** Accepting a waiting order; the stand-in has it in progress and the reloaded detail logs it. */
    @Test
    public void acceptedOrderShowsAsAccepted() throws Exception {
        WorkOrderSession s = session().logIn("13800000001");
        WorkOrderDetailActivity detail = s.detail(EnumUtil.WorkOrderEntryEnum.DOING.code, 1, "WO202406001");
        s.pump(1000);
        s.click("接单");
        s.pump(1500);
        // The toast, the backend status, the detail's own status and a log containing 已接单 must all
        // agree, which shows the detail reloaded after accepting.
        assertEquals("接单成功", Host.toastText());
        assertEquals(7, SERVER.backend().workOrder("WO202406001").getAsJsonObject("workOrder").get("status").getAsInt());
        assertEquals(7, detail.workOrder.status);
        assertTrue(logged(detail, "已接单"));
    }

    /** From the exception list the manager calls the employee handling an order. */
    @Test
    public void managerCallsHandlingEmployee() throws Exception {
        WorkOrderSession s = session().logIn("13800000001");
        s.detail(EnumUtil.WorkOrderEntryEnum.EXCEPTION.code, 1, "WO202406010");
        s.pump(1000);
        // CALL_PHONE is granted first so tapping the contact action reaches the confirm dialog and
        // then the call intent.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        s.click("联系员工");
        android.view.View dialog = Host.shownDialog(s.top()).getWindow().getDecorView();
        // The confirm dialog names the handling employee and their number.
        assertTrue(Host.findByText(dialog, "拨打李娜的电话 13800000002？") != null);
        // Not s.click: the dialer's intent names no screen for the host to launch.
        Host.findByText(dialog, "拨打").performClick();
        // The call intent is read from the shadow application's queue of started activities
        // instead of being launched.
        Intent call = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel: URI carries the handler's number shown in the dialog.
        assertEquals("tel:13800000002", call.getDataString());
    }

    /** An order passed on to the estate shows its progress page from the detail. */
    @Test
    public void transferredOrderOpensEstateProgressPage() throws Exception {
        WorkOrderSession s = session().logIn("13800000001");
        // The transferred order is opened from the HISTORY entry.
        s.detail(EnumUtil.WorkOrderEntryEnum.HISTORY.code, 1, "WO202406011");
        s.pump(1000);
        s.click("查看转办地产处理进度");
        TransferOfEstateWebViewActivity page = (TransferOfEstateWebViewActivity) Host.pumpUntil(s.stack, TransferOfEstateWebViewActivity.class, 2000);
        assertEquals("转办地产处理进度", page.binding.toolbarLayout.titleText.getText().toString());
        // The web view must load the transfer detail path on the server's base URL, with the order
        // number as the query.
        assertEquals(SERVER.baseUrl() + "estate/transfer/detail?workOrderNo=WO202406011",
                org.robolectric.Shadows.shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
