/*
 * Checks which events the manager's emergency list loads on each tab. It starts with the pending
 * tab from the tile, then the examining tab, then the tab behind the third header button.
 */
package com.mitano.employee.ui.emergency;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EmergencyListActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The manager's work-table tile opens the pending events; the tabs show those in examination and the closed ones. */
    @Test
    public void managerSeesEventsOfEachTab() throws Exception {
        EmergencyListActivity list = EmergencyScreens.pendingList(stack, SERVER, "13800000001");
        // The tile opens the list on the to-do tab, which holds only event 7002, both in the list
        // and in the adapter.
        assertEquals(EmergencyListActivity.TYPE_TODO.intValue(), list.tabType);
        assertEquals(7002L, (long) list.emergencyList.get(0).getId());
        assertEquals(1, list.adapter.getData().size());

        EmergencyScreens.examiningTab(stack, list);
        assertEquals(7001L, (long) list.emergencyList.get(0).getId());

        // Switches to the third tab with a plain click, and loaded waits for its data. That tab
        // holds event 7003 alone.
        list.binding.tvEmergency3.performClick();
        EmergencyScreens.loaded(stack, list);
        assertEquals(1, list.emergencyList.size());
        assertEquals(7003L, (long) list.emergencyList.get(0).getId());
    }
}
