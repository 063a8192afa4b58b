package com.mitano.employee.ui.mine;

import android.app.Activity;
import android.os.Looper;

import com.mitano.employee.ProgramHost.Host;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the tests of the mine, identity and certification screens: handing a finished
 * screen's result back to its caller, and waiting for a screen on top.
 */
public final class MineHost {

    private MineHost() {
    }

    /** Hands the result of the finished screen on top of the stack to the screen below it. */
    public static void returnResult(List<Activity> stack) throws Exception {
        Activity child = stack.remove(stack.size() - 1);
        Activity caller = Host.top(stack);
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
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
