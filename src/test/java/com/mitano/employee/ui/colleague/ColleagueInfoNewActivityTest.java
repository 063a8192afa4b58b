/*
 * Checks ColleagueInfoNewActivity for two colleagues from the class-wide backend data. For one
 * colleague, the detail shows record fields, service skills, posts and the stop-identity action.
 * For the other, who is still waiting for audit, it offers the audit entries instead. A third test
 * checks that the call button asks before dialing. Every test reaches the detail through open,
 * which waits for the status text before returning.
 */
package com.mitano.employee.ui.colleague;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;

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

/** A colleague's detail, opened from the colleagues tab. */
@RunWith(RobolectricTestRunner.class)
public class ColleagueInfoNewActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    private ColleagueInfoNewActivity open(String name) throws Exception {
        ColleagueFragment tab = ColleagueScreens.colleagueTab(stack, SERVER, "13800000001");
        ColleagueInfoNewActivity detail = (ColleagueInfoNewActivity) ColleagueScreens.openDetail(stack, tab, name);
        // The status text filling in marks the detail's load as done. The await result is not
        // checked, so a slow load shows up as failed assertions instead.
        Host.await(stack, () -> detail.binding.tvStatus.length() > 0, 5000);
        return detail;
    }

    /**
     * Reduces skill beans to their ability names so that lists compare against plain strings.
     */
    private static List<String> names(List<com.mitano.employee.bean.SysAbilityBean> list) {
        List<String> out = new ArrayList<>();
        for (com.mitano.employee.bean.SysAbilityBean b : list) {
            out.add(b.getAbilityName());
        }
        return out;
    }

    @Test
    public void showsTheColleaguesRecordSkillsAndPosts() throws Exception {
        ColleagueInfoNewActivity detail = open("李娜");
        assertEquals("李娜", detail.binding.tvName.getText().toString());
        assertEquals("13800000002", detail.binding.tvPhone.getText().toString());
        assertEquals(detail.getString(R.string.has_been_audited), detail.binding.tvStatus.getText().toString());
        // Three included item layouts each show one field of the colleague's record through their
        // tvItemInfo views.
        assertEquals("E1002", detail.binding.layoutStep2Paied.tvItemInfo.getText().toString());
        assertEquals("4.6", detail.binding.llPostInfo.tvItemInfo.getText().toString());
        assertEquals("86", detail.binding.layoutStep1Audited.tvItemInfo.getText().toString());
        assertEquals(Arrays.asList("水电维修", "公共保洁"), ColleagueScreens.rowTexts(detail.binding.rvServiceSkill, R.id.tv_left));
        // The post adapter may still be empty when the status text appears, so the test waits for
        // it before reading.
        Host.await(stack, () -> !detail.secondSkillAdapter.getData().isEmpty(), 5000);
        assertEquals(Arrays.asList("维修工"), names(detail.secondSkillAdapter.getData()));
        // A manager may stop a passed colleague's identity.
        assertEquals(detail.getString(R.string.identity_info_disable), detail.binding.tvIdInfoCheck.getText().toString());
    }

    @Test
    public void aColleagueWaitingForAuditOffersTheAuditEntries() throws Exception {
        ColleagueInfoNewActivity detail = open("王强");
        assertEquals(detail.getString(R.string.to_be_audited), detail.binding.tvStatus.getText().toString());
        assertEquals(detail.getString(R.string.identity_to_be_audit), detail.binding.tvIdInfoCheck.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.tvServiceSkillCheck.getVisibility());
        // Pending skills are not listed as service skills.
        assertEquals(View.VISIBLE, detail.binding.tvNoAudited.getVisibility());
        // For this colleague the abilities field holds exactly one name.
        assertEquals(Arrays.asList("公共保洁"), names(detail.abilities));
    }

    @Test
    public void callAsksFirst() throws Exception {
        ColleagueInfoNewActivity detail = open("李娜");
        detail.binding.tvContact.performClick();
        Dialog dialog = Host.shownDialog(detail);
        // The dialog's text combines the colleague's name and phone. Finding it proves that the
        // call waits for a choice in the dialog.
        assertNotNull(Host.findByText(dialog.getWindow().getDecorView(), "拨打李娜的电话 13800000002？"));
    }
}
