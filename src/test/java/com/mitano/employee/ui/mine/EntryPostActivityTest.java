/*
 * Tests the entry-post picker reached from MineInfoCopyActivity's job row. openPicker logs in
 * through the mine tab, starts the copy screen directly with the "is_from_mine" and "user_data"
 * extras built from the stored user info, taps the job row, confirms the dialog and waits until
 * the picker holds five posts. The tests check the preselected post, that a picked post is saved
 * on the server and in UserInfoStore before MainActivity opens, and that next stays disabled while
 * no post is held.
 */
package com.mitano.employee.ui.mine;

import android.app.Activity;
import android.content.Intent;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.complaint.WorkTableStart;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.UserInfoStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ContentBaseBinding;
import app.databinding.StateListBinding4;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The entry-post picker. Its only way in is the job row of MineInfoCopyActivity, which nothing
 * starts: the copy screen is started with the intent its class reads, after a real login.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPostActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Logs in from the program's start, opens the copy of my info on the user, taps the job row and confirms. */
    private EntryPostActivity openPicker(String phone) throws Exception {
        MineTab.open(stack, SERVER, phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineInfoCopyActivity.class);
        intent.putExtra("is_from_mine", true);
        // UserInfoStore holds the user of the login done by MineTab.open just above, so the copy
        // screen shows that employee.
        intent.putExtra("user_data", UserInfoStore.getUserInfo());
        MineInfoCopyActivity info = Host.launch(stack, MineInfoCopyActivity.class, intent);
        ((ContentBaseBinding) info.binding).includeOwner.titleText.performClick();
        // The job row opens a dialog; the picker starts only after its confirm button is tapped.
        Host.findByText(Host.shownDialog(info).getWindow().getDecorView(), info.getString(R.string.confirm)).performClick();
        EntryPostActivity picker = MineHost.await(stack, EntryPostActivity.class);
        // Posts load asynchronously; waiting for all five keeps the row indices used by the tests
        // stable.
        Host.await(stack, () -> picker.postList.size() == 5, 5000);
        return picker;
    }

    @Test
    public void chosenPostIsSavedAndMainOpens() throws Exception {
        EntryPostActivity picker = openPicker("13800000002");
        StateListBinding4 b = (StateListBinding4) picker.binding;
        // The employee's current post is selected when the list arrives.
        assertEquals("维修工", picker.selectedPost.getName());
        assertEquals("保洁员", picker.postList.get(2).getName());

        // Row 2 is "保洁员", as asserted above; it is selected before next is tapped.
        WorkTableStart.clickRow(stack, b.recyclerView, 2);
        b.textView.performClick();
        MineHost.await(stack, MainActivity.class);

        // The server stores code 3 for the post at row 2, and the local user info is updated with
        // its name.
        assertEquals(3, SERVER.backend().employeeRecord("13800000002").get("entryPostCode").getAsInt());
        assertEquals("保洁员", UserInfoStore.getUserInfo().getEntryPostName());
    }

    /** With no post held, next stays disabled until one is picked. */
    @Test
    public void nextNeedsAPost() throws Exception {
        // Setting the post code to 0 and the name to null before login makes the picker open with
        // no post selected.
        SERVER.backend().setEmployee("13800000006", "entryPostCode", 0);
        SERVER.backend().setEmployee("13800000006", "entryPostName", null);
        EntryPostActivity picker = openPicker("13800000006");
        StateListBinding4 b = (StateListBinding4) picker.binding;
        assertFalse(b.textView.isEnabled());

        // Picking row 0 selects the first post and enables next.
        WorkTableStart.clickRow(stack, b.recyclerView, 0);
        assertTrue(b.textView.isEnabled());
        assertEquals("项目经理", picker.selectedPost.getName());
    }
}
