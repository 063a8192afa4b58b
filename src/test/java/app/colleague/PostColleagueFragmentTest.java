/*
 * Tests the colleagues tab's post list against a stub backend. openTab logs in, taps the tab
 * labelled with the job string and waits for three colleagues. The tests then search by keyword,
 * or clear the box, and read back the adapter's rows.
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
import java.util.Collections;
import java.util.List;

import app.event2.ColleagueFragment;
import stub.server.BackendServer;

import static app.colleague.ColleagueScreens.names;
import static org.junit.Assert.assertEquals;

/** The colleagues tab's post (ability-scope) list, its search and its empty search. */
@RunWith(RobolectricTestRunner.class)
public class PostColleagueFragmentTest {

    /**
     * A single stub server per test class, started once before the tests and shared by both.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * Collects the activities of one test, and is passed to the Host helpers. The list is fresh
     * for each test instance.
     */
    private final List<Activity> stack = new ArrayList<>();

    /** Opens the colleagues tab and switches to its second tab. */
    private PostColleagueFragment openTab() throws Exception {
        ColleagueFragment tab = ColleagueScreens.colleagueTab(stack, SERVER, "13800000001");
        // The tap goes by the tab's visible text. tabIndex 1 afterwards confirms that the second
        // tab was selected.
        com.mitano.employee.ui.mine.MineTab.tap(tab.getActivity(), tab.getString(R.string.job));
        Host.pump(stack, 1000);
        assertEquals(1, tab.tabIndex);
        PostColleagueFragment post = (PostColleagueFragment) tab.getChildFragmentManager().findFragmentByTag("post_colleague");
        // The post list loads on its own after the switch. The test waits up to five seconds for
        // the three seeded colleagues.
        Host.await(stack, () -> post.colleagues.size() == 3, 5000);
        return post;
    }

    @Test
    public void listsColleaguesSharingASkillWithTheirSkills() throws Exception {
        PostColleagueFragment post = openTab();
        // The manager has 水电维修 and 秩序巡查: colleagues with either of them.
        assertEquals(Arrays.asList("李娜", "陈刚", "刘洋"), names(post.adapter.getData()));
        // The first row's job column joins that colleague's skills with the 、 separator, in the
        // server's order.
        assertEquals("水电维修、公共保洁", ColleagueScreens.rowTexts(post.binding.recyclerView, R.id.tv_job).get(0));
        post.binding.searchInput.setText("刘");
        post.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This wait reads the adapter's data rather than the colleagues field, because the
        // assertion below checks the adapter.
        Host.await(stack, () -> post.adapter.getData().size() == 1, 5000);
        assertEquals(Collections.singletonList("刘洋"), names(post.adapter.getData()));
    }

    @Test
    public void emptySearchChangesNothingAndClearingTheBoxShowsTheFirstPageAgain() throws Exception {
        PostColleagueFragment post = openTab();
        // The action fires with an untouched, empty box, and the first page of three rows is left
        // alone.
        post.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(3, post.colleagues.size());
        post.binding.searchInput.setText("刘");
        post.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.await(stack, () -> post.colleagues.size() == 1, 5000);
        // A single space clears the search. The short pump lets the first page return without a
        // search action.
        post.binding.searchInput.setText(" ");
        Host.pump(stack, 300);
        assertEquals(Arrays.asList("李娜", "陈刚", "刘洋"), names(post.adapter.getData()));
    }
}
