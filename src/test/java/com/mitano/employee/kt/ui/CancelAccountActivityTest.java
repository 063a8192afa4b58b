package com.mitano.employee.kt.ui;

import android.app.Activity;
import android.content.Intent;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.mine.MineHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

/** Cancelling (deregistering) the account from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void confirmedCancellationDeregistersAndLogsOut() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000007");
        Host.top(stack).startActivity(new Intent(Host.top(stack), CancelAccountActivity.class));
        CancelAccountActivity cancel = MineHost.await(stack, CancelAccountActivity.class);
        cancel.getBinding().titleView.performClick();
        // findByText skips hidden views, so the confirm text must be visible in the dialog's
        // window for the tap to happen.
        Host.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cancel.getString(R.string.confirm)).performClick();
        Host.pump(stack, 1500);
        assertEquals(1, SERVER.backend().employeeRecord("13800000007").get("unregisterFlag").getAsInt());
        assertEquals(LoginActivity.class, Host.top(stack).getClass());
    }
}
