package com.mitano.employee.ui.meter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.meter.info.MeterInfoActivity;
import com.mitano.employee.ui.meter.input.InputMeterActivity;
import com.mitano.employee.ui.meter.input.WatermarkPhotoActivity;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogBaseBinding;
import app.databinding.ReadingMeterBinding;
import app.databinding.SwitchFormBinding;
import app.ui.dialog.MeterInputDialog;
import stub.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The steps of a meter reader: the work-table tile, the task list, a meter, its photo and reading. */
final class MeterSteps {

    private MeterSteps() {
    }

    /** Logs the reader in, opens the work-table tab and its meter-reading tile. */
    static ReadingMeterActivity openTaskList(List<Activity> stack, BackendServer server) throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, server, "13800000001");
        Host.pump(stack, 1000);
        main.findViewById(com.loganservice.employee.R.id.work_menu).performClick();
        Host.pump(stack, 300);
        com.mitano.employee.ui.mine.MineTab.tap(main, "水电抄表");
        ReadingMeterActivity list = (ReadingMeterActivity) Host.pumpUntil(stack, ReadingMeterActivity.class, 3000);
        Host.pump(stack, 1500);
        return list;
    }

    /** The task list's person icon: the reader's personal centre. */
    static MeterInfoActivity openCentre(List<Activity> stack, ReadingMeterActivity list) throws Exception {
        android.widget.ImageView person = ((ReadingMeterBinding) list.binding).toolbar.logoView;
        org.junit.Assert.assertTrue("person icon shown", person.isShown() && person.getWidth() > 0 && person.getDrawable() != null);
        person.performClick();
        MeterInfoActivity centre = (MeterInfoActivity) Host.pumpUntil(stack, MeterInfoActivity.class, 3000);
        Host.pump(stack, 1000);
        return centre;
    }

    /** The water tab of the task list: its list holds water meters once loaded. */
    static void showWater(List<Activity> stack, ReadingMeterActivity list) throws Exception {
        ((ReadingMeterBinding) list.binding).queryButton.performClick();
        Host.await(stack, () -> !list.records.isEmpty() && "water".equals(list.records.get(0).meterType), 5000);
    }

    /** The water tab of the task list, then the row of the given meter. */
    static InputMeterActivity openWaterMeter(List<Activity> stack, ReadingMeterActivity list, String meterNo) throws Exception {
        showWater(stack, list);
        int row = -1;
        for (int i = 0; i < list.records.size(); i++) {
            if (meterNo.equals(list.records.get(i).meterNo)) {
                row = i;
            }
        }
        clickRow(stack, ((ReadingMeterBinding) list.binding).recyclerView, row);
        return (InputMeterActivity) Host.pumpUntil(stack, InputMeterActivity.class, 3000);
    }

    /** A photo as the camera leaves it: a JPEG file in the app's cache. */
    static File photo(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Taps the photo view; the camera (a device, stood in for here) answers the callback the tap
     * registered with the given photo. The watermark screen opens; it is confirmed and its result
     * goes back to the input screen.
     */
    static WatermarkPhotoActivity takePhoto(List<Activity> stack, InputMeterActivity input, File photo) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        ((SwitchFormBinding) input.binding).iconImage.performClick();
        OnResultCallbackListener<LocalMedia> camera = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        Host.pump(stack, 300);
        LocalMedia shot = new LocalMedia();
        shot.setPath(photo.getAbsolutePath());
        shot.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> shots = new ArrayList<>();
        shots.add(shot);
        camera.onResult(shots);
        WatermarkPhotoActivity watermark = (WatermarkPhotoActivity) Host.pumpUntil(stack, WatermarkPhotoActivity.class, 3000);
        Host.await(stack, () -> watermark.resultPath != null, 4000);
        com.mitano.employee.ui.mine.MineTab.tap(watermark, watermark.getString(com.loganservice.employee.R.string.complete));
        returnResult(stack);
        Host.pump(stack, 1500);
        return watermark;
    }

    /** Types the reading, taps submit and confirms it in the dialog. */
    static void submitReading(List<Activity> stack, InputMeterActivity input, String reading) throws Exception {
        ((SwitchFormBinding) input.binding).remarkEdit.setText(reading);
        ((SwitchFormBinding) input.binding).titleText.performClick();
        Host.pump(stack, 300);
        MeterInputDialog dialog = (MeterInputDialog) Host.shownDialog(input);
        ((DialogBaseBinding) dialog.binding).btnSubmit.performClick();
        Host.pump(stack, 2000);
    }

    /** Hands the result of the finished screen on top of the stack to the screen below it. */
    static void returnResult(List<Activity> stack) {
        Activity child = stack.remove(stack.size() - 1);
        Activity caller = Host.top(stack);
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row at the given position of a list, scrolled into view, and runs what follows. */
    static void clickRow(List<Activity> stack, RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        Host.await(stack, () -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.pump(stack, 1000);
    }

    /** The list of the popup shown last (the project, building and floor filters). */
    static RecyclerView popupList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(com.loganservice.employee.R.id.rvList);
    }

    static List<String> meterNos(List<MeterTaskModel.RecordsDTO> records) {
        List<String> out = new ArrayList<>();
        for (MeterTaskModel.RecordsDTO r : records) {
            out.add(r.meterNo);
        }
        return out;
    }
}
