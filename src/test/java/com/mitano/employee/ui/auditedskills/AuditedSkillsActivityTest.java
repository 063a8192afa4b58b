/*
 * Follows a colleague's first service skill from the detail into AuditedSkillsActivity and stops
 * the only building under its only community. It checks the outcome in three places: the backend's
 * employee record, the toast and the screen's own list. The rows list a community and then its
 * buildings, so position 1 is the building. Going back then makes the detail reload, and the
 * reloaded detail no longer lists the emptied skill among its service skills.
 */
package com.mitano.employee.ui.auditedskills;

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

/** A colleague's approved skill, opened from the detail's service skills, and stopping one of its buildings. */
@RunWith(RobolectricTestRunner.class)
public class AuditedSkillsActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void stoppingTheOnlyBuildingReachesTheStandInAndEmptiesTheSkill() throws Exception {
        ColleagueFragment tab = ColleagueScreens.colleagueTab(stack, SERVER, "13800000001");
        ColleagueInfoNewActivity detail = (ColleagueInfoNewActivity) ColleagueScreens.openDetail(stack, tab, "李娜");
        detail.binding.rvServiceSkill.findViewHolderForAdapterPosition(0).itemView.performClick();
        AuditedSkillsActivity skills = (AuditedSkillsActivity) Host.pumpUntil(stack, AuditedSkillsActivity.class, 3000);

        assertEquals("水电维修", skills.binding.toolbarLayout.titleText.getText().toString());
        // The first row is the community and the second is its single building, which is why the
        // actions below target position 1.
        assertEquals(Arrays.asList("阳光花园", "1号楼"), ColleagueScreens.rowTexts(skills.binding.rvList, R.id.tv_name));
        // Stop, then confirm, on the building's row.
        ColleagueScreens.rowChild(skills.binding.rvList, 1, R.id.tv_delete).performClick();
        View confirm = ColleagueScreens.rowChild(skills.binding.rvList, 1, R.id.tv_confirm_building);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        Host.pump(stack, 1500);

        // Walks the colleague's stored record: the first ability, its first community, then that
        // community's first building. After the stop, that building keeps its code and its status
        // field reads 3.
        JsonObject building = SERVER.backend().employeeRecord("13800000002").getAsJsonArray("abilityList").get(0).getAsJsonObject()
                .getAsJsonArray("communityList").get(0).getAsJsonObject().getAsJsonArray("buildingList").get(0).getAsJsonObject();
        assertEquals("B001001", building.get("buildingCode").getAsString());
        assertEquals(3, building.get("status").getAsInt());
        assertEquals(skills.getString(R.string.stop_using_success), Host.toastText());
        // The community had only this building: it goes too, and back makes the detail load again.
        assertTrue(skills.communities.isEmpty());
        assertNotNull(skills.emptyView.getParent());
        skills.onBackPressed();
        Host.pump(stack, 1500);
        // Only the second skill remains in the reloaded detail, so the first skill is gone once
        // its last building was stopped.
        assertEquals(Arrays.asList("公共保洁"), ColleagueScreens.rowTexts(detail.binding.rvServiceSkill, R.id.tv_left));
    }
}
