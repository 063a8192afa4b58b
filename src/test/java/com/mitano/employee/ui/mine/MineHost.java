package com.mitano.employee.ui.mine;

import android.app.Activity;
import android.os.Looper;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.utils.UserInfoStore;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.databinding.FormBinding;
import stub.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the tests of the mine, identity and certification screens: a login on the login
 * screen that stops before the screen the login opens (the screens under test are started with the
 * intents their starters build), and handing a finished screen's result back to its caller.
 */
public final class MineHost {

    private MineHost() {
    }

    /** Logs in on the login screen; the screen it opens next (main or identity form) is not started. */
    public static LoginActivity logIn(List<Activity> stack, BackendServer server, String phone) throws Exception {
        Host.endRun();
        LoginActivity login = Host.launch(stack, LoginActivity.class, null);
        FormBinding form = (FormBinding) login.binding;
        form.inputOne.setText(phone);
        form.checkBox.setChecked(true);
        form.titleText.performClick();
        for (int i = 0; i < 100 && server.lastSmsCode(phone) == null; i++) {
            idle(50);
        }
        form.inputTwo.setText(server.lastSmsCode(phone));
        form.subtitleText.performClick();
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            idle(50);
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped: the test starts the screen it needs itself
        }
        if (UserInfoStore.getUserInfo() == null) {
            throw new AssertionError("login of " + phone + " failed");
        }
        return login;
    }

    /** Runs the main looper for the given real time, starting nothing. */
    public static void idle(long millis) throws Exception {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Hands the result of the finished screen on top of the stack to the screen below it. */
    public static void returnResult(List<Activity> stack) throws Exception {
        Activity child = stack.remove(stack.size() - 1);
        Activity caller = Host.top(stack);
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast; the app's toasts show it in their own view (toast_custom_view). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return ((android.widget.TextView) toast.getView().findViewById(com.loganservice.employee.R.id.tv_toast)).getText().toString();
    }

    /** Pumps until the screen on top is of the given class and fails if it does not come. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T await(List<Activity> stack, Class<T> screen) throws Exception {
        Activity top = Host.pumpUntil(stack, screen, 5000);
        if (!screen.isInstance(top)) {
            throw new AssertionError("expected " + screen.getSimpleName() + " on top, found " + top.getClass().getSimpleName());
        }
        return (T) top;
    }
}
