package com.mitano.employee.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.common.RxBus;
import app.databinding.SignatureBaseBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void explore() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        Bitmap white = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            white.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class)
                .putExtra("file_path_data", photo.getPath()).putExtra("is_come_from_camera", true);
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
        stack.add(activity);
        List<Object> posted = new ArrayList<>();
        RxBus.instance.register(25, this, posted::add);
        SignatureBaseBinding b = activity.binding;
        System.out.println("draw " + b.drawView.getWidth() + "x" + b.drawView.getHeight());
        long t = SystemClock.uptimeMillis();
        b.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        b.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 50, 0));
        b.drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 50, 0));
        System.out.println("paths " + b.drawView.paths.size());
        b.hintText.performClick();
        Host.pump(stack, 1000);
        System.out.println("posted " + posted + " saved " + activity.viewModel.saved.getValue() + " finishing " + activity.isFinishing());
        Bitmap after = BitmapFactory.decodeFile(photo.getPath());
        System.out.println("after " + after.getWidth() + "x" + after.getHeight() + " px " + Integer.toHexString(after.getPixel(30, 15)));
    }
}
