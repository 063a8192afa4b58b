/*
 * Tests the phone change reached from my info. The user photographs an ID card, the OCR result
 * decides whether the next step is enabled, and a new phone verified by SMS replaces the old one.
 * openEditPhone logs in and walks the mine tab to EditPhoneActivity. photographCard writes a small
 * file where the camera output is expected, sets the result the OCR instance will report, taps the
 * image and hands the camera screen's result back. The success test then checks that the old
 * record is gone and logs in with the new number.
 */
package com.mitano.employee.ui.mine;

import android.app.Activity;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseScrollBinding;
import app.databinding.SmsBaseBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Changing the phone with the ID-card photo and the new phone's SMS check. */
@RunWith(RobolectricTestRunner.class)
public class EditPhoneActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** My info's phone-change icon, from the mine tab. */
    private EditPhoneActivity openEditPhone(String phone) throws Exception {
        // Tapping the profile header opens my info; its row 4 icon, not the row text, leads to the
        // phone change.
        MineTab.open(stack, SERVER, phone).binding.contentLayout.performClick();
        MineHost.await(stack, MineInfoActivity.class).binding.itemForm4.firstIcon.performClick();
        return MineHost.await(stack, EditPhoneActivity.class);
    }

    /** The camera (a device) takes the card's photo; the OCR service reads the given card. */
    private void photographCard(EditPhoneActivity edit, IDCardResult card) throws Exception {
        // Writes three bytes to the path CommonUtils gives as the camera output, so a file exists
        // there when the camera result comes back.
        try (FileOutputStream photo = new FileOutputStream(CommonUtils.getOutputFile(RuntimeEnvironment.getApplication()))) {
            photo.write(new byte[]{1, 2, 3});
        }
        // The card set here is what the next recognition reports; the empty card of the second
        // test drives the unreadable path.
        OCR.getInstance(RuntimeEnvironment.getApplication()).setIDCardResult(card);
        ((BaseScrollBinding) edit.binding).firstImage.performClick();
        // The short pump lets the tap start the camera screen before its result is handed back;
        // the longer pump after it gives recognition time to complete and update the screen.
        Host.pump(stack, 100);
        MineHost.returnResult(stack);
        Host.pump(stack, 1000);
    }

    @Test
    public void newPhoneVerifiedAfterTheCardPhotoIsTheNextLoginsPhone() throws Exception {
        EditPhoneActivity edit = openEditPhone("13800000006");
        photographCard(edit, new IDCardResult("刘洋", "男", "310101199305050066", "19930505"));
        BaseScrollBinding b = (BaseScrollBinding) edit.binding;
        // A card with every field read enables the next button.
        assertTrue(b.secondText.isEnabled());
        b.secondText.performClick();
        MineHost.returnResult(stack);

        VerifyPhoneActivity verify = MineHost.await(stack, VerifyPhoneActivity.class);
        // isNewPhone being true marks this verification as the one for the replacement number, not
        // the current one.
        assertTrue(verify.isNewPhone);
        SmsBaseBinding sms = (SmsBaseBinding) verify.binding;
        sms.phoneEdit.setText("13900000016");
        sms.sendCodeButton.performClick();
        // The server keeps the last code it sent per phone; the test polls for it for up to 5000
        // ms and types it back as the user would.
        Host.await(stack, () -> SERVER.lastSmsCode("13900000016") != null, 5000);
        sms.codeEdit.setText(SERVER.lastSmsCode("13900000016"));
        sms.submitButton.performClick();
        // The verify screen finishing marks the change as done; the extra 500 ms pump lets my info
        // refresh before its phone row is read.
        Host.await(stack, verify::isFinishing, 5000);
        Host.pump(stack, 500);
        assertEquals("13900000016", MineHost.await(stack, MineInfoActivity.class).binding.itemForm4.titleText.getText().toString());
        // No record is left under the old number, so the employee record moved to the new number
        // rather than being duplicated.
        assertNull(SERVER.backend().employeeRecord("13800000006"));

        // A fresh login with the new number must reach MainActivity, and the stored user info
        // carries the name the OCR read from the card.
        Host.launch(stack, LoginActivity.class, null);
        Host.logIn(stack, SERVER, "13900000016");
        assertEquals(MainActivity.class, Host.pumpUntil(stack, MainActivity.class, 5000).getClass());
        assertEquals("刘洋", UserInfoStore.getUserInfo().getName());
    }

    @Test
    public void unreadableCardKeepsNextDisabled() throws Exception {
        EditPhoneActivity edit = openEditPhone("13800000002");
        // Every field empty models a card that recognition could not read.
        photographCard(edit, new IDCardResult("", "", "", ""));
        assertFalse(((BaseScrollBinding) edit.binding).secondText.isEnabled());
        // The unreadable card leaves next disabled and shows the cannot_recognized string as a
        // toast.
        assertEquals(edit.getString(R.string.cannot_recognized), Host.toastText());
    }
}
