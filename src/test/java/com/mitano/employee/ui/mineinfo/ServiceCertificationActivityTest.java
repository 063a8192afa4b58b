/*
 * Walks the skill certification flow from the mine tab's skill row against the backend server
 * started once for the class. addSkill opens my skills, its edit action and the skill chooser,
 * then picks one skill and returns to the certification screen with that skill appended. One test
 * gives the new skill a community and a building, submits it and checks the employee record. The
 * other submits the skill bare and gets the missing-scope message.
 */
package com.mitano.employee.ui.mineinfo;

import android.Manifest;
import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.alrilix.AlriLixActivity;
import com.mitano.employee.ui.chooseskills.ChooseSkillsActivity;
import com.mitano.employee.ui.gardanix.GardaNixActivity;
import com.mitano.employee.ui.mine.MineHost;
import com.mitano.employee.ui.mine.MineTab;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseStateListBinding;
import app.databinding.RecyclerListBaseBinding;
import app.databinding.RecyclerMultiStateBinding;
import app.databinding.RecyclerStateBinding;
import app.databinding.SearchListBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** My skills, choosing skills, their communities and buildings, submitted for audit. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCertificationActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** The certification screen from my skills' edit action, with one more skill chosen. */
    private ServiceCertificationActivity addSkill(String phone, String skill) throws Exception {
        // The mine tab's fourth row opens my skills, and its list gets a second to load before the
        // edit action is tapped.
        MineTab.open(stack, SERVER, phone).binding.fourthItem.rootLayout.performClick();
        MySkillActivity mine = MineHost.await(stack, MySkillActivity.class);
        Host.pump(stack, 1000);
        ((RecyclerMultiStateBinding) mine.binding).includedBinding.rightText.performClick();
        ServiceCertificationActivity cert = MineHost.await(stack, ServiceCertificationActivity.class);
        Host.pump(stack, 1000);
        ((BaseStateListBinding) cert.binding).addLayout.performClick();
        // The add layout opened the skill chooser; the tapped skill is confirmed through its empty
        // text view.
        ChooseSkillsActivity choose = MineHost.await(stack, ChooseSkillsActivity.class);
        Host.pump(stack, 500);
        MineTab.tap(choose, skill);
        ((RecyclerListBaseBinding) choose.binding).emptyText.performClick();
        // The finished screen's window goes as the system takes it down: here its list is the
        // caller's own list object (a device hands over a parcelled copy), which the caller refills.
        choose.getWindowManager().removeViewImmediate(choose.getWindow().getDecorView());
        // Half a second lets the certification screen refill its list with the chosen skill before
        // the caller reads it.
        Host.pump(stack, 500);
        return cert;
    }

    @Test
    public void skillWithCommunityAndBuildingIsSubmittedForAudit() throws Exception {
        ServiceCertificationActivity cert = addSkill("13800000006", "公共保洁");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The added skill is the last row of the list.
        int row = cert.items.size() - 1;
        ((BaseStateListBinding) cert.binding).list.scrollToPosition(row);
        // Scrolled and pumped first, because a view holder exists only for rows that are laid out;
        // otherwise the lookup below would get null.
        Host.pump(stack, 300);
        ((BaseStateListBinding) cert.binding).list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.view_skill).performClick();
        // The row's skill view opens the community scope screen, and the search narrows that
        // screen to the matching community.
        GardaNixActivity scope = MineHost.await(stack, GardaNixActivity.class);
        ((SearchListBinding) scope.binding).searchInput.setText("阳光");
        ((SearchListBinding) scope.binding).searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.pump(stack, 1000);
        MineTab.tap(scope, "阳光花园");
        // Tapping the community goes on to its buildings, where the chosen building is confirmed
        // through the text view.
        AlriLixActivity buildings = MineHost.await(stack, AlriLixActivity.class);
        Host.pump(stack, 1000);
        MineTab.tap(buildings, "1号楼");
        ((RecyclerStateBinding) buildings.binding).textView.performClick();
        Host.pump(stack, 500);
        // The certification screen comes back as a single-task screen: the screens above it
        // close, and no second, empty copy starts.
        assertSame(cert, Host.top(stack));
        ((BaseStateListBinding) cert.binding).nextButton.performClick();
        // Submission waits 1.5 s for the backend's answer and the toast.
        Host.pump(stack, 1500);

        assertEquals(cert.getString(R.string.submission_application_suc), Host.toastText());
        JsonObject me = SERVER.backend().employeeRecord("13800000006");
        // An apply status of 1 marks the employee's skills as sent for audit.
        assertEquals(1, me.get("abilityApplyStatus").getAsInt());
        // Index 2 is the new skill, after the two the employee already had.
        JsonObject added = me.getAsJsonArray("abilityList").get(2).getAsJsonObject();
        assertEquals("公共保洁", added.get("abilityName").getAsString());
        JsonObject building = added.getAsJsonArray("communityList").get(0).getAsJsonObject().getAsJsonArray("buildingList").get(0).getAsJsonObject();
        assertEquals("1号楼", building.get("buildingName").getAsString());
        // The building also carries status 1, the same audit value.
        assertEquals(1, building.get("status").getAsInt());
    }

    @Test
    public void skillWithoutCommunityGetsItsMessage() throws Exception {
        // This employee's chosen skill is given no community before submit, so the screen answers
        // with a dialog instead of a request.
        ServiceCertificationActivity cert = addSkill("13800000002", "秩序巡查");
        ((BaseStateListBinding) cert.binding).nextButton.performClick();
        assertNotNull(Host.findByText(Host.shownDialog(cert).getWindow().getDecorView(), cert.getString(R.string.tips_need_community_scope)));
    }
}
