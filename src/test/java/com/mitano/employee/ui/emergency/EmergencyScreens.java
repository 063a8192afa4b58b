package com.mitano.employee.ui.emergency;

import android.app.Activity;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.complaint.WorkTableStart;
import com.mitano.employee.ui.main.MainActivity;

import java.util.List;

import app.event2.WorkTableFragment;
import stub.server.BackendServer;

/** Opens the emergency screens the way their user reaches them: from the work-table tab. */
public final class EmergencyScreens {

    private EmergencyScreens() {
    }

    /**
     * Starts the program, logs in, opens the work-table tab and taps its pending-events tile (the
     * manager's or the worker's, as the tab shows), from the seeded events.
     */
    public static EmergencyListActivity pendingList(List<Activity> stack, BackendServer server, String phone) throws Exception {
        server.backend().reseedComplaintsAndEmergencies();
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, server, phone);
        main.findViewById(R.id.work_menu).performClick();
        WorkTableFragment table = (WorkTableFragment) ((MainActivity.TabPagerAdapter) main.binding.viewPager.getAdapter()).pages.get(2);
        boolean manager = "13800000001".equals(phone);
        Host.await(stack, () -> table.passedMode == manager, 3000);
        // The manager's tile or the worker's: only the one of this role is shown.
        com.mitano.employee.ui.mine.MineTab.tap(main, "紧急事件 待处理");
        EmergencyListActivity list = (EmergencyListActivity) Host.pumpUntil(stack, EmergencyListActivity.class, 3000);
        return loaded(stack, list);
    }

    /** Taps the list row of the given event and returns its detail screen once loaded. */
    public static EmergencyEventDetailActivity detail(List<Activity> stack, EmergencyListActivity list, long id) throws Exception {
        int row = 0;
        while (list.emergencyList.get(row).getId() != id) {
            row++;
        }
        WorkTableStart.clickRow(stack, list.binding.rvList, row);
        EmergencyEventDetailActivity detail = (EmergencyEventDetailActivity) Host.pumpUntil(stack, EmergencyEventDetailActivity.class, 3000);
        Host.await(stack, () -> detail.viewModel.detailData.getValue() != null, 5000);
        Host.pump(stack, 300);
        return detail;
    }

    /** The manager's examining tab of the list. */
    public static EmergencyListActivity examiningTab(List<Activity> stack, EmergencyListActivity list) throws Exception {
        list.binding.tvEmergency1.performClick();
        return loaded(stack, list);
    }

    /** Pumps until a form screen has sent its request and closed. */
    public static void untilFinished(List<Activity> stack, Activity screen) throws Exception {
        Host.await(stack, screen::isFinishing, 5000);
        Host.pump(stack, 300);
    }

    /** Pumps until the list's page request has ended. */
    public static EmergencyListActivity loaded(List<Activity> stack, EmergencyListActivity list) throws Exception {
        Host.pump(stack, 200);
        Host.await(stack, () -> Boolean.FALSE.equals(list.viewModel.loading.getValue()), 5000);
        return list;
    }
}
