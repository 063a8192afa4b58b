package app.colleague;

import android.app.Activity;
import android.content.Intent;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrgColleagueFragmentTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void explore() throws Exception {
        Host.assumeObjectBox();
        Host.startLoggedIn(stack, SERVER, "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("scroll_tab", EnumUtil.MainTabEnum.COLLEAGUE.ordinal());
        stack.add(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        Host.pump(stack, 3000);
        StringBuilder sb = new StringBuilder();
        Host.describe(Host.top(stack).getWindow().getDecorView(), sb, "");
        System.out.println(sb);
    }
}
