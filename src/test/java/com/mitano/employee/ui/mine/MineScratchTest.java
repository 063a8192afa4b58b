package com.mitano.employee.ui.mine;

import android.app.Activity;
import android.view.View;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import app.databinding.FormBinding;
import app.event2.MineFragment;
import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineScratchTest {

    static BackendServer SERVER;

    @org.junit.BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** Logs in on the login screen and stops before the screen it opens next. */
    static void logIn(List<Activity> stack, String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        stack.add(login);
        FormBinding form = (FormBinding) login.binding;
        form.inputOne.setText(phone);
        form.checkBox.setChecked(true);
        form.titleText.performClick();
        for (int i = 0; i < 100 && SERVER.lastSmsCode(phone) == null; i++) {
            idle(100);
        }
        form.inputTwo.setText(SERVER.lastSmsCode(phone));
        form.subtitleText.performClick();
        for (int i = 0; i < 100 && org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            idle(100);
        }
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    static void idle(long ms) throws Exception {
        Thread.sleep(ms);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    @Test
    public void explore() throws Exception {
        logIn(stack, System.getProperty("phone", "13800000001"));
        System.out.println("USER " + com.mitano.employee.utils.UserInfoStore.getUserInfo());
        android.content.Intent in = new android.content.Intent(stack.get(0), MainActivity.class);
        in.putExtra("scroll_tab", com.mitano.employee.utils.EnumUtil.MainTabEnum.MINE.ordinal());
        stack.add(Robolectric.buildActivity(MainActivity.class, in).setup().get());
        Host.pump(stack, 1500);
        Activity main = stack.get(1);
        MineFragment mine = null;
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        System.out.println("MINE " + mine);
        String what = System.getProperty("click", "content");
        View v = null;
        switch (what) {
            case "content": v = mine.binding.contentLayout; break;
            case "title": v = mine.binding.titleView; break;
            case "1": v = mine.binding.firstItem.rootLayout; break;
            case "2": v = mine.binding.secondItem.rootLayout; break;
            case "4": v = mine.binding.fourthItem.rootLayout; break;
            case "5": v = mine.binding.fifthItem.rootLayout; break;
            case "6": v = mine.binding.sixthItem.rootLayout; break;
        }
        v.performClick();
        Host.pump(stack, 500);
        dump();
        android.app.Dialog d = Host.shownDialog(Host.top(stack));
        Host.findByText(d.getWindow().getDecorView(), "退出登录").performClick();
        Host.pump(stack, 2000);
        dump();
    }

    void dump() {
        Activity top = Host.top(stack);
        StringBuilder out = new StringBuilder("screen: " + top.getClass().getName() + "\n");
        android.app.Dialog dialog = Host.shownDialog(top);
        if (dialog != null) {
            out.append("dialog:\n");
            Host.describe(dialog.getWindow().getDecorView(), out, "  ");
        }
        Host.describe(top.getWindow().getDecorView(), out, "  ");
        System.out.println(out);
    }
}
