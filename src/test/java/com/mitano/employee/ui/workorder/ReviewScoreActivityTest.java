/*
 * Opens the score screen for a wait-check order through open. One test submits five stars with a
 * tag and checks the backend: the order is CHECKED and a new evaluation holds the score and tag.
 * The other test shows that stars alone leave submit disabled. open logs in, shows the detail from
 * the WAIT_CHECK entry, taps 评分, and pumps so the screen can load its tags before returning it.
 */
package com.mitano.employee.ui.workorder;

import com.google.gson.JsonArray;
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

/** The manager scores a completed order from the wait-check list. */
@RunWith(RobolectricTestRunner.class)
public class ReviewScoreActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private WorkOrderSession session;

    private ReviewScoreActivity open(String no) throws Exception {
        WorkOrderSession s = session = new WorkOrderSession(SERVER).logIn("13800000001");
        s.detail(EnumUtil.WorkOrderEntryEnum.WAIT_CHECK.code, 1, no);
        s.pump(1000);
        s.click("评分");
        ReviewScoreActivity score = (ReviewScoreActivity) Host.pumpUntil(s.stack, ReviewScoreActivity.class, 2000);
        s.pump(1000);
        return score;
    }

    /** Five stars and a tag; the stand-in has the audit score and the order checked. */
    @Test
    public void orderIsScored() throws Exception {
        ReviewScoreActivity score = open("WO202406007");
        score.binding.rbRating.setRating(5f);
        // The tag name is read from displayedTags before its chip at index 0 is tapped, so the
        // later check compares against the same tag.
        String tag = score.displayedTags.get(0).getTypeName();
        score.binding.tflAppraisal.getChildAt(0).performClick();
        // Five stars plus one tag are enough to enable submit.
        assertTrue(score.binding.tvSummit.isEnabled());
        score.binding.tvSummit.performClick();
        // The pump lets the submit request complete before the toast and the backend are read.
        session.pump(1500);

        assertEquals(score.getString(R.string.submit_score_suc), Host.toastText());
        assertTrue(score.isFinishing());
        JsonObject order = SERVER.backend().workOrder("WO202406007");
        assertEquals(EnumUtil.WorkOrderStatusEnum.CHECKED.status, order.getAsJsonObject("workOrder").get("status").getAsInt());
        JsonArray evaluations = order.getAsJsonArray("evaluateDetailList");
        // The newest evaluation is the last array entry; entries already on the order would come
        // before it.
        JsonObject last = evaluations.get(evaluations.size() - 1).getAsJsonObject();
        assertEquals(5, last.get("evaluateScore").getAsInt());
        assertEquals(tag, last.getAsJsonArray("feedbackTypeList").get(0).getAsString());
    }

    /** Stars alone, without a remark or a tag, cannot be submitted. */
    @Test
    public void starsAloneCannotBeSubmitted() throws Exception {
        ReviewScoreActivity score = open("WO202406007");
        score.binding.rbRating.setRating(4f);
        // Four stars with no tag and no remark keep the button disabled.
        assertFalse(score.binding.tvSummit.isEnabled());
    }
}
