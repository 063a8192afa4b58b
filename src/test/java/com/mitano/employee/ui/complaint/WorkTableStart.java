package com.mitano.employee.ui.complaint;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.mitano.employee.App;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.utils.UserInfoStore;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.common.PrefsJsonStore;
import stub.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program (splash, login) and then opens a work-table screen with the intent the
 * work-table tab builds, without the main screen the login opens on the way.
 */
public final class WorkTableStart {

    private WorkTableStart() {
    }

    public static void logIn(List<Activity> stack, BackendServer server, String phone) throws Exception {
        // each test starts from the seeded complaints and events
        server.backend().reseedComplaintsAndEmergencies();
        Host.startApp(stack);
        Host.submitLogin(stack, server, phone);
        for (int i = 0; i < 100 && UserInfoStore.getUserInfo() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the main screen is not opened here
        }
    }

    /** The intent of WorkTableFragment's tiles: the list screen with its tab and the manager flag. */
    public static <T extends Activity> T open(List<Activity> stack, BackendServer server, String phone,
                                              Class<T> screen, String tab) throws Exception {
        logIn(stack, server, phone);
        boolean manager = "13800000001".equals(phone);
        // what the work-table tab stores when it learns the manager flag
        PrefsJsonStore.Holder.INSTANCE.putObject("isManager", manager, App.instance.preferences, Boolean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("isManager", manager);
        intent.putExtra("tab", tab);
        T activity = Host.launch(stack, screen, intent);
        Host.pump(stack, 1000);
        return activity;
    }

    /** Clicks the row at the given position of a list screen's RecyclerView. */
    public static void clickRow(List<Activity> stack, androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        row(stack, list, position).performClick();
        Host.pump(stack, 1000);
    }

    /** The row at the given position, scrolled into view. */
    public static android.view.View row(List<Activity> stack, androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        Host.await(stack, () -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
