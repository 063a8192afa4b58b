package com.mitano.employee.ui.workorder;

import android.app.Activity;
import android.content.Intent;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.utils.EnumUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

/** Logs in through LoginActivity as the user does and opens work-order screens by their intents. */
final class WorkOrderSession {

    final BackendServer server;
    final List<Activity> stack = new ArrayList<>();

    WorkOrderSession(BackendServer server) {
        this.server = server;
    }

    /** Starts the program from its launcher, agrees, and logs in on LoginActivity. */
    WorkOrderSession logIn(String phone) throws Exception {
        Host.startLoggedIn(stack, server, phone);
        return this;
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        T activity = Host.launch(stack, screen, intent);
        pump(300);
        return activity;
    }

    /** Opens the detail screen as the lists do (WorkOrderDetailActivity.start). */
    WorkOrderDetailActivity detail(int entry, int type, String no) throws Exception {
        Intent intent = new Intent();
        intent.putExtra("work_order_entry", entry);
        intent.putExtra("work_order_no", no);
        intent.putExtra("work_order_type", type);
        return open(WorkOrderDetailActivity.class, intent);
    }

    /** Opens a doing order's detail and taps 填写结果; returns the fill-result form. */
    FillResultActivity fillResult(String no) throws Exception {
        detail(EnumUtil.WorkOrderEntryEnum.DOING.code, 1, no);
        pump(1000);
        click("填写结果");
        return (FillResultActivity) Host.pumpUntil(stack, FillResultActivity.class, 2000);
    }

    void pump(long ms) throws Exception {
        Host.pump(stack, ms);
    }

    /** Clicks the visible view with this text on the top screen (or its dialog). */
    void click(String text) throws Exception {
        android.app.Dialog dialog = Host.shownDialog(top());
        android.view.View view = dialog != null ? Host.findByText(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) {
            view = Host.findByText(top().getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no view \"" + text + "\" on " + top().getClass().getSimpleName() + ":\n" + screen());
        }
        view.performClick();
        pump(300);
    }

    Activity top() {
        return Host.top(stack);
    }

    String screen() {
        StringBuilder sb = new StringBuilder();
        Host.describe(top().getWindow().getDecorView(), sb, "");
        return sb.toString();
    }

    /**
     * Stands at the patrol point (GPS on, location and camera allowed), opens the patrol order's detail
     * and taps the index-th point still to do; returns its questionnaire.
     */
    InspectionWorkActivity patrolPoint(String no, int index) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        com.mitano.employee.App.instance.locationBean = new com.mitano.employee.bean.GetLocationBean(121.5201, 31.2301, "上海市", "021", "浦东新区", "310115");
        WorkOrderDetailActivity detail = detail(com.mitano.employee.utils.EnumUtil.WorkOrderEntryEnum.DOING.code, 2, no);
        pump(1000);
        // The patrol points are the detail's last row.
        detail.binding.recyclerView.scrollToPosition(detail.items2.size() - 1);
        pump(200);
        ArrayList<android.view.View> points = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(points, "待处理", android.view.View.FIND_VIEWS_WITH_TEXT);
        points.get(index).performClick();
        Host.pumpUntil(stack, InspectionWorkActivity.class, 2000);
        pump(1000);
        // Not necessarily on top: a point may open the face check over it.
        for (Activity activity : stack) {
            if (activity instanceof InspectionWorkActivity) {
                return (InspectionWorkActivity) activity;
            }
        }
        throw new AssertionError("no questionnaire opened");
    }
}
