package com.mitano.employee.ui.workorder;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ext.CommonExt;
import com.mitano.employee.ui.mine.MineTab;
import com.mitano.employee.ui.photo.PhotoEditActivity;
import com.mitano.employee.ui.photo.PhotoEditActivityTest;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import stub.server.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A work order's result with its photos: taken, annotated, browsed and deleted on the fill-result screen, then uploaded. */
@RunWith(RobolectricTestRunner.class)
public class FillResultActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /** The grid's view at the position (a photo, or the add tile last). */
    private static android.view.View tile(FillResultActivity fill, int position) {
        return fill.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the add tile; the camera (a device) answers the picker's callback with a shot of the given colour;
     * the editor opens on it, a stroke is drawn if asked, and it is saved back to the screen.
     */
    private static File takePhoto(WorkOrderSession s, FillResultActivity fill, int color, boolean draw) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        int shown = fill.pictures.size();
        // A user's pace: the picker takes taps within 600 ms of the last as a double tap.
        s.pump(600);
        tile(fill, shown - 1).findViewById(R.id.rl_image_add).performClick();
        OnResultCallbackListener<LocalMedia> camera = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        s.pump(300);
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File shot = new File(CommonExt.getFileDir(), "shot_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getAbsolutePath());
        camera.onResult(new ArrayList<>(Arrays.asList(media)));
        PhotoEditActivity edit = (PhotoEditActivity) Host.pumpUntil(s.stack, PhotoEditActivity.class, 3000);
        if (draw) {
            PhotoEditActivityTest.stroke(edit, 10, 10, 150, 100);
            assertEquals(1, edit.binding.drawView.paths.size());
        }
        byte[] taken = Files.readAllBytes(shot.toPath());
        edit.binding.hintText.performClick();
        Host.pumpUntil(s.stack, FillResultActivity.class, 3000);
        Host.await(s.stack, () -> fill.pictures.size() == shown + 1, 3000);
        // The editor saved over the shot.
        assertFalse(Arrays.equals(taken, Files.readAllBytes(shot.toPath())));
        return shot;
    }

    private static byte[] served(String path) throws Exception {
        try (InputStream in = new URL(SERVER.baseUrl() + path.substring(path.indexOf("images/"))).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * A photo annotated and a second deleted in the browser; the result submitted for
     * review; the stand-in receives the one saved photo's bytes.
     */
    @Test
    public void annotatedPhotoIsUploadedWithTheResult() throws Exception {
        WorkOrderSession s = new WorkOrderSession(SERVER).logIn("13800000001");
        FillResultActivity fill = s.fillResult("WO202406003");

        File kept = takePhoto(s, fill, Color.WHITE, true);
        File deleted = takePhoto(s, fill, Color.BLUE, false);
        s.pump(300);
        assertEquals(Arrays.asList(kept.getPath(), deleted.getPath()), com.mitano.employee.utils.CommonUtils.getImagePaths(fill.pictureAdapter));

        tile(fill, 0).findViewById(R.id.rl_image).performClick();
        PictureBrowsingActivity browse = (PictureBrowsingActivity) Host.pumpUntil(s.stack, PictureBrowsingActivity.class, 2000);
        browse.binding.viewPager.setCurrentItem(1);
        browse.binding.toolbar.rightText.performClick();
        browse.binding.toolbar.backButton.performClick();
        Host.pumpUntil(s.stack, FillResultActivity.class, 2000);
        assertEquals(Arrays.asList(kept.getPath()), com.mitano.employee.utils.CommonUtils.getImagePaths(fill.pictureAdapter));

        fill.binding.itemForm.timeText.performClick();
        ProcessMethodChooseActivity method = (ProcessMethodChooseActivity) Host.pumpUntil(s.stack, ProcessMethodChooseActivity.class, 2000);
        s.pump(1000);
        method.binding.recyclerView.getChildAt(0).performClick();
        s.pump(300);
        fill.binding.editText.setText("更换了水管接头");
        fill.binding.rightText.performClick();
        Host.pumpUntil(s.stack, WorkOrderDetailActivity.class, 3000);
        String saved = fill.workOrder.disposePictures;
        s.click("上传结果");
        s.click("确定");
        assertTrue(Host.await(s.stack, () -> SERVER.backend().workOrder("WO202406003").getAsJsonObject("workOrder").get("status").getAsInt() == 11, 10000));

        // Submitting stamped the annotated photo (a copy named after it); that saved file is the one photo the stand-in got.
        assertTrue(saved, new File(saved).getName().endsWith("_" + kept.getName()));
        JsonObject result = SERVER.backend().workOrder("WO202406003").getAsJsonObject("workOrder").getAsJsonObject("dispostResult");
        String uploaded = result.get("disposePictures").getAsString();
        assertEquals(uploaded, 1, uploaded.split("images/", -1).length - 1);
        assertArrayEquals(Files.readAllBytes(new File(saved).toPath()), served(uploaded));
    }

    /** The fill-result form offers passing the order on to the estate; choosing it opens the transfer's create page. */
    @Test
    public void transferMethodOpensEstateCreatePage() throws Exception {
        WorkOrderSession s = new WorkOrderSession(SERVER).logIn("13800000002");
        FillResultActivity fill = s.fillResult("WO202406010");
        fill.binding.itemForm.timeText.performClick();
        ProcessMethodChooseActivity method = (ProcessMethodChooseActivity) Host.pumpUntil(s.stack, ProcessMethodChooseActivity.class, 2000);
        s.pump(1000);
        MineTab.tap(method, "转办地产处理");
        TransferOfEstateWebViewActivity page = (TransferOfEstateWebViewActivity) Host.pumpUntil(s.stack, TransferOfEstateWebViewActivity.class, 2000);
        assertEquals("转办地产处理", page.binding.toolbarLayout.titleText.getText().toString());
        assertEquals(SERVER.baseUrl() + "estate/transfer/create?workOrderNo=WO202406010",
                shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
