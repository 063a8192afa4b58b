/*
 * Covers reporting that an order cannot be processed. open logs in, shows an in-progress order of
 * the given type from the DOING entry, taps 无法处理, and returns the report screen. The full test
 * picks a reason in ProcessMethodChooseActivity, writes a remark and submits. It then checks the
 * toast, that the screen finishes, and that the backend holds CANNOT_DO with the remark and
 * reason. The other test shows submit stays disabled when there is a remark but no reason.
 */
package com.mitano.employee.ui.workorder;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reporting that an order in progress cannot be handled on site. */
@RunWith(RobolectricTestRunner.class)
public class UnableProcessActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private WorkOrderSession session;

    /**
     * type is passed through to detail together with the DOING entry; the two tests use 1 and 2.
     */
    private UnableProcessActivity open(String no, int type) throws Exception {
        WorkOrderSession s = session = new WorkOrderSession(SERVER).logIn("13800000001");
        s.detail(EnumUtil.WorkOrderEntryEnum.DOING.code, type, no);
        s.pump(1000);
        s.click("无法处理");
        return (UnableProcessActivity) Host.pumpUntil(s.stack, UnableProcessActivity.class, 2000);
    }

    /** A reason chosen and a remark given; the stand-in has the order as cannot-process. */
    @Test
    public void cannotProcessIsReported() throws Exception {
        UnableProcessActivity unable = open("WO202406003", 1);
        // Tapping the reason field opens the chooser screen, whose picked entry is written back
        // into this form.
        unable.binding.itemFormSecond.timeText.performClick();
        ProcessMethodChooseActivity reasons = (ProcessMethodChooseActivity) Host.pumpUntil(session.stack, ProcessMethodChooseActivity.class, 2000);
        session.pump(1000);
        // The reason text is read from the chooser's data before the tap so it can be matched in
        // the form and in the backend.
        String reason = reasons.dataTypes.get(0).getTypeName();
        reasons.binding.recyclerView.getChildAt(0).performClick();
        session.pump(300);
        // Once the chooser closes, the form shows the picked name.
        assertEquals(reason, unable.binding.itemFormSecond.timeText.getText().toString());
        unable.binding.editText.setText("门禁主板停产，需整体更换");
        // With both a reason and a remark set, submit becomes enabled.
        assertTrue(unable.binding.textViewSecond.isEnabled());
        unable.binding.textViewSecond.performClick();
        session.pump(1500);

        assertEquals(unable.getString(R.string.submit_successfully), Host.toastText());
        assertTrue(unable.isFinishing());
        JsonObject order = SERVER.backend().workOrder("WO202406003").getAsJsonObject("workOrder");
        assertEquals(EnumUtil.WorkOrderStatusEnum.CANNOT_DO.status, order.get("status").getAsInt());
        // The backend keeps the remark as disposeDescription and the reason's name as disposeName.
        assertEquals("门禁主板停产，需整体更换", order.getAsJsonObject("dispostResult").get("disposeDescription").getAsString());
        assertEquals(reason, order.getAsJsonObject("dispostResult").get("disposeName").getAsString());
    }

    /** A remark without a reason cannot be submitted. */
    @Test
    public void remarkWithoutReasonCannotBeSubmitted() throws Exception {
        UnableProcessActivity unable = open("WO202406004", 2);
        unable.binding.editText.setText("水泵房门锁损坏，无法进入");
        // Only the remark is set, so the button stays disabled.
        assertFalse(unable.binding.textViewSecond.isEnabled());
    }
}
