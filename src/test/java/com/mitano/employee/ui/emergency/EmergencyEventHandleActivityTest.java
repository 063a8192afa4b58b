/*
 * Tests the disposal form for pending emergency event 7002, which the manager opens from its
 * detail. addPhoto walks the photo path end to end. It grants storage permissions, taps the grid's
 * add cell and chooses the album in the dialog. It answers the pick request with a JPEG written to
 * the cache directory and confirms in the photo editor, which returns to the form. The disposal
 * test then submits a result and checks the stored status, text, picture URL and last log. The
 * blank test checks that whitespace alone keeps submit disabled.
 */
package com.mitano.employee.ui.emergency;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.complaint.WorkTableStart;
import com.mitano.employee.ui.photo.PhotoEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseFeedbackBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmergencyEventHandleActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /**
     * Opens event 7002 from the manager's pending list and taps the detail's first button. It then
     * waits for the disposal form, plus 300 ms for it to settle.
     */
    private EmergencyEventHandleActivity open() throws Exception {
        EmergencyEventDetailActivity detail = EmergencyScreens.detail(stack, EmergencyScreens.pendingList(stack, SERVER, "13800000001"), 7002);
        detail.binding.tvHandle.performClick();
        EmergencyEventHandleActivity handle = (EmergencyEventHandleActivity) Host.pumpUntil(stack, EmergencyEventHandleActivity.class, 3000);
        Host.pump(stack, 300);
        return handle;
    }

    /**
     * Adds a photo through the grid's add cell and the album: the gallery (a device) answers with
     * a picture file, and the photo editor saves it back to the screen.
     */
    private void addPhoto(EmergencyEventHandleActivity handle) throws Exception {
        // Grants the older storage pair and the newer media-images permission up front, so the
        // album path runs without a permission prompt on any API level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        BaseFeedbackBinding form = (BaseFeedbackBinding) handle.binding;
        // Before any photo is added, row 0 of the image grid is the add cell.
        WorkTableStart.row(stack, form.recyclerView, 0).findViewById(R.id.rl_image_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Host.shownDialog(handle).findViewById(R.id.tv_open_phone_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next started activity off the application's queue. The pick request is then
        // read from the handle screen's own result queue, whose intent is needed to deliver the
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity.IntentForResult pick = shadowOf(handle).getNextStartedActivityForResult();
        // A 40 by 30 bitmap compressed as JPEG at quality 90 gives the editor a real picture file
        // to read.
        File photo = new File(handle.getCacheDir(), "water.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result's data is a Uri parsed from the plain file path, without a scheme.
        shadowOf(handle).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        PhotoEditActivity edit = (PhotoEditActivity) Host.pumpUntil(stack, PhotoEditActivity.class, 3000);
        edit.binding.hintText.performClick();
        // Waits until the handle screen is on top again after the editor saves.
        Host.pumpUntil(stack, EmergencyEventHandleActivity.class, 3000);
        Host.pump(stack, 300);
    }

    /** The manager disposes of a pending event with a result and a photo; the event is handled and its history says so. */
    @Test
    public void disposeHandlesEvent() throws Exception {
        EmergencyEventHandleActivity handle = open();
        BaseFeedbackBinding form = (BaseFeedbackBinding) handle.binding;
        addPhoto(handle);
        // The grid is checked before the text is typed, so the photo is already in place when the
        // result is sent.
        assertEquals(2, handle.imageAdapter.getData().size());
        form.editText.setText("积水已排净，入口恢复通行");
        form.contentView.performClick();
        EmergencyScreens.untilFinished(stack, handle);

        assertTrue(handle.isFinishing());
        JsonObject event = SERVER.backend().emergencyRecord(7002);
        // Status 4 marks the event as handled. The picUrls assert uses the value as its message,
        // so a failure shows the whole URL.
        assertEquals(4, event.get("eventStatus").getAsInt());
        JsonObject result = event.getAsJsonObject("dealResult");
        assertEquals("积水已排净，入口恢复通行", result.get("dealContent").getAsString());
        assertTrue(result.get("picUrls").getAsString(), result.get("picUrls").getAsString().endsWith(".jpg"));
        JsonArray logs = event.getAsJsonArray("eventLogs");
        assertEquals("提交了处理结果：积水已排净，入口恢复通行", logs.get(logs.size() - 1).getAsJsonObject().get("suffix").getAsString());
    }

    /** The result is required: with blank text the submit button stays off. */
    @Test
    public void blankResultKeepsSubmitOff() throws Exception {
        BaseFeedbackBinding form = (BaseFeedbackBinding) open().binding;
        // Three spaces count as blank, so whitespace-only text keeps the button disabled.
        form.editText.setText("   ");
        assertFalse(form.contentView.isEnabled());
    }
}
