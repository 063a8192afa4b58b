/*
 * Tests verifying the current phone by SMS from my info's phone row, which opens
 * IdentityInfoNewForMineActivity. openVerify logs in and walks the mine tab to
 * VerifyPhoneActivity, and sendCode taps send and polls the server for the code it recorded for
 * that phone. A correct code opens the identity edit, whose cells are checked for the user's name
 * and audit permission; a wrong code leaves the verify screen on top with the server's message as
 * a toast.
 */
package com.mitano.employee.ui.mine;

import android.app.Activity;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.identity.IdentityInfoNewForMineActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SmsBaseBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

/** Verifying the current phone by SMS from my info, which opens the identity edit. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** My info's phone row, from the mine tab. */
    private VerifyPhoneActivity openVerify(String phone) throws Exception {
        MineTab.open(stack, SERVER, phone).binding.contentLayout.performClick();
        MineInfoActivity info = MineHost.await(stack, MineInfoActivity.class);
        // The row's text opens verification of the current number, while the same row's icon opens
        // the phone change used in EditPhoneActivityTest.
        info.binding.itemForm4.titleText.performClick();
        return MineHost.await(stack, VerifyPhoneActivity.class);
    }

    /**
     * Taps send and returns what lastSmsCode gives once it is non-null or the 5000 ms wait ends.
     */
    private String sendCode(VerifyPhoneActivity verify, String phone) throws Exception {
        ((SmsBaseBinding) verify.binding).sendCodeButton.performClick();
        Host.await(stack, () -> SERVER.lastSmsCode(phone) != null, 5000);
        return SERVER.lastSmsCode(phone);
    }

    @Test
    public void verifiedCurrentPhoneOpensTheIdentityEdit() throws Exception {
        VerifyPhoneActivity verify = openVerify("13800000002");
        SmsBaseBinding b = (SmsBaseBinding) verify.binding;
        // The phone field is filled with the current number, so the code is sent to it without
        // typing.
        assertEquals("13800000002", b.phoneEdit.getText().toString());
        b.codeEdit.setText(sendCode(verify, "13800000002"));
        b.submitButton.performClick();
        IdentityInfoNewForMineActivity edit = MineHost.await(stack, IdentityInfoNewForMineActivity.class);
        assertEquals("李娜", edit.binding.gridCellSeventh.titleText.getText().toString());
    }

    /** An auditor's identity edit shows the audit permission the auditor holds. */
    @Test
    public void identityEditShowsAnAuditorsPermission() throws Exception {
        VerifyPhoneActivity verify = openVerify("13800000001");
        SmsBaseBinding b = (SmsBaseBinding) verify.binding;
        b.codeEdit.setText(sendCode(verify, "13800000001"));
        b.submitButton.performClick();
        IdentityInfoNewForMineActivity edit = MineHost.await(stack, IdentityInfoNewForMineActivity.class);
        // "有" in the sixth cell shows that the logged-in auditor holds the audit permission.
        assertEquals("有", edit.binding.gridCellSixth.titleText.getText().toString());
    }

    @Test
    public void wrongCodeGetsTheStandInsMessage() throws Exception {
        VerifyPhoneActivity verify = openVerify("13800000006");
        SmsBaseBinding b = (SmsBaseBinding) verify.binding;
        String code = sendCode(verify, "13800000006");
        // Types a code that always differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        b.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        b.submitButton.performClick();
        Host.pump(stack, 1000);
        // The toast carries the message the server returns for a wrong code.
        assertEquals("验证码错误", Host.toastText());
        // The verify screen stays on top, so a wrong code opens no further screen.
        assertEquals(VerifyPhoneActivity.class, Host.top(stack).getClass());
    }
}
