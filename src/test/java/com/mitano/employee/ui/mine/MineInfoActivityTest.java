/*
 * Tests my info reached from the mine tab: its phone and email rows, the entry-date picker, and
 * the audit button shown when the screen opens on a colleague. Each edit goes through a child
 * screen or a dialog, and the test pumps the looper so the save request reaches the shared server
 * before checking both the server's employee record and the form's text. The audit test starts
 * MineInfoActivity with a UserInfoBean built from the colleague's server record while logged in as
 * an auditor.
 */
package com.mitano.employee.ui.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.ui.commoninput.CommonInputActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FormScrollBinding;
import app.databinding.SearchInputBinding;
import app.util.AppHelper;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Opens my info from the mine tab's profile header. */
    private MineInfoActivity openOwnInfo(String phone) throws Exception {
        // The profile header's content layout is what opens MineInfoActivity.
        MineTab.open(stack, SERVER, phone).binding.contentLayout.performClick();
        return MineHost.await(stack, MineInfoActivity.class);
    }

    @Test
    public void ownInfoShowsTheUserAndSavesANewEmail() throws Exception {
        MineInfoActivity info = openOwnInfo("13800000002");
        FormScrollBinding form = info.binding;
        // Row 4 shows the phone of the logged-in employee.
        assertEquals("13800000002", form.itemForm4.titleText.getText().toString());

        // The email row opens CommonInputActivity; typing and tapping the toolbar's right text
        // finishes it, and returnResult hands the typed value back to my info.
        form.itemForm5.titleText.performClick();
        CommonInputActivity input = MineHost.await(stack, CommonInputActivity.class);
        ((SearchInputBinding) input.binding).inputField.setText("lina@example.org");
        ((SearchInputBinding) input.binding).toolbarBinding.rightText.performClick();
        MineHost.returnResult(stack);
        // The 1500 ms pump lets the save request complete and the row refresh.
        Host.pump(stack, 1500);

        // Both the server record and the row text are checked, so the request and the screen
        // update are covered.
        assertEquals("lina@example.org", SERVER.backend().employeeRecord("13800000002").get("email").getAsString());
        assertEquals("lina@example.org", form.itemForm5.titleText.getText().toString());
    }

    /** A date picked in the entry-date row is saved as the entry date; the birthday stays. */
    @Test
    public void pickedEntryDateIsSavedAndTheBirthdayKept() throws Exception {
        MineInfoActivity info = openOwnInfo("13800000002");
        FormScrollBinding form = info.binding;
        // The birthday text is read before editing so it can be compared after the save.
        String birthday = form.itemForm9.titleText.getText().toString();

        form.itemForm10.titleText.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 0 is January and the saved date formats to the
        // text asserted below.
        dialog.getDatePicker().updateDate(2020, 0, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pump(stack, 1500);

        JsonObject record = SERVER.backend().employeeRecord("13800000002");
        assertEquals("2020-01-15", AppHelper.formatDateTime(record.get("entryDate").getAsLong(), false));
        // The birthday sent with the save is the value the record already held, unchanged by
        // picking an entry date.
        assertEquals(647409600000L, record.get("birthday").getAsLong());
        assertEquals("2020-01-15", form.itemForm10.titleText.getText().toString());
        assertEquals(birthday, form.itemForm9.titleText.getText().toString());
    }

    @Test
    public void auditorPassesAColleaguesIdentity() throws Exception {
        // Logs in as the employee who holds the audit permission.
        Host.startLoggedIn(stack, SERVER, "13800000001");
        // As the colleague screen's status action builds it from the colleague's login model.
        UserInfoBean colleague = new UserInfoBean();
        // Gson maps the colleague's JSON record onto LoginModel field by field before it is turned
        // into a UserInfoBean.
        colleague.changeLoginModeToUserInfo(new Gson().fromJson(SERVER.backend().employeeRecord("13800000003"), LoginModel.class));
        // Started from the screen on top with false and the colleague's bean, which opens the
        // colleague's info with the pass button.
        MineInfoActivity.start(Host.top(stack), false, colleague);
        MineInfoActivity audit = MineHost.await(stack, MineInfoActivity.class);

        audit.binding.bottomButton.tvPass.performClick();
        Host.pump(stack, 1500);

        // Passing sets the colleague's status to 3 on the server, shows identity_audit_pass and
        // closes the screen.
        assertEquals(3, SERVER.backend().employeeRecord("13800000003").get("status").getAsInt());
        assertEquals(audit.getString(R.string.identity_audit_pass), Host.toastText());
        assertTrue(audit.isFinishing());
    }
}
