/*
 * Follows a report's event type choice through two screens. The type screen lists the types for
 * the report's kind, and tapping one opens its child types. Tapping a child returns to the report
 * with the joined name in both the type row and the report's eventTypeName field. EventTab opens
 * the report, chooses the house and waits for each screen in turn.
 */
package com.mitano.employee.ui.event;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.bean.EventSecondTypeBean;
import com.mitano.employee.ui.report.EventTab;
import com.mitano.employee.ui.report.ReportActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityReportBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.StateListBinding8;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Choosing the event type, then its child type, for a report. */
@RunWith(RobolectricTestRunner.class)
public class EventTypeChooseActivityTest {

    /**
     * One backend for the class, started before any test and shared by all of them.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * Activities recorded by the helpers for this test instance.
     */
    private final List<Activity> stack = new ArrayList<>();

    /** A client report lists the client event types; the tapped type's child types follow, and the choice fills the row. */
    @Test
    public void clientReportChoosesTypeThenChildType() throws Exception {
        // The report is opened with false as its last argument; the type list expected below is
        // the one for this report kind.
        ReportActivity report = EventTab.report(stack, EventTab.open(stack, SERVER), false);
        ActivityReportBinding form = (ActivityReportBinding) report.binding;
        EventTab.chooseHouse(stack, form);
        form.itemFormFirst.titleText.performClick();
        EventTypeChooseActivity types = EventTab.await(stack, EventTypeChooseActivity.class);
        List<String> names = new ArrayList<>();
        // Names are collected in the screen's own order, so the assertion checks the order as well
        // as the set.
        for (EventSecondTypeBean type : types.secondTypes) {
            names.add(type.getTypeName());
        }
        // the stand-in's types of the client report kind only (not the internal 环境卫生)
        assertEquals("[室内维修, 公共维修, 物业服务]", names.toString());
        // Row 0 is the first listed type, 室内维修, so the child screen shows that type's children.
        EventTab.tapRow(stack, ((StateListBinding8) types.binding).recyclerView, 0);
        ChildEventTypeChooseActivity child = EventTab.await(stack, ChildEventTypeChooseActivity.class);
        RecyclerListBinding2 list = (RecyclerListBinding2) child.binding;
        assertNotNull(Host.findByText(list.recyclerView, "水管漏水"));
        // Row 1 is the second child. The expected 室内维修-电路故障 shows that the row text joins the
        // parent and child names with a hyphen.
        EventTab.tapRow(stack, list.recyclerView, 1);
        EventTab.await(stack, ReportActivity.class);
        assertEquals("室内维修-电路故障", form.itemFormFirst.titleText.getText().toString());
        // The same joined name is kept on the report itself, not only shown in the row.
        assertEquals("室内维修-电路故障", report.eventTypeName);
    }
}
