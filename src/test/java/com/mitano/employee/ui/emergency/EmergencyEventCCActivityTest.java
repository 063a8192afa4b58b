/*
 * Checks that a copied worker's opinion on emergency event 7002 is logged on the server and
 * reaches the open detail. The worker opens the event from the pending list and reaches the
 * opinion form through the detail's third button. The test sends the opinion and waits for the
 * form to finish. It then compares the last server log with the last log in the detail's view
 * model.
 */
package com.mitano.employee.ui.emergency;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.model.response.EmergencyEventDetailModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SuggestLayoutBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmergencyEventCCActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** A copied worker gives a disposal opinion; it goes into the history the detail shows. */
    @Test
    public void opinionIsLoggedAndShown() throws Exception {
        EmergencyEventDetailActivity detail = EmergencyScreens.detail(stack, EmergencyScreens.pendingList(stack, SERVER, "13800000002"), 7002);
        detail.binding.tvHandle3.performClick();
        EmergencyEventCCActivity cc = (EmergencyEventCCActivity) Host.pumpUntil(stack, EmergencyEventCCActivity.class, 3000);
        SuggestLayoutBinding form = (SuggestLayoutBinding) cc.binding;
        form.suggestEdit.setText("建议在入口加装挡水板");
        form.summit.performClick();
        EmergencyScreens.untilFinished(stack, cc);

        assertTrue(cc.isFinishing());
        JsonArray logs = SERVER.backend().emergencyRecord(7002).getAsJsonArray("eventLogs");
        // The newest entry is last in eventLogs, so index size - 1 is read. Its prefix holds the
        // worker's name, and its suffix holds the fixed wording plus the opinion.
        JsonObject last = logs.get(logs.size() - 1).getAsJsonObject();
        assertEquals("李娜", last.get("prefix").getAsString());
        assertEquals("提出处理意见：建议在入口加装挡水板", last.get("suffix").getAsString());
        // the detail reloaded with the opinion in its history
        List<EmergencyEventDetailModel.EmergenceEventLogs> shown = detail.viewModel.detailData.getValue().getEventLogs();
        // The detail reloads asynchronously. This polls up to 40 times with 100 ms of looper time
        // each, until it holds as many logs as the server. If the count never catches up, the
        // assertion below fails instead of the test hanging.
        for (int i = 0; i < 40 && shown.size() < logs.size(); i++) {
            Host.pump(stack, 100);
            shown = detail.viewModel.detailData.getValue().getEventLogs();
        }
        assertEquals(last.get("suffix").getAsString(), shown.get(shown.size() - 1).getSuffix());
    }
}
