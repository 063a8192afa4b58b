package com.mitano.employee.ui.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.main.MainActivity;

import java.util.List;

import androidx.fragment.app.Fragment;
import app.event2.MineFragment;
import stub.server.BackendServer;

/** The mine tab of the main screen, reached as its user does: start, log in, the main screen's mine page. */
public final class MineTab {

    private MineTab() {
    }

    public static MineFragment open(List<Activity> stack, BackendServer server, String phone) throws Exception {
        Activity main = Host.startLoggedIn(stack, server, phone);
        if (!(main instanceof MainActivity)) {
            throw new AssertionError("login of " + phone + " ended on " + main.getClass().getSimpleName());
        }
        return of((MainActivity) main);
    }

    /** The main screen's mine page. */
    public static MineFragment of(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab on the main screen");
    }

    /** Taps the shown text as a finger would: the top-most view under its middle that takes clicks gets the click. */
    public static void tap(Activity screen, String text) {
        View decor = screen.getWindow().getDecorView();
        View view = Host.findByText(decor, text);
        if (view == null) {
            StringBuilder shown = new StringBuilder();
            Host.describe(decor, shown, "  ");
            throw new AssertionError("\"" + text + "\" not shown on " + screen.getClass().getSimpleName() + ":\n" + shown);
        }
        // Scrolled into view first, as a finger scrolls to an entry below the fold.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        View hit = hit(decor, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        (hit != null ? hit : view).performClick();
    }

    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }
}
