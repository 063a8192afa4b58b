/*
 * Drives CommonInputActivity from the report screen's contact rows: the name row opens it for a
 * name and the phone row for a phone number. openFromReport reaches that screen, and complete
 * types a value and taps the toolbar's right text. A valid name finishes the screen, and its
 * result is handed back to the report by hand, since Robolectric does not route activity results
 * between the two on its own. Invalid input leaves the screen open with a toast.
 */
package com.mitano.employee.ui.commoninput;

import android.app.Activity;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.report.EventTab;
import com.mitano.employee.ui.report.ReportActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityReportBinding;
import app.databinding.SearchInputBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The single-field input screen, as the report screen's contact rows open it. */
@RunWith(RobolectricTestRunner.class)
public class CommonInputActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Opens a client report from the event tab and taps its name (or phone) row. */
    private CommonInputActivity openFromReport(boolean phone) throws Exception {
        // EventTab.report is passed false, and the ReportActivity it returns has its binding cast
        // to the report form.
        ReportActivity report = EventTab.report(stack, EventTab.open(stack, SERVER), false);
        ActivityReportBinding form = (ActivityReportBinding) report.binding;
        (phone ? form.itemFormFourth : form.itemFormThird).titleText.performClick();
        Activity top = Host.pumpUntil(stack, CommonInputActivity.class, 5000);
        assertEquals(CommonInputActivity.class, top.getClass());
        return (CommonInputActivity) top;
    }

    private static void complete(CommonInputActivity input, String text) {
        SearchInputBinding form = (SearchInputBinding) input.binding;
        form.inputField.setText(text);
        // The toolbar's right text acts as the submit, and validation runs on this click.
        form.toolbarBinding.rightText.performClick();
    }

    /** The typed name goes back to the report's name row. */
    @Test
    public void typedNameReturnsToReport() throws Exception {
        CommonInputActivity input = openFromReport(false);
        assertEquals(input.getString(R.string.report_client), ((SearchInputBinding) input.binding).toolbarBinding.titleText.getText().toString());
        complete(input, "王五");
        assertTrue(input.isFinishing());
        // The finished screen is dropped from the test's stack by hand, so Host.top returns the
        // report beneath it.
        stack.remove(input);
        ReportActivity report = (ReportActivity) Host.top(stack);
        // Hands the input's result code and intent to the report as onActivityResult would receive
        // them, with the input's own intent as the request.
        shadowOf(report).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertEquals("王五", report.contactName);
        assertEquals("王五", ((ActivityReportBinding) report.binding).itemFormThird.titleText.getText().toString());
    }

    /** An empty name gets the code's own message and the screen stays. */
    @Test
    public void emptyNameGetsMessage() throws Exception {
        CommonInputActivity input = openFromReport(false);
        complete(input, "");
        assertEquals(input.getString(R.string.hint_pls_input_name), Host.toastText());
        assertFalse(input.isFinishing());
    }

    /** A phone number that is not a mobile number gets the code's own message. */
    @Test
    public void wrongPhoneGetsMessage() throws Exception {
        CommonInputActivity input = openFromReport(true);
        // Five digits are rejected as a phone number with the login screen's invalid-phone
        // message.
        complete(input, "12345");
        assertEquals(input.getString(R.string.login_phone_invalid), Host.toastText());
        assertFalse(input.isFinishing());
    }
}
