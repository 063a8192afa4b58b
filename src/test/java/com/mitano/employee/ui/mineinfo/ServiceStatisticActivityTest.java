/*
 * Opens the month's service statistics from the mine tab's ninth row. It checks the totals and
 * rounded shares for the current month, and for earlier months as the month buttons step back and
 * forth. open signs in through the backend server started once for the class and waits for the
 * screen and its figures.
 */
package com.mitano.employee.ui.mineinfo;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.colleague.ColleagueScreens;
import app.event2.MineFragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The month's service statistics (pie chart and shares), opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStatisticActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    private ServiceStatisticActivity open() throws Exception {
        MineFragment mine = ColleagueScreens.mineTab(stack, SERVER, "13800000001");
        mine.binding.ninthItem.rootLayout.performClick();
        // Waits up to 3 s for the screen to be on top, then a second for the month's figures.
        ServiceStatisticActivity statistic = (ServiceStatisticActivity) Host.pumpUntil(stack, ServiceStatisticActivity.class, 3000);
        Host.pump(stack, 1000);
        return statistic;
    }

    @Test
    public void showsThisMonthsOrdersAndShares() throws Exception {
        ServiceStatisticActivity statistic = open();
        // This month in the seed: 18 in time, 2 overtime, none abnormal, of 20.
        assertEquals(statistic.currentMonth, statistic.binding.tvDate.getText().toString());
        assertEquals("20", statistic.binding.tvTotal.getText().toString());
        // Each share is its count over the total: 18 of 20 is 90%, and 2 of 20 is 10%.
        assertEquals("90%", statistic.binding.tvComplete.getText().toString());
        assertEquals("10%", statistic.binding.tvOverTime.getText().toString());
        assertEquals("0%", statistic.binding.tvException.getText().toString());
        assertEquals("18", statistic.binding.tvCompleteCount.getText().toString());
        // The current month is the latest one, so stepping forward is disabled.
        assertFalse(statistic.binding.ivNextMonth.isEnabled());
    }

    @Test
    public void stepsBackAMonthAndShowsAMonthWithoutDataAsNothing() throws Exception {
        ServiceStatisticActivity statistic = open();
        statistic.binding.ivPreMonth.performClick();
        // Last month: 15, 3 and 1 of 19.
        assertEquals("19", statistic.binding.tvTotal.getText().toString());
        // Shares are rounded to whole percent: 15 of 19 is 78.9 and shows 79%, 3 of 19 is 15.8 and
        // shows 16%, and 1 of 19 is 5.3 and shows 5%.
        assertEquals("79%", statistic.binding.tvComplete.getText().toString());
        assertEquals("16%", statistic.binding.tvOverTime.getText().toString());
        assertEquals("5%", statistic.binding.tvException.getText().toString());
        // One month back, stepping forward is enabled again.
        assertTrue(statistic.binding.ivNextMonth.isEnabled());
        statistic.binding.ivPreMonth.performClick();
        statistic.binding.ivPreMonth.performClick();
        // Three months back has no data; a total of 0 shows shares of 0%.
        assertEquals("0", statistic.binding.tvTotal.getText().toString());
        assertEquals("0%", statistic.binding.tvComplete.getText().toString());
        statistic.binding.ivNextMonth.performClick();
        // One step forward lands two months back, which has 16 orders.
        assertEquals("16", statistic.binding.tvTotal.getText().toString());
    }
}
