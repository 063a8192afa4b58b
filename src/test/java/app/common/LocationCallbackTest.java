/*
 * Tests the main screen's location handling under Robolectric. Each test grants both location
 * permissions, logs in, and pushes a hand-made fix into the app's location listener as the SDK
 * would. A successful fix should reach both the app-wide location bean and the work tab. A failed
 * fix should reach neither. The first test also reads the tracking messages the stub server has
 * received.
 */
package app.common;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.mitano.employee.App;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.event2.WorkOrderFragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationCallbackTest {

    /**
     * A stub server started once per class and shared by both tests.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Before
    public void userAllowsLocation() {
        // The permissions are granted before each test. The first test expects the location client
        // to be started once the main screen is up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A fix as the location SDK hands it to its listener. */
    private static AMapLocation fix(int errorCode) {
        // The coordinates are fixed. Only the error code varies between the tests, and 0 is the
        // case treated as success.
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(31.2304);
        location.setLongitude(121.4737);
        location.setErrorCode(errorCode);
        return location;
    }

    /**
     * Finds the work tab among the main screen's fragments. It returns null if that tab is not
     * attached.
     */
    private static WorkOrderFragment workTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkOrderFragment) {
                return (WorkOrderFragment) f;
            }
        }
        return null;
    }

    /** The main screen starts location and the tracking socket; a fix reaches the work tab. */
    @Test
    public void mainScreenTracksAndLocates() throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, SERVER, "13800000001");
        Host.pump(stack, 300);
        // After a short pump, the main screen has started the app's location client.
        assertTrue(App.instance.locationClient.isStarted());
        // The sequence counts on from earlier runs in the same process.
        assertTrue(SERVER.trackMessages().toString(), SERVER.trackMessages().toString().matches(".*\\{\"command\":1,\"sequence\":\\d+,\"userId\":1001}.*"));
        // The fix goes straight into the app's listener, standing in for the SDK's callback.
        App.instance.locationListener.onLocationChanged(fix(0));
        assertEquals(121.4737, App.instance.locationBean.getLongitude(), 1e-6);
        // The work tab keeps its own copy of the fix, so both it and the app-wide bean are
        // checked.
        assertEquals(31.2304, workTab(main).location.getLatitude(), 1e-6);
    }

    /** A failed fix leaves no location behind. */
    @Test
    public void failedFixIsIgnored() throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, SERVER, "13800000001");
        // A non-zero error code marks the fix as failed.
        App.instance.locationListener.onLocationChanged(fix(12));
        assertNull(App.instance.locationBean);
        assertNull(workTab(main).location);
    }
}
