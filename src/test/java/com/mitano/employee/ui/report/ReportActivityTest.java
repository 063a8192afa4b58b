/*
 * Drives the event tab's report screen under Robolectric against one BackendServer shared by the
 * whole class. Each test opens the client or the internal report through EventTab and fills the
 * place through the choosers: community search, then either building and house or main, second and
 * child space. Then it picks the event type and child type and types a description. Tests check
 * the form's own state, or submit and read what the backend recorded, and the client test follows
 * the new event into the list, its detail and its logs. Place must be chosen before type, and
 * events is only set once openFromEventTab has run.
 */
package com.mitano.employee.ui.report;

import android.app.Activity;
import android.graphics.Bitmap;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.event.ChildEventTypeChooseActivity;
import com.mitano.employee.ui.event.EventDetailActivity;
import com.mitano.employee.ui.event.EventLogsActivity;
import com.mitano.employee.ui.event.EventTypeChooseActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.photo.PhotoEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractListBinding;
import app.databinding.AbstractRecyclerBinding;
import app.databinding.ActivityReportBinding;
import app.databinding.ListStateBinding;
import app.databinding.MultiStateListBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerStateBinding2;
import app.databinding.SearchBinding;
import app.databinding.SearchListBaseBinding;
import app.databinding.SignatureBaseBinding;
import app.databinding.SimpleListBinding2;
import app.databinding.StateListBinding8;
import app.event2.EventListFragment;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reporting an event from the event tab, with its choosers, and the reported event's detail and logs. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /**
     * Started once for the class, so records pile up across tests. Checks therefore read the
     * latest posted record rather than counting records.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * JUnit builds a new test object for each method, so every test starts with an empty stack.
     */
    private final List<Activity> stack = new ArrayList<>();
    /**
     * Set only by openFromEventTab. Tests that submit read the list refreshed after returning to
     * the main screen.
     */
    private EventListFragment events;

    /**
     * Passing true taps the footer's internal report and false taps the header's client report.
     * Call this first, because it logs in and sets events.
     */
    private ReportActivity openFromEventTab(boolean internal) throws Exception {
        events = EventTab.open(stack, SERVER);
        return EventTab.report(stack, events, internal);
    }

    /**
     * These thin wrappers bind the shared EventTab steps to this test's own stack.
     */
    private <T extends Activity> T await(Class<T> screen) throws Exception {
        return EventTab.await(stack, screen);
    }

    private void tapRow(RecyclerView list, int position) throws Exception {
        EventTab.tapRow(stack, list, position);
    }

    private android.view.View row(RecyclerView list, int position) throws Exception {
        return EventTab.row(stack, list, position);
    }

    private void chooseHouse(ActivityReportBinding form) throws Exception {
        EventTab.chooseHouse(stack, form);
    }

    /** Location row → community search "阳光" → its first community (the internal report goes on to its spaces). */
    private void chooseCommunity(ActivityReportBinding form) throws Exception {
        // Same opening as EventTab.chooseHouse, but it stops after the community row. The caller
        // then picks the next chooser: the building chooser for a client report,
        // MainSpaceChooseActivity for an internal one.
        form.itemFormSecond.titleText.performClick();
        SearchListBaseBinding search = (SearchListBaseBinding) await(EventGardaNixActivity.class).binding;
        search.searchInput.setText("阳光");
        // The search runs on the editor action, as the keyboard's search key would trigger it.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Gives the search reply time to fill the list before row 0 is tapped.
        Host.pump(stack, 500);
        tapRow(search.recyclerView, 0);
    }

    /** Event type row → type → child type. */
    private void chooseType(ActivityReportBinding form) throws Exception {
        // The type row refuses to open until a place is set (see
        // typeBeforeLocationAsksForLocation), so this must follow chooseHouse or chooseCommunity.
        form.itemFormFirst.titleText.performClick();
        tapRow(((StateListBinding8) await(EventTypeChooseActivity.class).binding).recyclerView, 0);
        tapRow(((RecyclerListBinding2) await(ChildEventTypeChooseActivity.class).binding).recyclerView, 0);
        // Both type choosers close and the form is back on top before the caller reads it.
        await(ReportActivity.class);
    }

    /**
     * The add tile opens the camera menu, whose camera row asks the device's camera for a shot; the camera (a device)
     * takes that request (the user allows it) and hands a shot back to the screen, and the photo editor opened on it saves it.
     */
    private void takePhoto(ReportActivity report, ActivityReportBinding form) throws Exception {
        // Granted up front so the camera row goes straight to the capture request instead of
        // asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        // the device has a camera app
        android.content.pm.ResolveInfo cameraApp = new android.content.pm.ResolveInfo();
        // The package manager would otherwise find no activity for ACTION_IMAGE_CAPTURE, and the
        // camera row would have nothing to start.
        cameraApp.activityInfo = new android.content.pm.ActivityInfo();
        cameraApp.activityInfo.packageName = "device.camera";
        cameraApp.activityInfo.name = "device.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        // Row 0 of the photo list holds the add tile.
        row(form.rvList, 0).findViewById(R.id.rl_image_add).performClick();
        // The add tile opens the camera menu as a dialog of the report screen.
        Host.shownDialog(report).findViewById(R.id.tv_open_camera).performClick();
        Intent camera = null;
        // The capture intent is started after a delay, so the looper is polled in 50 ms steps: 40
        // steps give it up to 2 seconds.
        for (int i = 0; i < 40 && camera == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A real 40×30 JPEG on disk, so later steps that read or upload the image get a valid
        // file.
        File shot = File.createTempFile("shot", ".jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<TImage> images = new ArrayList<>();
        images.add(TImage.of(shot.getPath(), TImage.FromType.CAMERA));
        // Handing the result straight to takeSuccess plays the camera's return of the shot. This
        // opens the photo editor on that file.
        report.takeSuccess(TResult.of(images));
        ((SignatureBaseBinding) await(PhotoEditActivity.class).binding).hintText.performClick();
        await(ReportActivity.class);
        // Lets the edited photo reach the form's adapter.
        Host.pump(stack, 500);
    }

    /** A client report, through its choosers: the report with a photo reaches the event list, its detail and logs. */
    @Test
    public void clientReportWithPhotoShowsInListDetailAndLogs() throws Exception {
        ReportActivity report = openFromEventTab(false);
        ActivityReportBinding form = (ActivityReportBinding) report.binding;
        // The title tells the client report apart from the internal one.
        assertEquals(report.getString(R.string.help_client_report), form.toolbar.titleText.getText().toString());
        chooseHouse(form);
        // The place label joins community, building and house with no spaces.
        assertEquals("阳光花园1号楼101", form.itemFormSecond.titleText.getText().toString());
        // the chosen house's owner becomes the contact
        assertEquals("周先生", form.itemFormThird.titleText.getText().toString());
        chooseType(form);
        form.etSuggest.setText("楼道灯不亮");
        takePhoto(report, form);
        // Before the shot the list held the add tile at row 0; one photo brings it to two entries.
        assertEquals(2, report.adapter.getData().size());
        assertTrue(form.tvSummit.isEnabled());
        form.tvSummit.performClick();
        // A successful submit closes the form and returns to MainActivity. The further pump lets
        // the event list reload.
        Host.pumpUntil(stack, MainActivity.class, 5000);
        Host.pump(stack, 1000);

        JsonObject posted = SERVER.backend().lastEventRecord();
        assertEquals("楼道灯不亮", posted.get("description").getAsString());
        assertEquals("周先生", posted.get("reportCustomerName").getAsString());
        // The posted pictures field holds the uploaded server path, not the local temp file path.
        assertTrue(posted.get("pictures").getAsString().contains("/images/event/"));
        // The new event is first in the refreshed list.
        assertEquals("楼道灯不亮", events.events.get(0).getDescription());

        tapRow(events.binding.recyclerList, 0);
        EventDetailActivity detail = await(EventDetailActivity.class);
        RecyclerView rows = ((MultiStateListBinding) detail.binding).recyclerView;
        // rows: base, reporter, description (with the photo), logs, work order
        android.view.View description = row(rows, 2);
        assertEquals("楼道灯不亮", ((android.widget.TextView) description.findViewById(R.id.tv_description)).getText().toString());
        // One image in the description's photo list: the single shot taken.
        assertEquals(1, ((RecyclerView) description.findViewById(R.id.rl_event_description)).getAdapter().getItemCount());
        // Row 3 is the logs row, whose more link opens the full log screen.
        row(rows, 3).findViewById(R.id.tv_more_logs).performClick();
        EventLogsActivity log = await(EventLogsActivity.class);
        assertNotNull(Host.findByText(((AbstractListBinding) log.binding).rvList, "张伟提交报事"));
    }

    /** An internal report through the space choosers: the footer's internal report of a public space (main → second → child). */
    @Test
    public void internalReportOfPublicSpace() throws Exception {
        ReportActivity report = openFromEventTab(true);
        ActivityReportBinding form = (ActivityReportBinding) report.binding;
        assertEquals(report.getString(R.string.help_internal_report), form.toolbar.titleText.getText().toString());
        chooseCommunity(form);
        // Row 0 is the first main space of the chosen community.
        tapRow(((ListStateBinding) await(MainSpaceChooseActivity.class).binding).recyclerView, 0);
        // the second level lists "all" first, then 一楼大堂
        tapRow(((SimpleListBinding2) await(SecondSpaceChooseActivity.class).binding).recyclerView, 1);
        // Index 1 of the child level is the space that both the label and the posted spaceName
        // below end in.
        tapRow(((AbstractRecyclerBinding) await(ChildSpaceChooseActivity.class).binding).rvList, 1);
        await(ReportActivity.class);
        // The label joins community, public area, second-level space and child space.
        assertEquals("阳光花园公共区域一楼大堂电梯厅", form.itemFormSecond.titleText.getText().toString());
        chooseType(form);
        form.etSuggest.setText("电梯厅地面湿滑");
        assertTrue(form.tvSummit.isEnabled());
        form.tvSummit.performClick();
        Host.pumpUntil(stack, MainActivity.class, 5000);

        JsonObject posted = SERVER.backend().lastEventRecord();
        // The internal report posts eventCategory 2.
        assertEquals(2, posted.get("eventCategory").getAsInt());
        assertEquals("电梯厅", posted.get("spaceName").getAsString());
        // No house is chosen here, so the reporter name is the logged-in user's: the same name the
        // client test's log credits with submitting.
        assertEquals("张伟", posted.get("reportCustomerName").getAsString());
    }

    /** "All" at the second level ends the choice at the main space. */
    @Test
    public void allSecondSpacesEndsAtMainSpace() throws Exception {
        ReportActivity report = openFromEventTab(true);
        ActivityReportBinding form = (ActivityReportBinding) report.binding;
        chooseCommunity(form);
        tapRow(((ListStateBinding) await(MainSpaceChooseActivity.class).binding).recyclerView, 0);
        // Row 0 is the "all" entry. Choosing it skips the child chooser and goes straight back to
        // the form.
        tapRow(((SimpleListBinding2) await(SecondSpaceChooseActivity.class).binding).recyclerView, 0);
        await(ReportActivity.class);
        assertEquals("阳光花园公共区域", form.itemFormSecond.titleText.getText().toString());
        // The chosen main space is kept on scopeHouse.
        assertEquals("CM001SP01", report.scopeHouse.getMainSpaceCode());
    }

    /** The submit button stays disabled while the description is empty (or only spaces). */
    @Test
    public void emptyDescriptionKeepsSubmitDisabled() throws Exception {
        ReportActivity report = openFromEventTab(false);
        ActivityReportBinding form = (ActivityReportBinding) report.binding;
        chooseHouse(form);
        chooseType(form);
        // Spaces alone count as empty, so the description is trimmed before the check.
        form.etSuggest.setText("   ");
        assertFalse(form.tvSummit.isEnabled());
        form.etSuggest.setText("门禁失灵");
        assertTrue(form.tvSummit.isEnabled());
        // The counter shows characters typed against the 140 limit: the four characters of the
        // description give 4/140.
        assertEquals("4/140", form.tvInputLimit.getText().toString());
    }

    /** A search of the house chooser filters the building's houses, and clearing it shows them all again. */
    @Test
    public void clearedHouseSearchShowsAllHouses() throws Exception {
        // Only the community, building and house choosers are used here; the form is never
        // submitted.
        chooseCommunity((ActivityReportBinding) openFromEventTab(false).binding);
        tapRow(((RecyclerStateBinding2) await(EventAlriLixActivity.class).binding).recyclerView, 0);
        EventHouseChooseActivity houses = await(EventHouseChooseActivity.class);
        ((SearchBinding) houses.binding).searchInput.setText("3");
        ((SearchBinding) houses.binding).searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search "3" leaves 2 of the building's 6 houses.
        assertEquals(2, houses.adapter.getData().size());
        ((SearchBinding) houses.binding).searchInput.setText("");
        // Clearing the text restores all 6 with no editor action and no pump, so an empty query
        // resets the list at once.
        assertEquals(6, houses.adapter.getData().size());
    }

    /** The event type needs a place first: the code's own message. */
    @Test
    public void typeBeforeLocationAsksForLocation() throws Exception {
        ReportActivity report = openFromEventTab(false);
        ((ActivityReportBinding) report.binding).itemFormFirst.titleText.performClick();
        Host.pump(stack, 200);
        // The toast shows the string resource the code uses, and the form stays on top with no
        // chooser opened.
        assertEquals(report.getString(R.string.choose_location_first), Host.toastText());
        assertEquals(ReportActivity.class, Host.top(stack).getClass());
    }

    /** With a location fix the community chooser lists the communities near it. */
    @Test
    public void communityChooserListsNearbyCommunities() throws Exception {
        ReportActivity report = openFromEventTab(false);
        // An AMapLocation from the AMap SDK, given coordinates and an area code.
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("gps");
        fix.setLatitude(30.2590);
        fix.setLongitude(120.1300);
        fix.setAdCode("330106");
        // Delivered to the app's own location listener as the location service would, before the
        // community chooser opens.
        com.mitano.employee.App.instance.locationListener.onLocationChanged(fix);
        ((ActivityReportBinding) report.binding).itemFormSecond.titleText.performClick();
        EventGardaNixActivity community = await(EventGardaNixActivity.class);
        Host.pump(stack, 500);
        // Only one community lies near this point in the backend's data.
        assertEquals(1, community.communities.size());
        assertEquals("湖畔居", community.communities.get(0).getCommunityName());
        assertNotNull(Host.findByText(((SearchListBaseBinding) community.binding).recyclerView, "湖畔居"));
    }
}
