/*
 * Covers the emergency detail as the manager sees pending event 7002. The first test checks the
 * loaded id, the two-button row and the handle label. It then polls the server until the look-up
 * entry is the last log. The second test changes the status inside the view model's live data and
 * checks that both button rows are hidden, with no server round trip.
 */
package com.mitano.employee.ui.emergency;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.model.response.EmergencyEventDetailModel;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EmergencyEventDetailActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The manager opens a pending event; the detail shows it, offers handling, and the stand-in logs the look-up. */
    @Test
    public void openingMarksEventLookedUp() throws Exception {
        EmergencyListActivity list = EmergencyScreens.pendingList(stack, SERVER, "13800000001");
        EmergencyEventDetailActivity detail = EmergencyScreens.detail(stack, list, 7002);

        assertEquals(7002L, (long) detail.viewModel.detailData.getValue().getId());
        assertEquals(View.VISIBLE, detail.binding.llTwoButtons.getVisibility());
        assertEquals(detail.getString(R.string.emergency_handle_title), detail.binding.tvHandle.getText().toString());
        JsonObject last = null;
        // Polls up to 30 times with 100 ms of looper time each, stopping early once the last log's
        // suffix is the look-up text. If that text never appears, the asserts below fail on
        // whatever entry came last.
        for (int i = 0; i < 30 && (last == null || !"查阅了事件".equals(last.get("suffix").getAsString())); i++) {
            Host.pump(stack, 100);
            JsonArray logs = SERVER.backend().emergencyRecord(7002).getAsJsonArray("eventLogs");
            last = logs.get(logs.size() - 1).getAsJsonObject();
        }
        assertEquals("张伟", last.get("prefix").getAsString());
        assertEquals("查阅了事件", last.get("suffix").getAsString());
    }

    /** When a reload finds the event closed meanwhile, no action is offered any more. */
    @Test
    public void reloadOfAClosedEventHidesTheActions() throws Exception {
        EmergencyListActivity list = EmergencyScreens.pendingList(stack, SERVER, "13800000001");
        EmergencyEventDetailActivity detail = EmergencyScreens.detail(stack, list, 7002);
        assertEquals(View.VISIBLE, detail.binding.llTwoButtons.getVisibility());

        EmergencyEventDetailModel closed = detail.viewModel.detailData.getValue();
        // Marks the model the live data already holds as HAS_CLOSED and posts it again. setValue
        // on the main thread notifies observers at once, so the visibility checks need no pumping.
        closed.setEventStatus(EnumUtil.EmergencyEventStatusEnum.HAS_CLOSED.status);
        detail.viewModel.detailData.setValue(closed);
        assertEquals(View.GONE, detail.binding.llTwoButtons.getVisibility());
        assertEquals(View.GONE, detail.binding.llOneButton.getVisibility());
    }
}
