/*
 * Handles processing complaint 5002 in two stages. The handling form keeps the result and returns
 * to the detail, and the detail's third button then uploads it. The test waits until that button
 * shows the upload label before uploading. It then checks the order status and the stored result
 * fields on the server.
 */
package com.mitano.employee.ui.complaint;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HandleBaseBinding;
import app.databinding.SuggestFormBindingBase;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintUpdateActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Handle, keep the result, upload it. */
    @Test
    public void handlingResultIsKeptThenUploaded() throws Exception {
        ComplaintDetailActivity detail = ComplaintScreens.openProcessing(stack, SERVER, "13800000001", 5002);
        HandleBaseBinding screen = (HandleBaseBinding) detail.binding;
        screen.tvHandle.performClick();
        ComplaintUpdateActivity update = (ComplaintUpdateActivity) Host.pumpUntil(stack, ComplaintUpdateActivity.class, 3000);
        SuggestFormBindingBase form = (SuggestFormBindingBase) update.binding;
        // Submit stays disabled until the form is filled. Here, choosing the useful option and
        // typing both texts enables it.
        assertFalse(form.tvSummit.isEnabled());
        form.useful.performClick();
        form.etSuggest.setText("已更换车库灯管");
        form.etCusSuggest.setText("业主表示满意");
        assertTrue(form.tvSummit.isEnabled());
        form.tvSummit.performClick();
        String upload = detail.getString(R.string.complaint_upload);
        // The upload label on the third button shows that the kept result reached the detail.
        // contentEquals compares the label text with the CharSequence as it stands.
        Host.await(stack, () -> upload.contentEquals(screen.tvHandle3.getText()), 3000);
        assertTrue(update.isFinishing());
        assertEquals(upload, screen.tvHandle3.getText().toString());

        screen.tvHandle3.performClick();
        // The upload finishes the detail itself, so the wait is on its finishing state rather than
        // on a label.
        Host.await(stack, detail::isFinishing, 3000);
        assertEquals(detail.getString(R.string.upload_emergency_success), Host.toastText());
        assertTrue(detail.isFinishing());
        JsonObject stored = SERVER.backend().complaintRecord(5002);
        // The upload moves the order to status 4 and stores the handling text and the customer's
        // words under dealResultVo.
        assertEquals(4, stored.get("orderStatus").getAsInt());
        JsonObject result = stored.getAsJsonObject("dealResultVo");
        assertEquals("已更换车库灯管", result.get("dealContent").getAsString());
        assertEquals("业主表示满意", result.get("commonCustSay").getAsString());
    }
}
