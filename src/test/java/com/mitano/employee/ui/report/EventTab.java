package com.mitano.employee.ui.report;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.databinding.ActivityReportBinding;
import app.databinding.RecyclerStateBinding2;
import app.databinding.SearchBinding;
import app.databinding.SearchListBaseBinding;
import app.event2.EventListFragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the event tab's report screens shared by their tests: start the program as the manager, open the
 * main screen's event tab, tap one of its report buttons, pick a house as the user does.
 */
public final class EventTab {

    private EventTab() {
    }

    /** Logs in (the user allows location) and opens the event tab. */
    public static EventListFragment open(List<Activity> stack, BackendServer server) throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, server, "13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        main.findViewById(R.id.event_menu).performClick();
        Host.pump(stack, 300);
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        return (EventListFragment) ((MainActivity.TabPagerAdapter) main.binding.viewPager.getAdapter()).pages.get(1);
    }

    /** The client report (header button) or the internal report (footer button) of the event tab. */
    public static ReportActivity report(List<Activity> stack, EventListFragment events, boolean internal) throws Exception {
        com.mitano.employee.ui.mine.MineTab.tap(events.getActivity(), events.getString(internal ? R.string.help_internal_report : R.string.help_client_report));
        return await(stack, ReportActivity.class);
    }

    /** Pumps until the screen on top is of the given class, and lets it load. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T await(List<Activity> stack, Class<T> screen) throws Exception {
        Activity top = Host.pumpUntil(stack, screen, 5000);
        assertEquals(screen, top.getClass());
        Host.pump(stack, 300);
        return (T) top;
    }

    /** The row at the given position, scrolled into view. */
    public static View row(List<Activity> stack, RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        Host.await(stack, () -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tapRow(List<Activity> stack, RecyclerView list, int position) throws Exception {
        row(stack, list, position).performClick();
        Host.pump(stack, 300);
    }

    /** Location row → community search "阳光" → first building → first house (阳光花园 1号楼 101). */
    public static void chooseHouse(List<Activity> stack, ActivityReportBinding form) throws Exception {
        form.itemFormSecond.titleText.performClick();
        SearchListBaseBinding search = (SearchListBaseBinding) await(stack, EventGardaNixActivity.class).binding;
        search.searchInput.setText("阳光");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.pump(stack, 500);
        tapRow(stack, search.recyclerView, 0);
        tapRow(stack, ((RecyclerStateBinding2) await(stack, EventAlriLixActivity.class).binding).recyclerView, 0);
        tapRow(stack, ((SearchBinding) await(stack, EventHouseChooseActivity.class).binding).list, 0);
        await(stack, ReportActivity.class);
    }
}
