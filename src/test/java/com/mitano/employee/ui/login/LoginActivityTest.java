/*
 * Covers the login screen through the Host helpers. SMS-code login for 13800000001 reaches the
 * main screen and stores the user. 13800000004 is sent to the identity form instead. An empty
 * phone and a wrong code are refused and leave no stored user. 13800000005 gets a re-activation
 * dialog whose button leads on to the main screen. The protocol link opens its page.
 */
package com.mitano.employee.ui.login;

import android.app.Activity;
import android.app.Dialog;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.identity.IdentityInfoNewActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.UserInfoStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FormBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Started once before the class's tests and shared by all of them.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * Activities recorded for this test instance as screens start.
     */
    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void smsCodeLoginOpensMainScreen() throws Exception {
        Host.startApp(stack);
        Host.logIn(stack, SERVER, "13800000001");
        assertEquals(MainActivity.class, Host.pumpUntil(stack, MainActivity.class, 5000).getClass());
        // The logged-in user is persisted in UserInfoStore, and its phone matches the one used to
        // log in.
        assertEquals("13800000001", UserInfoStore.getUserInfo().getPhone());
    }

    @Test
    public void newEmployeeGetsIdentityForm() throws Exception {
        Host.startApp(stack);
        Host.logIn(stack, SERVER, "13800000004");
        assertEquals(IdentityInfoNewActivity.class, Host.pumpUntil(stack, IdentityInfoNewActivity.class, 5000).getClass());
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() throws Exception {
        LoginActivity login = (LoginActivity) Host.startApp(stack);
        FormBinding form = (FormBinding) login.binding;
        // Tapped while the phone field is still empty, so the toast asks for a phone number.
        form.titleText.performClick();
        assertEquals(login.getString(R.string.login_input_phone), Host.toastText());
        form.inputOne.setText("13800000002");
        // With the box ticked and the code 000000 entered, the submit is refused: no user is
        // stored and the login screen is still on top after a second of pumping.
        form.checkBox.setChecked(true);
        form.inputTwo.setText("000000");
        form.subtitleText.performClick();
        Host.pump(stack, 1000);
        assertNull(UserInfoStore.getUserInfo());
        assertEquals(LoginActivity.class, Host.top(stack).getClass());
    }

    @Test
    public void unregisteredAccountIsReactivated() throws Exception {
        Host.startApp(stack);
        Host.logIn(stack, SERVER, "13800000005");
        // Pumps for a second so that the login answer can arrive and the dialog can show.
        Host.pump(stack, 1000);
        Dialog dialog = Host.shownDialog(Host.top(stack));
        assertNotNull("re-activation dialog", dialog);
        // The "激活" button accepts re-activation, and the login then continues to the main screen.
        Host.findByText(dialog.getWindow().getDecorView(), "激活").performClick();
        assertEquals(MainActivity.class, Host.pumpUntil(stack, MainActivity.class, 5000).getClass());
    }

    @Test
    public void protocolLinkOpensProtocolPage() throws Exception {
        LoginActivity login = (LoginActivity) Host.startApp(stack);
        ((FormBinding) login.binding).actionText.performClick();
        assertEquals(ProtocolActivity.class, Host.pumpUntil(stack, ProtocolActivity.class, 2000).getClass());
    }
}
