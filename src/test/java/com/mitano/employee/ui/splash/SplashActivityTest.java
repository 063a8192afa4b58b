package com.mitano.employee.ui.splash;

import android.app.Activity;
import android.app.Dialog;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.utils.SpUtils;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.UserInfoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    static final BackendServer SERVER = Host.startServer();

    @Test
    public void firstStartAsksForAgreementThenOpensLogin() throws Exception {
        List<Activity> stack = new ArrayList<>();
        stack.add(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Dialog dialog = Host.shownDialog(stack.get(0));
        assertNotNull("agreement dialog", dialog);
        Host.findByText(dialog.getWindow().getDecorView(), "同意").performClick();
        assertFalse(SpUtils.getShowInitDialog());
        assertEquals(LoginActivity.class, Host.pumpUntil(stack, LoginActivity.class, 5000).getClass());
    }

    @Test
    public void storedUserGoesStraightToMain() throws Exception {
        SpUtils.setShowInitDialog(false);
        UserInfoBean user = new UserInfoBean();
        UserInfoStore.saveUserInfo(user);
        List<Activity> stack = new ArrayList<>();
        stack.add(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(MainActivity.class, Host.pumpUntil(stack, MainActivity.class, 5000).getClass());
    }
}
