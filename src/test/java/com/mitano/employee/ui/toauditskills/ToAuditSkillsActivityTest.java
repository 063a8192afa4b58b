/*
 * A manager opens the colleague tab, then a colleague's detail and its skills-to-audit entry, and
 * passes or refuses rows there. Each test checks both the backend's employee record and the
 * screen. buildingStatus reads statuses from the first ability's first community in that record,
 * so both tests rely on the pending skill sitting there. Pass and refuse requests go to the one
 * server shared by the class, and each test uses a different colleague so they do not disturb each
 * other.
 */
package com.mitano.employee.ui.toauditskills;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.colleague.ColleagueInfoNewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.colleague.ColleagueScreens;
import app.event2.ColleagueFragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A manager audits a colleague's pending skills from the colleague's detail. */
@RunWith(RobolectricTestRunner.class)
public class ToAuditSkillsActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** A colleague's detail, then its "skills to audit" entry. */
    private ToAuditSkillsActivity open(String name) throws Exception {
        // Logs in as the manager and opens the colleague tab.
        ColleagueFragment tab = ColleagueScreens.colleagueTab(stack, SERVER, "13800000001");
        ColleagueInfoNewActivity detail = (ColleagueInfoNewActivity) ColleagueScreens.openDetail(stack, tab, name);
        detail.binding.tvServiceSkillCheck.performClick();
        Host.pumpUntil(stack, ToAuditSkillsActivity.class, 3000);
        // pumpUntil waits for the audit screen, and the screen is then taken from the top of the
        // stack.
        return (ToAuditSkillsActivity) Host.top(stack);
    }

    /**
     * Walks abilityList[0].communityList[0].buildingList and returns the status of the entry whose
     * buildingCode matches. Any other ability or community is never looked at.
     */
    private static int buildingStatus(String phone, String building) {
        JsonObject community = SERVER.backend().employeeRecord(phone).getAsJsonArray("abilityList").get(0).getAsJsonObject()
                .getAsJsonArray("communityList").get(0).getAsJsonObject();
        for (com.google.gson.JsonElement b : community.getAsJsonArray("buildingList")) {
            if (building.equals(b.getAsJsonObject().get("buildingCode").getAsString())) {
                return b.getAsJsonObject().get("status").getAsInt();
            }
        }
        // An unknown code fails the test with that code as the message.
        throw new AssertionError(building);
    }

    @Test
    public void passingABuildingReachesTheStandInAndLeavesTheOtherPending() throws Exception {
        ToAuditSkillsActivity audit = open("王强");
        assertEquals(Arrays.asList("公共保洁"), ColleagueScreens.rowTexts(audit.binding.recyclerView, R.id.tv_left));
        assertEquals(Arrays.asList("阳光花园"), ColleagueScreens.rowTexts(audit.binding.recyclerView, R.id.tv_garden));
        // The list shows one skill row, then one community row, then a row for each building.
        assertEquals(Arrays.asList("1号楼", "2号楼"), ColleagueScreens.rowTexts(audit.binding.recyclerView, R.id.tv_building));

        // Row 2 is the first building. Its pass turns B001001 to status 2 below, and its name
        // drops out of the list.
        ColleagueScreens.rowChild(audit.binding.recyclerView, 2, R.id.building_pass).performClick();
        Host.pump(stack, 1500);

        assertEquals(2, buildingStatus("13800000003", "B001001"));
        // The other building keeps status 1, so passing one building does not touch its sibling.
        assertEquals(1, buildingStatus("13800000003", "B001002"));
        assertEquals(audit.getString(R.string.audit_success), Host.toastText());
        // Only the unaudited building is left in the list.
        assertEquals(Arrays.asList("2号楼"), ColleagueScreens.rowTexts(audit.binding.recyclerView, R.id.tv_building));
    }

    @Test
    public void refusingTheCommunityRefusesAllItsBuildingsAndEmptiesTheList() throws Exception {
        // 孙丽 waits with one skill in one community of one building.
        ToAuditSkillsActivity audit = open("孙丽");
        assertEquals(Arrays.asList("滨江苑"), ColleagueScreens.rowTexts(audit.binding.recyclerView, R.id.tv_garden));
        // Row 1 is the community row. Refusing there refuses every building under it.
        ColleagueScreens.rowChild(audit.binding.recyclerView, 1, R.id.garden_not_pass).performClick();
        Host.pump(stack, 1500);

        assertEquals(3, buildingStatus("13800000007", "B002001"));
        // The employee-level abilityApplyStatus also becomes 3 once nothing is left pending.
        assertEquals(3, SERVER.backend().employeeRecord("13800000007").get("abilityApplyStatus").getAsInt());
        assertTrue(audit.abilities.isEmpty());
        // The empty list shows the no-skills-to-audit text as a row.
        assertNotNull(Host.findByText(audit.binding.recyclerView, audit.getString(R.string.no_wait_to_audit_skills)));
        // Back tells the detail screen, which loads the colleague again.
        audit.onBackPressed();
        Host.pump(stack, 1500);
        ColleagueInfoNewActivity detail = (ColleagueInfoNewActivity) Host.top(stack);
        // Going back flags the detail screen to reload, and it reloads to no abilities while
        // keeping its audit entry visible.
        assertTrue(detail.needRefreshOnBack);
        assertTrue(detail.abilities.isEmpty());
        assertEquals(View.VISIBLE, detail.binding.tvServiceSkillCheck.getVisibility());
    }
}
