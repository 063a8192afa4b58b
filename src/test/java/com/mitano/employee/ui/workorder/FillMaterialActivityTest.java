/*
 * Drives one logged-in session from an in-progress order's detail to the material screen, adds two
 * units of the first listed material, and returns to the detail. It then submits the result and
 * polls the backend until the order's material list is filled. Every UI step acts on the session's
 * activity stack, so each tap is followed by pump or pumpUntil before the next one reads the
 * screen.
 */
package com.mitano.employee.ui.workorder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

/** Recording the materials a maintenance order used, kept locally until the result is submitted. */
@RunWith(RobolectricTestRunner.class)
public class FillMaterialActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private WorkOrderSession session;

    /** Two of the first material are recorded; submitting the maintenance result sends them to the stand-in. */
    @Test
    public void usedMaterialsReachTheStandIn() throws Exception {
        WorkOrderSession s = session = new WorkOrderSession(SERVER).logIn("13800000001");
        // The detail activity is kept so its workOrder can be checked after the material screen
        // closes.
        WorkOrderDetailActivity detail = s.detail(EnumUtil.WorkOrderEntryEnum.DOING.code, 2, "WO202406005");
        s.pump(1000);
        s.click("填写损耗物料");
        FillMaterialActivity fill = (FillMaterialActivity) Host.pumpUntil(s.stack, FillMaterialActivity.class, 2000);
        s.pump(300);
        // The material list is a RecyclerView nested in the first row of the outer list, found by
        // its rv_list id.
        RecyclerView materials = fill.binding.recyclerView.getChildAt(0).findViewById(R.id.rv_list);
        assertEquals(3, materials.getAdapter().getItemCount());
        // Each tap on the first row's add icon raises its count by one, so two taps give 2; the
        // pump after each tap lets the row rebind first.
        for (int i = 0; i < 2; i++) {
            materials.getChildAt(0).findViewById(R.id.iv_add).performClick();
            s.pump(100);
        }
        assertEquals("2", ((TextView) materials.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        // Tapping the layout saves the materials and closes the screen, so the detail must be back
        // on top with hasFillMaintenance set.
        fill.binding.layout.performClick();
        s.pump(1000);
        assertEquals(WorkOrderDetailActivity.class, s.top().getClass());
        assertEquals(true, detail.workOrder.hasFillMaintenance);

        s.click("上传结果");
        s.click("确定");
        // Polls up to 100 times with 100 ms of pumping each, about 10 s, and stops as soon as
        // materialDetailList is non-empty; on timeout the size check below fails.
        for (int i = 0; i < 100 && SERVER.backend().workOrder("WO202406005").getAsJsonArray("materialDetailList").size() == 0; i++) {
            s.pump(100);
        }
        JsonArray used = SERVER.backend().workOrder("WO202406005").getAsJsonArray("materialDetailList");
        // The two taps arrive as a single entry with quantity 2, not as two entries of 1.
        assertEquals(1, used.size());
        JsonObject first = used.get(0).getAsJsonObject();
        assertEquals("M001", first.get("materialCode").getAsString());
        assertEquals(2, first.get("quantity").getAsInt());
    }
}
