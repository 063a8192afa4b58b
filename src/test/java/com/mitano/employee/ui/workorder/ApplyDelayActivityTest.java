/*
 * Applies for more time on in-progress work orders. WorkOrderSession logs in, opens the order's
 * detail from the DOING entry and taps its apply-delay link. Tests check a full submission against
 * the backend's order record, that submit needs both hours and a reason, that the screen's time
 * receiver is unregistered after endRun, and that an order already under review is refused. The
 * server is shared by the class and a submission changes its order, so each test picks the order
 * it needs.
 */
package com.mitano.employee.ui.workorder;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.databinding.SuggestFormBaseBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking for more time on an order in progress, from its detail. */
@RunWith(RobolectricTestRunner.class)
public class ApplyDelayActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private WorkOrderSession session;

    /** Opens my order in progress and taps the detail's "apply for extension" link. */
    private WorkOrderSession applyOn(String no, int type) throws Exception {
        WorkOrderSession s = session = new WorkOrderSession(SERVER).logIn("13800000001");
        // The order is found by entry code, type and order number; the type passed here differs
        // between orders.
        WorkOrderDetailActivity detail = s.detail(EnumUtil.WorkOrderEntryEnum.DOING.code, type, no);
        s.pump(1000);
        // The apply link sits in the first child of the detail's list.
        detail.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_apply_delay).performClick();
        s.pump(300);
        return s;
    }

    /** 24 hours and a reason are asked for; the stand-in has the request under review. */
    @Test
    public void extensionIsAppliedFor() throws Exception {
        WorkOrderSession s = applyOn("WO202406004", 2);
        ApplyDelayActivity apply = (ApplyDelayActivity) Host.pumpUntil(s.stack, ApplyDelayActivity.class, 2000);
        SuggestFormBaseBinding form = (SuggestFormBaseBinding) apply.binding;
        // Submit starts disabled: neither hours nor reason is set yet.
        assertFalse(form.tvSummit.isEnabled());
        form.itemFormSecond.timeText.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Index 23 is the 24th entry, which gives the delayTime of 24 asserted below.
        shadowOf(picker).clickOnItem(23);
        form.etSuggest.setText("水泵房积水，需排水后再巡查");
        assertTrue(form.tvSummit.isEnabled());
        form.tvSummit.performClick();
        // Lets the request reach the backend and the screen close.
        s.pump(1500);

        assertEquals(apply.getString(R.string.apply_delay_successfully), Host.toastText());
        assertTrue(apply.isFinishing());
        // The backend keeps the newest request on the order under latestWorkOrderDelayApplying.
        JsonObject delay = SERVER.backend().workOrder("WO202406004").getAsJsonObject("latestWorkOrderDelayApplying");
        assertEquals(1, delay.get("status").getAsInt());
        assertEquals(24, delay.get("delayTime").getAsInt());
        assertEquals("水泵房积水，需排水后再巡查", delay.get("delayDescription").getAsString());
    }

    /** Without hours the reason alone does not enable submitting. */
    @Test
    public void reasonAloneCannotBeSubmitted() throws Exception {
        WorkOrderSession s = applyOn("WO202406005", 2);
        ApplyDelayActivity apply = (ApplyDelayActivity) Host.pumpUntil(s.stack, ApplyDelayActivity.class, 2000);
        SuggestFormBaseBinding form = (SuggestFormBaseBinding) apply.binding;
        form.etSuggest.setText("等待配件");
        // A reason alone leaves submit disabled while the hours are unset.
        assertFalse(form.tvSummit.isEnabled());
    }

    /** Once the screen is closed its clock no longer reaches it. */
    @Test
    public void closedScreenLetsGoOfItsClock() throws Exception {
        WorkOrderSession s = applyOn("WO202406005", 2);
        ApplyDelayActivity apply = (ApplyDelayActivity) Host.pumpUntil(s.stack, ApplyDelayActivity.class, 2000);
        assertTrue(clockRegistered(apply));
        Host.endRun();
        // The same receiver object is registered while the screen lives and gone once Host.endRun
        // has closed it.
        assertFalse(clockRegistered(apply));
    }

    private static boolean clockRegistered(ApplyDelayActivity apply) {
        // Matches by identity against the screen's own timeReceiver, so other registered receivers
        // do not count.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.getBroadcastReceiver() == apply.timeReceiver);
    }

    /** While a request is under review a second one is refused with the code's message. */
    @Test
    public void secondRequestWhileOneIsUnderReviewIsRefused() throws Exception {
        // This order already has a request under review in the backend's data, so the link only
        // shows a toast.
        WorkOrderSession s = applyOn("WO202406003", 1);
        assertEquals("申请审核中，请耐心等待", Host.toastText());
        // No apply screen opens; the detail stays on top.
        assertEquals(WorkOrderDetailActivity.class, s.top().getClass());
    }
}
