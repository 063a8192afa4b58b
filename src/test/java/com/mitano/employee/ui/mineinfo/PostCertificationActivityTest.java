/*
 * Walks the post certification flow from the mine tab's post row: my posts, its edit action,
 * choosing a post, then its range or community, and submitting. It runs against the backend server
 * started once for the class. One test follows a new post and range into the employee record and
 * back to my posts, where it shows as under audit. Another feeds a location fix so a management
 * post's community search is scoped to an area, and checks that clearing the search brings the
 * full list back. The last checks that submit stays disabled when nothing changed.
 */
package com.mitano.employee.ui.mineinfo;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.amap.api.location.AMapLocation;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;
import com.mitano.employee.ui.mine.MineHost;
import com.mitano.employee.ui.mine.MineTab;
import com.mitano.employee.ui.regionchoose.RegionChooseActivity;
import com.mitano.employee.ui.searchcommunity.CommunitySearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractListStateBinding;
import app.databinding.BaseSearchListBinding;
import app.databinding.HandleFragmentContentBinding;
import app.databinding.HomeLayoutBinding;
import app.databinding.RecyclerMultiStateTextBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** My posts, choosing a post and its range, post certification submitted for audit. */
@RunWith(RobolectricTestRunner.class)
public class PostCertificationActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** My posts from the mine tab's post row. */
    private MyStationActivity openMyPosts(String phone) throws Exception {
        // The mine tab's fifth row opens my posts; the pump gives its post list a second to load.
        MineTab.open(stack, SERVER, phone).binding.fifthItem.rootLayout.performClick();
        MyStationActivity mine = MineHost.await(stack, MyStationActivity.class);
        Host.pump(stack, 1000);
        return mine;
    }

    /** The post certification screen from my posts' edit action. */
    private PostCertificationActivity edit(MyStationActivity mine) throws Exception {
        ((AbstractListStateBinding) mine.binding).toolbarLayout.rightText.performClick();
        // The toolbar's right text is the edit action. A further second lets the certification
        // screen load the current posts.
        PostCertificationActivity cert = MineHost.await(stack, PostCertificationActivity.class);
        Host.pump(stack, 1000);
        return cert;
    }

    @Test
    public void addedPostWithItsRangeIsSubmittedAndShownInAudit() throws Exception {
        MyStationActivity mine = openMyPosts("13800000002");
        // This employee already holds a post, shown by its name, so the new one goes after it.
        assertNotNull(Host.findByText(mine.getWindow().getDecorView(), "维修工"));
        PostCertificationActivity cert = edit(mine);

        ((HandleFragmentContentBinding) cert.binding).llHandle.performClick();
        ChooseStationsActivity choose = MineHost.await(stack, ChooseStationsActivity.class);
        Host.pump(stack, 1000);
        // Tapping the post name selects it, and the title text then confirms the choice and moves
        // on to the range.
        MineTab.tap(choose, "保洁员");
        ((HomeLayoutBinding) choose.binding).titleText.performClick();
        RegionChooseActivity range = MineHost.await(stack, RegionChooseActivity.class);
        Host.pump(stack, 1000);
        // The chosen range is confirmed through the status text, which returns to the
        // certification screen.
        MineTab.tap(range, "徐汇服务中心");
        ((RecyclerMultiStateTextBinding) range.binding).statusText.performClick();
        PostCertificationActivity submit = MineHost.await(stack, PostCertificationActivity.class);
        Host.pump(stack, 1000);
        ((HandleFragmentContentBinding) submit.binding).tvHandle.performClick();

        // Submitting returns to the main screen, and the success toast is read there.
        MainActivity main = MineHost.await(stack, MainActivity.class);
        assertEquals(submit.getString(R.string.submission_application_suc), Host.toastText());
        // Index 1 is the added post; the post the employee already held is at index 0.
        JsonObject added = SERVER.backend().employeeRecord("13800000002").getAsJsonArray("_posts").get(1).getAsJsonObject();
        assertEquals("保洁员", added.get("postName").getAsString());
        assertEquals("徐汇服务中心", added.get("postRangeName").getAsString());
        // An audit status of 1 is what my posts later shows as under audit.
        assertEquals(1, added.get("auditStatus").getAsInt());

        // Reopened from the main screen's mine tab so my posts reloads from the backend.
        MineTab.of(main).binding.fifthItem.rootLayout.performClick();
        MyStationActivity again = MineHost.await(stack, MyStationActivity.class);
        Host.pump(stack, 1000);
        assertEquals("审核中", ((AbstractListStateBinding) again.binding).titleText.getText().toString());
    }

    /** A management post's community search; clearing the box brings the area's full list back. */
    @Test
    public void clearedCommunitySearchShowsTheAreasCommunities() throws Exception {
        PostCertificationActivity cert = edit(openMyPosts("13800000006"));
        // Location permissions are granted before the fix is delivered, so the app can take the
        // location in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocation fix = new AMapLocation("gps");
        // The area code scopes the community search to one district. It is pushed straight into
        // the app's location listener instead of waiting for a real fix.
        fix.setAdCode("310115");
        App.instance.locationListener.onLocationChanged(fix);
        ((HandleFragmentContentBinding) cert.binding).llHandle.performClick();
        ChooseStationsActivity choose = MineHost.await(stack, ChooseStationsActivity.class);
        Host.pump(stack, 1000);
        // the management posts are listed last, below the screen's fold: their row takes the tap
        ((View) Host.findByText(choose.getWindow().getDecorView(), "客服主管").getParent()).performClick();
        ((HomeLayoutBinding) choose.binding).titleText.performClick();
        CommunitySearchActivity search = MineHost.await(stack, CommunitySearchActivity.class);
        Host.pump(stack, 1000);
        // With an empty search box, both of the area's communities are listed.
        assertEquals(2, search.items.size());
        ((BaseSearchListBinding) search.binding).searchEdit.setText("阳光");
        ((BaseSearchListBinding) search.binding).searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching for the keyword narrows the list to the one matching community.
        Host.pump(stack, 1000);
        assertEquals(1, search.items.size());
        ((BaseSearchListBinding) search.binding).searchEdit.setText("");
        // Clearing the box is enough to bring the full list back; no search action is sent.
        Host.pump(stack, 1000);
        assertEquals(2, search.items.size());
    }

    @Test
    public void unchangedPostsCannotBeSubmitted() throws Exception {
        PostCertificationActivity cert = edit(openMyPosts("13800000006"));
        // Opened and left untouched, the screen keeps its submit view disabled.
        assertFalse(((HandleFragmentContentBinding) cert.binding).tvHandle.isEnabled());
    }
}
