/*
 * Checks a manager assigning an order from the exception list. Both tests open a detail, tap the
 * assign action, and call pickFirst to tap the first employee row. They then read the backend
 * record to confirm that this employee is now the handler. pickFirst only waits for the picker, so
 * the caller's click that launches it must come first.
 */
package com.mitano.employee.ui.workorder;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.bean.BeAssignedEmployeeBean;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choosing the employee an order is (re)assigned to, from the manager's exception list. */
@RunWith(RobolectricTestRunner.class)
public class ReassignEmployeeActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private WorkOrderSession session;

    /** Picks the first listed employee; returns that employee. */
    private BeAssignedEmployeeBean pickFirst(WorkOrderSession s) throws Exception {
        // Waits up to 2 s for the picker to reach the session stack, then pumps so its employee
        // list can load.
        ReassignEmployeeActivity pick = (ReassignEmployeeActivity) Host.pumpUntil(s.stack, ReassignEmployeeActivity.class, 2000);
        s.pump(1000);
        // Read before the tap so the test knows which employee the first row stands for; the
        // assignment must go to this one.
        BeAssignedEmployeeBean first = pick.employees.get(0);
        pick.binding.rvList.getChildAt(0).performClick();
        s.pump(1000);
        assertEquals(pick.getString(R.string.reassign_successfully), Host.toastText());
        // The picker finishes itself after a successful assignment, which makes isFinishing true.
        assertTrue(pick.isFinishing());
        return first;
    }

    /** An order waiting for assignment goes to the chosen employee, who must accept it. */
    @Test
    public void waitingOrderIsAssigned() throws Exception {
        WorkOrderSession s = session = new WorkOrderSession(SERVER).logIn("13800000001");
        s.detail(EnumUtil.WorkOrderEntryEnum.EXCEPTION.code, 1, "WO202406006");
        s.pump(1000);
        s.click("指派");
        BeAssignedEmployeeBean chosen = pickFirst(s);
        JsonObject order = SERVER.backend().workOrder("WO202406006").getAsJsonObject("workOrder");
        // disposeEmployeeId is the handler field in the backend's order record.
        assertEquals(chosen.getEmpId(), order.get("disposeEmployeeId").getAsInt());
        // A fresh assignment leaves the order waiting for the employee to accept it rather than in
        // progress.
        assertEquals(EnumUtil.WorkOrderStatusEnum.WAITING_ACCEPT.status, order.get("status").getAsInt());
    }

    /** Reassigning: after confirming, an order in progress moves from its handler to another employee. */
    @Test
    public void orderInProgressIsReassignedAfterConfirming() throws Exception {
        WorkOrderSession s = session = new WorkOrderSession(SERVER).logIn("13800000001");
        s.detail(EnumUtil.WorkOrderEntryEnum.EXCEPTION.code, 1, "WO202406010");
        s.pump(1000);
        // Reassigning an order that is already in progress asks for confirmation first; the picker
        // opens only after 确定 is tapped.
        s.click("重新指派");
        s.click("确定");
        BeAssignedEmployeeBean chosen = pickFirst(s);
        // Employee 1002 is the order's current handler, and the first offered employee must be
        // someone else.
        assertFalse("the current handler is not offered", chosen.getEmpId() == 1002);
        JsonObject order = SERVER.backend().workOrder("WO202406010").getAsJsonObject("workOrder");
        assertEquals(chosen.getEmpId(), order.get("disposeEmployeeId").getAsInt());
    }
}
