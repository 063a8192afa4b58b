package com.mitano.employee.ui.emergency;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.complaint.WorkTableStart;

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

    @Test
    public void managerSeesEventsOfTheTab() throws Exception {
        EmergencyListActivity list = WorkTableStart.open(stack, SERVER, "13800000001", EmergencyListActivity.class, "examining");
        StringBuilder sb = new StringBuilder();
        Host.describe(list.getWindow().getDecorView(), sb, "");
        System.out.println(sb);
        assertEquals(1, list.adapter.getData().size());
    }
}
