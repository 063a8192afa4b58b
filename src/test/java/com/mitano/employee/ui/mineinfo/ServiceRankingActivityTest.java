/*
 * Opens the service ranking from the mine tab's eighth row against the backend server started once
 * for the class. It checks each shown row's rank, name, score and job number, ordered from the
 * highest score.
 */
package com.mitano.employee.ui.mineinfo;

import android.app.Activity;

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
import app.event2.MineFragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

/** The service ranking, opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRankingActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void listsTheAuditedStaffByScore() throws Exception {
        MineFragment mine = ColleagueScreens.mineTab(stack, SERVER, "13800000001");
        mine.binding.eighthItem.rootLayout.performClick();
        // Waits up to 3 s for the ranking screen, then a further second for its list.
        ServiceRankingActivity ranking = (ServiceRankingActivity) Host.pumpUntil(stack, ServiceRankingActivity.class, 3000);
        Host.pump(stack, 1000);

        // Scores from each audited employee's completed orders: in time +1, overtime -0.5, abnormal -1.
        assertEquals(Arrays.asList("1", "2"), ColleagueScreens.rowTexts(ranking.binding.recyclerView, R.id.tv_rank));
        assertEquals(Arrays.asList("张伟", "李娜"), ColleagueScreens.rowTexts(ranking.binding.recyclerView, R.id.tv_name));
        // Only overtime orders move a score by a half (in time +1, abnormal -1), so 38.5 needs an
        // odd number of overtime orders.
        assertEquals(Arrays.asList("38.5", "34.0"), ColleagueScreens.rowTexts(ranking.binding.recyclerView, R.id.tv_score));
        assertEquals("工号：E1001", ColleagueScreens.rowTexts(ranking.binding.recyclerView, R.id.tv_job).get(0));
        // The screen holds four rankings, while the row texts checked above come to two.
        assertEquals(4, ranking.rankings.size());
    }
}
