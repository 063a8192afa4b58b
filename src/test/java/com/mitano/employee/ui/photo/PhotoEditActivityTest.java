/*
 * Opens the photo editor on a freshly written camera photo, draws two strokes, undoes one and
 * saves. It then checks that the editor finishes, posts the photo's path on the RxBus under code
 * 25, and rewrites the file. openOnNewPhoto builds the launch intent by hand, and stroke feeds a
 * down, a move and an up event into the drawing view.
 */
package com.mitano.employee.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.mitano.employee.ProgramHost.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Annotating a photo just taken — draw, take a stroke back, save over the file the report hands on. */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditActivityTest {

    private final List<Activity> stack = new ArrayList<>();

    /** A camera photo on disk, and the editor opened on it with the intent BaseEditActivity.openPhotoEdit builds. */
    private PhotoEditActivity openOnNewPhoto(File photo) throws Exception {
        // A plain white 200 by 150 JPEG at quality 90 is enough for the editor to load, and any
        // drawing saved over it changes its bytes.
        Bitmap shot = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class);
        // The path extra names the file to edit and later overwrite; the camera flag marks the
        // photo as just taken.
        intent.putExtra("file_path_data", photo.getPath());
        intent.putExtra("is_come_from_camera", true);
        return Host.launch(stack, PhotoEditActivity.class, intent);
    }

    /** One finger stroke on the drawing. */
    public static void stroke(PhotoEditActivity edit, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // All three events share one down time, are 10 ms apart and carry no meta state, so the
        // view sees one complete stroke.
        edit.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        edit.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        edit.binding.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void drawUndoAndSaveOverThePhoto() throws Exception {
        File photo = File.createTempFile("shot", ".jpg");
        PhotoEditActivity edit = openOnNewPhoto(photo);
        byte[] before = Files.readAllBytes(photo.toPath());
        List<Object> handedOn = new ArrayList<>();
        // Registered before saving so the path posted under code 25 is collected. It is
        // unregistered at the end so later posts miss this list.
        RxBus.instance.register(25, this, handedOn::add);

        stroke(edit, 10, 10, 150, 100);
        stroke(edit, 10, 100, 150, 10);
        // Each completed stroke adds one path.
        assertEquals(2, edit.binding.drawView.paths.size());
        // Undo takes the last stroke back.
        edit.binding.backImage.performClick();
        assertEquals(1, edit.binding.drawView.paths.size());
        // Undo moves the stroke into the undone paths instead of dropping it.
        assertEquals(1, edit.binding.drawView.undonePaths.size());

        edit.binding.hintText.performClick();
        // The hint text saves, and a second of pumping lets the write and the bus post finish.
        Host.pump(stack, 1000);

        assertTrue(edit.isFinishing());
        assertEquals(Arrays.asList(photo.getPath()), handedOn);
        // The remaining stroke is drawn into the file, so its bytes differ from the plain white
        // photo.
        assertFalse(Arrays.equals(before, Files.readAllBytes(photo.toPath())));
        RxBus.instance.unregister(this);
    }
}
