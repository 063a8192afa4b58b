/*
 * Drives the identity form that a new employee reaches after logging in with 13800000004. openForm
 * starts the app, logs in and waits for the form. input sends one row through CommonInputActivity
 * and hands the result back. The tests cover the empty ID-number message, a filled form moving on
 * to station choosing, and the audit-permission menu. They also cover an ID-card photo whose OCR
 * answer fills the form, and an avatar that is picked, cropped square with uCrop, compressed and
 * uploaded. The bytes the backend stores are compared with the newest compressed file.
 */
package com.mitano.employee.ui.identity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.mine.MineHost;
import com.mitano.employee.utils.CommonUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.databinding.ImageGridBaseBinding;
import app.databinding.SearchInputBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-login identity form of a new employee, its ID-card capture and avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class IdentityInfoNewActivityTest {

    /**
     * Started once before the class's tests and shared by all of them.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * Activities recorded by the helpers for this test instance only.
     */
    private final List<Activity> stack = new ArrayList<>();

    private IdentityInfoNewActivity openForm() throws Exception {
        // Each test starts from a fresh app and login. LoginActivityTest shows that this number is
        // routed to the identity form.
        Host.startApp(stack);
        Host.logIn(stack, SERVER, "13800000004");
        return MineHost.await(stack, IdentityInfoNewActivity.class);
    }

    /** Types a value into the row's input screen and hands it back to the form. */
    private void input(android.view.View row, String value) throws Exception {
        // Tapping the row opens the input screen. Its toolbar's right text confirms the value, and
        // returnResult then delivers the result to the form.
        row.performClick();
        CommonInputActivity input = MineHost.await(stack, CommonInputActivity.class);
        ((SearchInputBinding) input.binding).inputField.setText(value);
        ((SearchInputBinding) input.binding).toolbarBinding.rightText.performClick();
        MineHost.returnResult(stack);
    }

    @Test
    public void emptyIdNumberGetsItsMessage() throws Exception {
        IdentityInfoNewActivity form = openForm();
        ((ImageGridBaseBinding) form.binding).footerText.performClick();
        assertEquals(form.getString(R.string.pls_input_right_id), Host.toastText());
    }

    @Test
    public void filledFormGoesOnToChoosingPosts() throws Exception {
        IdentityInfoNewActivity form = openForm();
        ImageGridBaseBinding b = (ImageGridBaseBinding) form.binding;
        input(b.gridCellSeventh.titleText, "赵敏");
        // The birth date cell is filled from the ID number: 110101199003071233 holds 19900307 in
        // its 7th to 14th digits, shown as 1990-03-07.
        input(b.gridCellThird.titleText, "110101199003071233");
        assertEquals("1990-03-07", b.gridCellSecond.titleText.getText().toString());
        // Location is granted before the footer tap that leads on to ChooseStationsActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        b.footerText.performClick();
        MineHost.await(stack, ChooseStationsActivity.class);
        // The typed name ends up in the form's userInfo, not only in the cell.
        assertEquals("赵敏", form.userInfo.getName());
    }

    /** The audit-permission menu: "无" sets no permission and "有" sets it, each shown in its cell. */
    @Test
    public void auditPermissionMenuSetsTheChosenRow() throws Exception {
        IdentityInfoNewActivity form = openForm();
        ImageGridBaseBinding b = (ImageGridBaseBinding) form.binding;
        b.gridCellSixth.titleText.performClick();
        // The menu appears as a dialog, and its items are found by their text in the dialog's
        // window.
        Host.findByText(Host.shownDialog(form).getWindow().getDecorView(), "无").performClick();
        // "无" stores 0 and "有" stores 1, and each choice also shows as the cell's text.
        assertEquals(0, form.userInfo.getIsHaveAuditPermission());
        assertEquals("无", b.gridCellSixth.titleText.getText().toString());
        b.gridCellSixth.titleText.performClick();
        Host.findByText(Host.shownDialog(form).getWindow().getDecorView(), "有").performClick();
        assertEquals(1, form.userInfo.getIsHaveAuditPermission());
        assertEquals("有", b.gridCellSixth.titleText.getText().toString());
    }

    /**
     * Agreeing to the ID-card notice opens the card camera (a device, stood in for: its
     * shot is the file it was told to write) and the photo goes to the OCR service (stood in for:
     * it answers with the card fed here); the form takes what was read off the card.
     */
    @Test
    public void idCardPhotoFillsTheForm() throws Exception {
        IdentityInfoNewActivity form = openForm();
        ImageGridBaseBinding b = (ImageGridBaseBinding) form.binding;
        // A 320x200 JPEG is written at the path the form names as its camera output, so the camera
        // screen's result has a photo to hand on.
        try (FileOutputStream out = new FileOutputStream(CommonUtils.getCameraOutputFile(form))) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The OCR instance is fed the card it will answer with. Its date 19920512 is expected to
        // show as 1992-05-12.
        OCR.getInstance(form).setIDCardResult(new IDCardResult("周芷若", "女", "110101199205124527", "19920512"));
        b.imageOne.performClick();
        // The camera opens only after the notice dialog is agreed to.
        Host.findByText(Host.shownDialog(form).getWindow().getDecorView(), form.getString(R.string.agree)).performClick();
        // Waits up to 3 s until the top recorded activity is the card camera.
        Host.await(stack, () -> stack.get(stack.size() - 1) instanceof CameraActivity, 3000);
        MineHost.returnResult(stack);
        // The fed card result is cleared once the camera result has been returned to the form.
        OCR.getInstance(form).setIDCardResult(null);
        // Recognition answers asynchronously, so this waits up to 5 s for the name cell to change.
        Host.await(stack, () -> "周芷若".contentEquals(b.gridCellSeventh.titleText.getText()), 5000);
        assertEquals("周芷若", b.gridCellSeventh.titleText.getText().toString());
        assertEquals("女", b.gridCellFifth.titleText.getText().toString());
        assertEquals("110101199205124527", b.gridCellThird.titleText.getText().toString());
        assertEquals("1992-05-12", b.gridCellSecond.titleText.getText().toString());
        // The second image becomes visible once a card has been captured.
        assertEquals(View.VISIBLE, b.imageTwo.getVisibility());
    }

    /**
     * The avatar: a photo picked from the album (the gallery, a device, answers with a
     * file) goes to uCrop's crop screen (request 69, cropped in place, 1:1); its crop action writes
     * the square cut, which is compressed, and the compressed file is what the stand-in stores as
     * the avatar. Cutting needs real bitmaps: native graphics.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedAvatarIsCroppedCompressedAndUploaded() throws Exception {
        IdentityInfoNewActivity form = openForm();
        // 1200x900 pixels, each given full alpha by 0xff000000 and a random colour. Seed 7 gives
        // the same image on every run.
        int[] pixels = new int[1200 * 900];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        File photo = new File(form.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(pixels, 1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The length is taken now, because the crop writes its output over this same file.
        long photoLength = photo.length();
        // Storage and media-image permissions are granted so that the album choice is allowed to
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        ((ImageGridBaseBinding) form.binding).gridCellFirst.secondIcon.performClick();
        // The main looper is idled after each tap so the dialog, and then the picker start, are
        // processed.
        shadowOf(Looper.getMainLooper()).idle();
        Host.shownDialog(form).findViewById(R.id.tv_open_phone_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the application-level record of the next started activity. The pick request is
        // read from the form's own for-result records below.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // Answers the pick with RESULT_OK and the photo's path as the data URI, which the form
        // passes on to the crop screen.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        UCropActivity cropScreen = MineHost.await(stack, UCropActivity.class);
        // The second for-result record on the form is the crop request.
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(69, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The output URI is the picked photo's own path, so the square cut replaces the original
        // file.
        assertEquals(photo.getAbsolutePath(), output.getPath());
        UCropView cropView = cropScreen.findViewById(com.yalantis.ucrop.R.id.ucrop);
        // Waits up to 8 s for the crop view to load the image. This needs the native graphics mode
        // set on the test.
        assertTrue(Host.await(stack, () -> cropView.getCropImageView().getDrawable() != null, 8000));
        // The crop menu action writes the cut and finishes the screen with RESULT_OK.
        shadowOf(cropScreen).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        assertTrue(Host.await(stack, cropScreen::isFinishing, 8000));
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        BitmapFactory.Options cut = new BitmapFactory.Options();
        // Decoding bounds only reads the width and height without loading pixels. Equal values
        // prove the written cut is square.
        cut.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), cut);
        assertEquals(cut.outWidth, cut.outHeight);
        // Hands the crop result to the form, which compresses it and uploads the result.
        MineHost.returnResult(stack);
        // The latest toast text is the failure message if the icon URL has not gained an images/
        // path within 8 s.
        assertTrue(Host.toastText(), Host.await(stack, () -> String.valueOf(form.userInfo.getIconUrl()).contains("images/"), 8000));
        String url = form.userInfo.getIconUrl();
        byte[] stored;
        // The stored file is fetched from the employee.server system property plus the part of the
        // icon URL from images/ onward.
        try (InputStream in = new URL(System.getProperty("employee.server") + url.substring(url.indexOf("images/"))).openStream()) {
            stored = in.readAllBytes();
        }
        // Compressed outputs sit in the cache's luban_disk_cache directory. Sorting by
        // last-modified time, newest first, puts the file just made at index 0.
        File[] compressed = new File(form.getCacheDir(), "luban_disk_cache").listFiles();
        Arrays.sort(compressed, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        assertArrayEquals(Files.readAllBytes(compressed[0].toPath()), stored);
        // The uploaded file must be smaller than the original photo, so the stored bytes are the
        // compressed version.
        assertTrue(stored.length < photoLength);
    }
}
