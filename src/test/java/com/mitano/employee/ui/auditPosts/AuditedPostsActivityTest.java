/*
 * Opens a colleague's detail from the colleagues tab as the logged-in user, then takes the first
 * entry of the detail's post list. It checks the AuditedPostsActivity that opens: its title and
 * the names in its community list. The class-wide backend supplies the colleague, post and
 * community data.
 */
package com.mitano.employee.ui.auditPosts;

import android.app.Activity;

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

/** A colleague's approved post and its communities, opened from the detail's post list. */
@RunWith(RobolectricTestRunner.class)
public class AuditedPostsActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void showsThePostsCommunities() throws Exception {
        ColleagueFragment tab = ColleagueScreens.colleagueTab(stack, SERVER, "13800000001");
        ColleagueInfoNewActivity detail = (ColleagueInfoNewActivity) ColleagueScreens.openDetail(stack, tab, "李娜");
        // The post row tapped (the list sits below the screen's fold here).
        detail.secondSkillAdapter.getOnItemClickListener().onItemClick(detail.secondSkillAdapter, null, 0);
        // Host.pumpUntil gets up to 3000 ms to bring AuditedPostsActivity up, and its result is
        // cast to that class.
        AuditedPostsActivity posts = (AuditedPostsActivity) Host.pumpUntil(stack, AuditedPostsActivity.class, 3000);

        assertEquals("维修工", posts.binding.toolbarLayout.titleText.getText().toString());
        // rowTexts collects the tv_name text of each row, so the list must hold exactly one
        // community.
        assertEquals(Arrays.asList("阳光花园"), ColleagueScreens.rowTexts(posts.binding.rvList, R.id.tv_name));
    }
}
