/*
 * Robolectric tests that drive the meter input screen for water meters, using the MeterSteps
 * helpers. Each test opens the task list against the backend server and picks a meter row. It then
 * gives the screen a photo, a typed reading, or both, and taps submit. It checks the toast,
 * whether the screen finishes, and the task record the server now holds. Two tests submit
 * successfully; three check that the screen refuses a missing reading, a missing photo, or a
 * reading below last month's.
 */
package com.mitano.employee.ui.meter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.meter.input.InputMeterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.databinding.SwitchFormBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InputMeterActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty stack of the
     * screens it opens, which Host pumps.
     */
    private final List<Activity> stack = new ArrayList<>();

    /**
     * A meter from the task list; its photo goes to recognition, which nothing here serves,
     * so the reader types the reading, confirms it and the stand-in keeps it.
     */
    @Test
    public void photoTypedReadingConfirmedAndSubmitted() throws Exception {
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09001");
        SwitchFormBinding form = (SwitchFormBinding) input.binding;
        // textOne is already filled from the loaded task before any photo is taken; for WM09001 it
        // shows 120.5.
        assertEquals("120.5", form.textOne.getText().toString());
        MeterSteps.takePhoto(stack, input, MeterSteps.photo("wm09001.jpg"));
        // The hint on the reading field is what shows that recognition gave back no reading, so
        // the reading must be typed.
        assertEquals("读数未识别，请手动输入", form.remarkEdit.getHint().toString());
        MeterSteps.submitReading(stack, input, "130.5");
        assertEquals("提交成功", Host.toastText());
        assertTrue(input.isFinishing());
        JsonObject task = SERVER.backend().meterTask(9001);
        assertEquals("done", task.get("status").getAsString());
        // The reading is typed as the text "130.5" and comes back from the task as a float,
        // compared within 0.001.
        assertEquals(130.5f, task.get("readingCurrentCommit").getAsFloat(), 0.001f);
        // A non-null recUrl shows the photo was uploaded and linked to the submitted reading.
        assertFalse(task.get("recUrl").isJsonNull());
    }

    /**
     * Compression: a large meter photo is compressed (Luban) before its upload, and the
     * compressed file is what the stand-in stores as the reading's photo.
     */
    @Test
    public void uploadSendsTheCompressedPhoto() throws Exception {
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09004");
        // 1600 × 1200 pixels of random colour make a JPEG large enough that compression visibly
        // shrinks it.
        int[] pixels = new int[1600 * 1200];
        // A fixed seed of 7 makes the noise, and so the file size, the same on every run.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            // OR-ing in 0xff000000 makes each pixel fully opaque; nextInt(0xffffff) gives an RGB
            // value from 0 to 0xfffffe.
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        File photo = new File(input.getCacheDir(), "wm09004-large.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MeterSteps.takePhoto(stack, input, photo);
        MeterSteps.submitReading(stack, input, "60.5");
        String url = SERVER.backend().meterTask(9004).get("recUrl").getAsString();
        byte[] stored;
        // Only the part of recUrl from "images/" onward is kept and appended to the server base
        // from the employee.server property, so the host named in recUrl is ignored.
        try (InputStream in = new URL(System.getProperty("employee.server") + url.substring(url.indexOf("images/"))).openStream()) {
            stored = in.readAllBytes();
        }
        File[] compressed = new File(input.getCacheDir(), "luban_disk_cache").listFiles();
        // The compressor's cache may still hold files from earlier runs, so it is sorted newest
        // first; compressed[0] is then the file made for this upload.
        Arrays.sort(compressed, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        assertArrayEquals(Files.readAllBytes(compressed[0].toPath()), stored);
        // The stored photo must be smaller than the original file on disk.
        assertTrue(stored.length < photo.length());
    }

    /** With a photo but no reading typed, the screen asks for this month's reading. */
    @Test
    public void emptyReadingGetsItsMessage() throws Exception {
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09002");
        MeterSteps.takePhoto(stack, input, MeterSteps.photo("wm09002.jpg"));
        ((SwitchFormBinding) input.binding).titleText.performClick();
        // Pumping for 300 ms lets the validation toast be posted before it is read.
        Host.pump(stack, 300);
        assertEquals("请输入本月读数", Host.toastText());
        // A refused submit leaves the input screen open.
        assertFalse(input.isFinishing());
    }

    /** Without a photo the screen asks for one first. */
    @Test
    public void noPhotoGetsItsMessage() throws Exception {
        // A reading is typed, but the photo step is skipped, so the photo check fails first.
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09002");
        ((SwitchFormBinding) input.binding).remarkEdit.setText("100");
        ((SwitchFormBinding) input.binding).titleText.performClick();
        Host.pump(stack, 300);
        assertEquals("请拍照识别读取", Host.toastText());
    }

    /** A reading below last month's is refused before the confirm dialog. */
    @Test
    public void readingBelowLastMonthIsRefused() throws Exception {
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09002");
        MeterSteps.takePhoto(stack, input, MeterSteps.photo("wm09002b.jpg"));
        ((SwitchFormBinding) input.binding).remarkEdit.setText("90");
        ((SwitchFormBinding) input.binding).titleText.performClick();
        Host.pump(stack, 300);
        assertEquals("本月读数不能小于上月读数", Host.toastText());
        // The status is still init, so the refused reading never reached the server.
        assertEquals("init", SERVER.backend().meterTask(9002).get("status").getAsString());
    }
}
