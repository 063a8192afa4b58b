package com.mitano.employee.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.event.ChildEventTypeChooseActivity;
import com.mitano.employee.ui.event.EventTypeChooseActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityReportBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerStateBinding2;
import app.databinding.SearchBinding;
import app.databinding.SearchListBaseBinding;
import app.databinding.StateListBinding8;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    private ReportActivity open(EnumUtil.ReportEventTypeEnum type) throws Exception {
        assertEquals(MainActivity.class, Host.startLoggedIn(stack, SERVER, "13800000001").getClass());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
        intent.putExtra("report_event_code", type.code);
        return Host.launch(stack, ReportActivity.class, intent);
    }

    /** Taps the list row at the given position once the list has drawn it. */
    private void tapRow(RecyclerView list, int position) throws Exception {
        for (int i = 0; i < 40 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            Host.pump(stack, 50);
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void tapChild(RecyclerView list, int position, int id) throws Exception {
        for (int i = 0; i < 40 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            Host.pump(stack, 50);
        }
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void explore() throws Exception {
        ReportActivity report = open(EnumUtil.ReportEventTypeEnum.CLIENT);
        ActivityReportBinding form = (ActivityReportBinding) report.binding;
        form.itemFormSecond.titleText.performClick();
        EventGardaNixActivity community = (EventGardaNixActivity) Host.pumpUntil(stack, EventGardaNixActivity.class, 3000);
        SearchListBaseBinding search = (SearchListBaseBinding) community.binding;
        search.searchInput.setText("阳光");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.pump(stack, 1000);
        tapRow(search.recyclerView, 0);
        EventAlriLixActivity building = (EventAlriLixActivity) Host.pumpUntil(stack, EventAlriLixActivity.class, 3000);
        tapRow(((RecyclerStateBinding2) building.binding).recyclerView, 0);
        EventHouseChooseActivity house = (EventHouseChooseActivity) Host.pumpUntil(stack, EventHouseChooseActivity.class, 3000);
        Host.pump(stack, 500);
        tapRow(((SearchBinding) house.binding).list, 0);
        Host.pumpUntil(stack, ReportActivity.class, 3000);
        form.itemFormFirst.titleText.performClick();
        EventTypeChooseActivity type = (EventTypeChooseActivity) Host.pumpUntil(stack, EventTypeChooseActivity.class, 3000);
        Host.pump(stack, 500);
        tapRow(((StateListBinding8) type.binding).recyclerView, 0);
        ChildEventTypeChooseActivity child = (ChildEventTypeChooseActivity) Host.pumpUntil(stack, ChildEventTypeChooseActivity.class, 3000);
        tapRow(((RecyclerListBinding2) child.binding).recyclerView, 0);
        Host.pumpUntil(stack, ReportActivity.class, 3000);
        form.etSuggest.setText("楼道灯不亮");
        Host.pump(stack, 100);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        System.out.println("DBG rv count=" + form.rvList.getAdapter().getItemCount() + " h=" + form.rvList.getHeight() + " w=" + form.rvList.getWidth() + " children=" + form.rvList.getChildCount() + " lm=" + form.rvList.getLayoutManager() + " shown=" + form.rvList.isShown() + " sv h=" + form.scrollView.getHeight());
        tapChild(form.rvList, 0, com.loganservice.employee.R.id.rl_image_add);
        android.app.Dialog menu = Host.shownDialog(report);
        System.out.println("DBG menu " + menu);
        menu.findViewById(com.loganservice.employee.R.id.tv_open_camera).performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("DBG started " + next + " extras " + next.getExtras());
        }
        form.tvSummit.performClick();
        Host.pump(stack, 2000);
    }
}
