package com.mitano.employee.ui.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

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
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab on the main screen");
    }

    /** Taps the shown text as a finger would: the nearest view around it that takes clicks gets the click. */
    public static void tap(Activity screen, String text) {
        View view = Host.findByText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            StringBuilder shown = new StringBuilder();
            Host.describe(screen.getWindow().getDecorView(), shown, "  ");
            throw new AssertionError("\"" + text + "\" not shown on " + screen.getClass().getSimpleName() + ":\n" + shown);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            ViewParent parent = view.getParent();
            view = (View) parent;
        }
        view.performClick();
    }
}
