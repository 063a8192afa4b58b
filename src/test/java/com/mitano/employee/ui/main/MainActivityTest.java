/*
 * Tests the main screen of a logged-in employee against the backend. logIn starts the app logged
 * in, checks that the main screen is on top and pumps for 1.5 s in 20 ms steps. tab reads a page
 * fragment from the pager adapter's pages by index, in bottom-menu order: work order, events, work
 * table, colleagues, mine. The tests cover the push-token upload and tab switching, the upgrade
 * dialog (held in the field ttsHelper), and the APK download through UpdateService. They also
 * cover punching out and in against the backend's onlineStatus, a rejected employee, the
 * first-start guide, the event list and its paging, colleague groups and the mine tab's refresh.
 * SERVER is shared by the class, and stack is new for each test.
 */
package com.mitano.employee.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.service.UpdateService;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotification;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.colleague.OrgColleagueFragment;
import app.colleague.PostColleagueFragment;
import app.databinding.ComplaintDashboardBaseBinding;
import app.databinding.EmployeeListBinding;
import app.databinding.GuidelineBaseBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.WorkOrderBaseBinding;
import app.event2.ColleagueFragment;
import app.event2.EventListFragment;
import app.event2.MineFragment;
import app.event2.WorkOrderFragment;
import app.event2.WorkTableFragment;
import app.util.AppHelper;
import stub.server.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Started once before the class's tests and shared by all of them.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * Activities recorded for this test instance as screens start.
     */
    private final List<Activity> stack = new ArrayList<>();

    @Before
    public void pushServiceConnects() {
        // Runs before each test, so location is already granted when the main screen starts.
        Application app = RuntimeEnvironment.getApplication();
        // The user allows the location the main screen asks for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Starts the program, logs in and returns the main screen once its tabs have loaded. */
    private MainActivity logIn(String phone) throws Exception {
        Activity main = Host.startLoggedIn(stack, SERVER, phone);
        assertEquals(MainActivity.class, main.getClass());
        // The tabs' requests answer over time, so the screen is pumped before any page is read.
        pumpSteps(1500);
        return (MainActivity) main;
    }

    /** Short steps, as a device's main thread takes each answer when it comes. */
    private void pumpSteps(long millis) throws Exception {
        // 20 ms slices until the total is reached: 1500 ms gives 75 pumps, 300 ms gives 15.
        for (long t = 0; t < millis; t += 20) {
            Host.pump(stack, 20);
        }
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(MainActivity main, int index) {
        // The unchecked cast lets callers assign the page to the fragment type they expect. A
        // wrong type fails only at the assignment.
        return (F) ((MainActivity.TabPagerAdapter) main.binding.viewPager.getAdapter()).pages.get(index);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The main screen uploads the push token, and the five bottom tabs switch the pages. */
    @Test
    public void bottomTabsSwitchPages() throws Exception {
        MainActivity main = logIn("13800000001");
        // The backend's _deviceToken for this employee must equal the app's push token, which
        // shows that the main screen uploaded it.
        assertEquals(AppHelper.getPushToken(), SERVER.backend().employeeRecord("13800000001").get("_deviceToken").getAsString());
        assertEquals(5, main.binding.viewPager.getAdapter().getCount());
        // Menu ids are listed in pager order. They are clicked from the last back to the first,
        // and each click must bring up the page of the same index.
        int[] menus = {R.id.work_order_menu, R.id.event_menu, R.id.work_menu, R.id.colleagues_menu, R.id.me_menu};
        for (int i = menus.length - 1; i >= 0; i--) {
            main.findViewById(menus[i]).performClick();
            Host.pump(stack, 50);
            assertEquals(i, main.binding.viewPager.getCurrentItem());
        }
    }

    /** An older build gets the upgrade dialog with the stand-in's latest version. */
    @Test
    public void olderVersionGetsUpgradeDialog() throws Exception {
        MainActivity main = logIn("13800000001");
        // The upgrade dialog is the one kept in ttsHelper.
        Dialog dialog = main.ttsHelper;
        assertTrue("upgrade dialog", dialog != null && dialog.isShowing());
        // 2.0.0 and 200 are the latest version name and code that the backend reports, formatted
        // into the dialog's version line.
        assertEquals(main.getString(R.string.find_new_version_format,
                main.getString(R.string.new_version_hints_format, "2.0.0", "200")),
                text(dialog.findViewById(R.id.tv_version)));
    }

    /** The latest build gets no dialog. */
    @Test
    public void latestVersionGetsNoDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed versionCode is raised to 200, the latest code, before login, so no dialog
        // is made and the field stays null.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = 200;
        MainActivity main = logIn("13800000001");
        assertNull(main.ttsHelper);
    }

    /** Download in the upgrade dialog fetches the stand-in's APK and offers to install it. */
    @Test
    public void downloadFetchesApk() throws Exception {
        MainActivity main = logIn("13800000001");
        // Download only starts UpdateService. Robolectric records started services without running
        // them, so the service is built from the captured intent and started by hand.
        main.ttsHelper.findViewById(R.id.tv_download).performClick();
        Intent start = startedService(UpdateService.class);
        assertNotNull("UpdateService started", start);
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        String installText = main.getString(R.string.installAPK);
        NotificationManager manager = (NotificationManager) main.getSystemService(Activity.NOTIFICATION_SERVICE);
        // Not Host.pump: the installer's intent names no activity class.
        for (int i = 0; i < 100 && !installText.equals(lastNotificationText(manager)); i++) {
            // Up to 100 rounds of 50 ms of real time, about 5 s, while the download thread works.
            // Each round idles the main looper so posted notifications are processed.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(installText, lastNotificationText(manager));
        // The bytes served at the intent's urlString must equal the saved APK, which carries the
        // app's APK file name.
        byte[] served = readAll(new URL(start.getStringExtra("urlString")));
        File apk = new File(service.apkPath);
        assertTrue(apk.getName().equals(AppHelper.apkFileName));
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        // The install offer is a view intent typed as an Android package archive.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** The last start of the given service (the location SDK starts its own service meanwhile). */
    private static Intent startedService(Class<?> service) {
        // Drains every recorded service start and keeps the last one whose component is the given
        // class. Starts of other services are skipped, and the result is null if none match.
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (next.getComponent() != null && service.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }

    private static String lastNotificationText(NotificationManager manager) {
        List<android.app.Notification> all = shadowOf(manager).getAllNotifications();
        // Content text of the newest notification, or null if there is none. String.valueOf turns
        // a missing content text into "null".
        return all.isEmpty() ? null : String.valueOf(ShadowNotification.class.cast(shadowOf(all.get(all.size() - 1))).getContentText());
    }

    private static byte[] readAll(URL url) throws Exception {
        try (java.io.InputStream in = url.openStream()) {
            return in.readAllBytes();
        }
    }

    /** The work tab shows the duty state; punching out and in again changes the state the stand-in keeps. */
    @Test
    public void punchOutAndInChangesDutyState() throws Exception {
        MainActivity main = logIn("13800000001");
        WorkOrderBaseBinding binding = ((WorkOrderFragment) tab(main, 0)).binding;
        // onlineStatus 1 is on duty and 2 is off duty, as the shown state texts below confirm.
        assertEquals(1, onlineStatus("13800000001"));
        assertEquals(main.getString(R.string.on_duty_status), text(binding.statusCountBinding.thirdText));
        assertEquals(main.getString(R.string.punch_out), text(binding.statusCountBinding.firstText));

        com.mitano.employee.ui.mine.MineTab.tap(main, main.getString(R.string.punch_out));
        // Waits until the backend no longer holds 1, then checks that it holds 2.
        pumpWhile(() -> onlineStatus("13800000001") == 1);
        assertEquals(2, onlineStatus("13800000001"));
        assertEquals(main.getString(R.string.off_duty_status), text(binding.statusCountBinding.thirdText));
        assertEquals(main.getString(R.string.punch_in), text(binding.statusCountBinding.firstText));
        // The success message is a custom toast view, read from its tv_toast text.
        assertEquals(main.getString(R.string.punch_out_suc), text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)));
        // The locally stored user follows the backend's new status.
        assertEquals(2, UserInfoStore.getUserInfo().getOnlineStatus());

        com.mitano.employee.ui.mine.MineTab.tap(main, main.getString(R.string.punch_in));
        pumpWhile(() -> onlineStatus("13800000001") == 2);
        assertEquals(1, onlineStatus("13800000001"));
        assertEquals(main.getString(R.string.on_duty_status), text(binding.statusCountBinding.thirdText));
        assertEquals(main.getString(R.string.punch_in_suc), text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)));
        // Punching in adds a fragment tagged on_work.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("on_work") != null);
    }

    private static int onlineStatus(String phone) {
        return SERVER.backend().employeeRecord(phone).get("onlineStatus").getAsInt();
    }

    /** Pumps while the condition holds (at most 3 s), then a little more for the screen to follow. */
    private void pumpWhile(java.util.function.BooleanSupplier condition) throws Exception {
        // Gives up after 3 s without failing; the caller's assertions then report the state.
        // Afterwards it pumps 300 ms more so the screen can show the change.
        Host.await(stack, () -> !condition.getAsBoolean(), 3000);
        pumpSteps(300);
    }

    /** A rejected employee gets the stand-in's reason on the work tab and no work pages. */
    @Test
    public void rejectedEmployeeSeesReasonOnWorkTab() throws Exception {
        MainActivity main = logIn("13800000007");
        // This employee's main screen opens on index 4, the mine page.
        assertEquals(4, main.binding.viewPager.getCurrentItem());
        WorkOrderBaseBinding binding = ((WorkOrderFragment) tab(main, 0)).binding;
        assertEquals(View.VISIBLE, binding.identityBinding.root.getVisibility());
        assertEquals("身份信息审核未通过：身份证照片不清晰，请重新上传", text(binding.identityBinding.tvIdentityTips));
        assertEquals(View.VISIBLE, binding.identityBinding.tvModifyUser.getVisibility());
        // The work container has no children, so no work pages were added.
        assertEquals(0, binding.workContainer.getChildCount());
        assertEquals("未通过", text(((MineFragment) tab(main, 4)).binding.footerView));
    }

    /** On the first start an employee without posts gets the guide, which moves between the tabs and then closes. */
    @Test
    public void firstStartWithoutPostsShowsTheGuide() throws Exception {
        MainActivity main = logIn("13800000007");
        // The guide is a dialog fragment tagged guide, shown only on this first start.
        DialogFragment guide = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("guide");
        assertTrue("guide", guide != null && guide.getDialog().isShowing());
        // After one next the pager is on the mine page, and after last it is back on the
        // work-order page.
        guide.getDialog().findViewById(R.id.tv_to_next).performClick();
        assertEquals(EnumUtil.MainTabEnum.MINE.ordinal(), main.binding.viewPager.getCurrentItem());
        guide.getDialog().findViewById(R.id.tv_to_last).performClick();
        assertEquals(EnumUtil.MainTabEnum.WORK_ORDER.ordinal(), main.binding.viewPager.getCurrentItem());
        guide.getDialog().findViewById(R.id.tv_to_next).performClick();
        guide.getDialog().findViewById(R.id.tv_to_next).performClick();
        // Two more nexts close the guide. A short pump lets its removal go through, after which
        // the tag finds nothing.
        Host.pump(stack, 50);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("guide"));
    }

    /** The event tab lists the events this employee reported. */
    @Test
    public void eventTabListsOwnEvents() throws Exception {
        MainActivity main = logIn("13800000001");
        EventListFragment events = tab(main, 1);
        RefreshListBinding3 binding = events.binding;
        // The stand-in's seed has three events reported by this employee, the newest first.
        assertEquals(3, events.events.size());
        assertEquals(3, binding.recyclerList.getAdapter().getItemCount());
        assertEquals("卫生间水管接头漏水，地面有积水", events.events.get(0).getDescription());
        assertNotNull(Host.findByText(binding.recyclerList, "卫生间水管接头漏水，地面有积水"));
    }

    /** At the end of a first page of 16 the tab loads the next page. */
    @Test
    public void eventTabLoadsTheNextPage() throws Exception {
        // This employee gets 18 events, and the first page holds 16 of them.
        SERVER.backend().addEvents("13800000002", 18);
        EventListFragment events = tab(logIn("13800000002"), 1);
        assertEquals(16, events.events.size());
        // Scrolling to position 16, just past the first page, makes the tab request the next page,
        // which brings the last 2.
        events.binding.recyclerList.scrollToPosition(16);
        Host.await(stack, () -> events.events.size() == 18, 3000);
        assertEquals(18, events.events.size());
    }



    /** The colleagues tab lists colleagues and switches between the org and post groups. */
    @Test
    public void colleagueTabSwitchesGroups() throws Exception {
        MainActivity main = logIn("13800000001");
        ColleagueFragment colleagues = tab(main, 3);
        GuidelineBaseBinding binding = colleagues.binding;
        // The organisation group is shown first, and the check at 850 only needs a name from that
        // group.
        assertTrue(colleagues.getChildFragmentManager().findFragmentById(R.id.container) instanceof OrgColleagueFragment);
        assertNotNull(Host.findByText(binding.flContent, "李娜"));
        // The colleagues page is brought forward before its group tab is tapped by its text.
        main.findViewById(R.id.colleagues_menu).performClick();
        com.mitano.employee.ui.mine.MineTab.tap(main, main.getString(R.string.job));
        Host.pump(stack, 1000);
        // The job tab sets tabIndex to 1 and swaps the container to the post group; the
        // organisation tab sets it back to 0.
        assertEquals(1, colleagues.tabIndex);
        assertTrue(colleagues.getChildFragmentManager().findFragmentById(R.id.container) instanceof PostColleagueFragment);
        assertNotNull(Host.findByText(binding.flContent, "陈刚"));
        com.mitano.employee.ui.mine.MineTab.tap(main, main.getString(R.string.organization));
        Host.pump(stack, 300);
        assertEquals(0, colleagues.tabIndex);
    }

    /** The mine tab shows the employee and pull-to-refresh reloads them from the stand-in. */
    @Test
    public void mineTabShowsEmployeeAndRefreshes() throws Exception {
        MainActivity main = logIn("13800000001");
        MineFragment mine = tab(main, 4);
        EmployeeListBinding binding = mine.binding;
        // The header shows the name masked to its first character followed by *.
        assertEquals("张*", text(binding.subtitleView));
        assertEquals("已审核", text(binding.footerView));
        assertEquals(SERVER.backend().employeeRecord("13800000001").get("totalScore").getAsString(), text(binding.summaryView));
        // The stored name is overwritten locally and the backend score is set to 5. Values that
        // come back after the refresh can then only have come from the reload.
        UserInfoBean stale = UserInfoStore.getUserInfo();
        stale.setName("旧名");
        UserInfoStore.saveUserInfo(stale);
        SERVER.backend().setEmployee("13800000001", "totalScore", 5);
        // Sets the refreshing state and calls the listener directly, as a pull would, and the
        // reload must then clear that state.
        binding.refreshLayout.setRefreshing(true);
        refreshListener(binding.refreshLayout).onRefresh();
        pumpSteps(1000);
        assertEquals("张伟", UserInfoStore.getUserInfo().getName());
        // the header shows the refreshed score
        assertEquals("5", text(binding.summaryView));
        assertFalse(binding.refreshLayout.isRefreshing());
    }

    /** The listener the screen gave the pull-to-refresh layout (what a pull calls). */
    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection. This depends on that field name.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) field.get(layout);
    }

}
