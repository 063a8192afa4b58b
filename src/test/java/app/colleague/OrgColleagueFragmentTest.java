/*
 * Tests the colleagues tab's organisation list against a stub backend. Each test logs in, waits
 * for the first load of five colleagues, then types a keyword and fires the keyboard's search
 * action. The openTab and search helpers share the per-test activity stack. Because search waits
 * for a one-row result, each keyword has to match exactly one colleague.
 */
package app.colleague;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.event2.ColleagueFragment;
import stub.server.BackendServer;

import static app.colleague.ColleagueScreens.names;
import static org.junit.Assert.assertEquals;

/** The colleagues tab's organisation (job-scope) list, its search and its empty search. */
@RunWith(RobolectricTestRunner.class)
public class OrgColleagueFragmentTest {

    /**
     * One stub server per test class, started before any test runs and shared by both tests.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * Collects the activities started during one test, and is handed to every Host call. JUnit
     * creates a new test instance per test, so each test starts with an empty list.
     */
    private final List<Activity> stack = new ArrayList<>();

    private OrgColleagueFragment openTab() throws Exception {
        ColleagueFragment tab = ColleagueScreens.colleagueTab(stack, SERVER, "13800000001");
        OrgColleagueFragment org = (OrgColleagueFragment) tab.getChildFragmentManager().findFragmentByTag("org_colleague_new");
        // The list loads asynchronously. The test waits up to five seconds for the five seeded
        // rows before it reads them.
        Host.await(stack, () -> org.colleagues.size() == 5, 5000);
        return org;
    }

    private void search(OrgColleagueFragment org, String keyword) throws Exception {
        org.binding.searchInput.setText(keyword);
        org.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait ends only on exactly one row. A keyword matching several colleagues, or none,
        // never satisfies it within the five seconds.
        Host.await(stack, () -> org.colleagues.size() == 1, 5000);
    }

    @Test
    public void listsTheRegionsColleaguesAndSearchesByName() throws Exception {
        OrgColleagueFragment org = openTab();
        // Same region as the manager, without the manager and without the new employee (status 1).
        assertEquals(Arrays.asList("李娜", "王强", "陈刚", "刘洋", "孙丽"), names(org.colleagueAdapter.getData()));
        assertEquals(5, org.totalCount);
        // In this seed, the job column of the first row shows the first colleague's phone number.
        assertEquals("13800000002", ColleagueScreens.rowTexts(org.binding.recyclerView, R.id.tv_job).get(0));
        search(org, "王");
        assertEquals(Arrays.asList("王强"), names(org.colleagueAdapter.getData()));
    }

    @Test
    public void clearingTheBoxShowsTheFirstPageAgainAndAnEmptySearchChangesNothing() throws Exception {
        OrgColleagueFragment org = openTab();
        search(org, "刘");
        assertEquals(Arrays.asList("刘洋"), names(org.colleagues));
        // Whitespace alone brings back the full first page without any search action, as the next
        // assertion checks.
        org.binding.searchInput.setText("  ");
        assertEquals(Arrays.asList("李娜", "王强", "陈刚", "刘洋", "孙丽"), names(org.colleagueAdapter.getData()));
        // The keyword is trimmed to empty: the search only hides the keyboard, the rows stay.
        org.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The trimmed keyword is empty, so the rows restored by the edit above stay as they are.
        assertEquals(5, org.colleagues.size());
    }
}
