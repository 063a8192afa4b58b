package com.mitano.employee.ui.report;

import android.app.Activity;
import android.content.Intent;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FormBinding;
import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    static final BackendServer SERVER = Host.startServer();

    private final List<Activity> stack = new ArrayList<>();

    private void logIn(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        stack.add(login);
        FormBinding form = (FormBinding) login.binding;
        form.inputOne.setText(phone);
        form.checkBox.setChecked(true);
        form.titleText.performClick();
        for (int i = 0; i < 100 && SERVER.lastSmsCode(phone) == null; i++) {
            Host.pump(stack, 50);
        }
        form.inputTwo.setText(SERVER.lastSmsCode(phone));
        form.subtitleText.performClick();
        Host.pumpUntil(stack, MainActivity.class, 5000);
    }

    private ReportActivity open(EnumUtil.ReportEventTypeEnum type) throws Exception {
        logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
        intent.putExtra("report_event_code", type.code);
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        stack.add(activity);
        return activity;
    }

    @Test
    public void explore() throws Exception {
        ReportActivity a = open(EnumUtil.ReportEventTypeEnum.CLIENT);
        StringBuilder sb = new StringBuilder();
        Host.describe(a.getWindow().getDecorView(), sb, "");
        System.out.println(sb);
    }
}
