package com.mitano.employee.ui.workorder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.bertsir.zbar.Qr.ImageScanner;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A patrol point's questionnaire, opened from the patrol order's detail. */
@RunWith(RobolectricTestRunner.class)
public class InspectionWorkActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private WorkOrderSession session;

    private InspectionWorkActivity openPoint(int index) throws Exception {
        session = new WorkOrderSession(SERVER).logIn("13800000001");
        return session.patrolPoint("WO202406004", index);
    }

    /** The camera (a device) photographs the posted point code: the photo comes back to the app's picker listener. */
    private void photographPointCode(InspectionWorkActivity work, String code) throws Exception {
        work.binding.listView.getChildAt(0).findViewById(R.id.ll_take_picture).performClick();
        Host.findByText(Host.shownDialog(work).getWindow().getDecorView(), work.getString(R.string.has_posted_point_code)).performClick();
        // The picker's own camera screen and the system camera are the device: not launched here.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // taken off
        }
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "point_code.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageScanner.feed("{\"code\":\"" + code + "\"}");
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> taken = new ArrayList<>();
        taken.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(taken);
        session.pump(1500);
    }

    private View row(InspectionWorkActivity work, int position) throws Exception {
        RecyclerView list = work.binding.listView;
        list.scrollToPosition(position);
        session.pump(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The point code photographed, every required question answered and saved; the worker uploads it to the stand-in. */
    @Test
    public void answersReachTheStandIn() throws Exception {
        InspectionWorkActivity work = openPoint(0);
        photographPointCode(work, work.workEntity.pointCode);
        assertTrue(work.locationVerified);
        assertTrue(work.workEntity.isAtArea);
        answerRequiredQuestions(work);
        work.binding.header.textView.performClick();
        session.pump(1500);
        assertTrue(work.isFinishing());

        session.click("上传结果");
        session.click("确定");
        for (int i = 0; i < 100 && answers(4001).size() < 3; i++) {
            session.pump(100);
        }
        StringBuilder given = new StringBuilder();
        for (com.google.gson.JsonElement answer : answers(4001)) {
            given.append(answer.getAsJsonObject().get("pcRequireTypeId").getAsInt()).append('=')
                    .append(answer.getAsJsonObject().get("pcResult").getAsString()).append(' ');
        }
        assertEquals("3011=正常 3015=无问题 3019=5 ", given.toString());
        // The point-code photo the app uploaded is recorded for the point.
        assertEquals(work.workEntity.imgUrl, item(4001).get("qrPictures").getAsString());
    }

    /** The stand-in's record of one patrol point, and the answers given for it. */
    private static JsonObject item(int itemId) {
        for (com.google.gson.JsonElement item : SERVER.backend().workOrder("WO202406004").getAsJsonArray("workOrderItemList")) {
            if (item.getAsJsonObject().get("id").getAsInt() == itemId) {
                return item.getAsJsonObject();
            }
        }
        throw new AssertionError("no item " + itemId);
    }

    private static com.google.gson.JsonArray answers(int itemId) {
        return item(itemId).getAsJsonArray("workItemDisposeList");
    }

    /** The first choice of each choice question and five stars for the score. */
    private void answerRequiredQuestions(InspectionWorkActivity work) throws Exception {
        for (int i = 1; i < work.adapter.getData().size(); i++) {
            View row = row(work, i);
            RecyclerView single = row.findViewById(R.id.rv_radio_question);
            RecyclerView multiple = row.findViewById(R.id.rv_choice_list);
            if (single != null) {
                single.getChildAt(0).findViewById(R.id.iv_select).performClick();
            } else if (multiple != null) {
                multiple.getChildAt(0).findViewById(R.id.iv_select).performClick();
            } else if (row.findViewById(R.id.rb_rating) != null) {
                ((me.zhanghai.android.materialratingbar.MaterialRatingBar) row.findViewById(R.id.rb_rating)).setRating(5f);
            }
            session.pump(100);
        }
    }

    /** Answers without the point-code photo are refused with the code's own message. */
    @Test
    public void answersWithoutPointCodeAreRefused() throws Exception {
        // The weekly fire patrol, accepted first (the daily one is changed by the test above).
        session = new WorkOrderSession(SERVER).logIn("13800000001");
        session.detail(EnumUtil.WorkOrderEntryEnum.DOING.code, 2, "WO202406012");
        session.pump(1000);
        session.click("接单");
        session.pump(1000);
        InspectionWorkActivity work = session.patrolPoint("WO202406012", 0);
        // A facility with only its own location shows that location alone.
        assertEquals("A栋一层东侧", work.workEntity.location);
        assertEquals("A栋一层东侧", ((TextView) work.binding.listView.getChildAt(0).findViewById(R.id.tv_location)).getText().toString());
        answerRequiredQuestions(work);
        assertTrue(work.binding.header.textView.isEnabled());
        work.binding.header.textView.performClick();
        assertEquals("请先拍摄点位码！", Host.toastText());
        assertFalse(work.isFinishing());
    }
}
