package com.mitano.employee;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's host for a start from the command line: Robolectric stands in for Android. It
 * starts App and the manifest's launcher activity with the backend stand-in on 127.0.0.1, keeps
 * the main looper going, launches the activities the app starts, and writes what the screen
 * shows: the visible views' ids and texts, and a screenshot (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramHost {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    @Test
    public void run() throws Exception {
        long seconds = Long.getLong("host.seconds", 6);
        List<Activity> stack = new ArrayList<>();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        stack.add(Robolectric.buildActivity(Host.activityClass(launch), launch).setup().get());
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            Host.pump(stack, 100);
        }
        Activity top = Host.top(stack);
        StringBuilder out = new StringBuilder("screen: " + top.getClass().getName() + "\n");
        Dialog dialog = Host.shownDialog(top);
        if (dialog != null) {
            out.append("dialog:\n");
            Host.describe(dialog.getWindow().getDecorView(), out, "  ");
        }
        out.append("views:\n");
        Host.describe(top.getWindow().getDecorView(), out, "  ");
        System.out.println(out);
        File png = new File("target/screen.png");
        Host.screenshot(top, dialog, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** What the host does for Android, shared with the tests. */
    public static final class Host {

        private static BackendServer server;

        /** Starts a fresh backend stand-in (seeded state) in place of the last one and points the app's server setting at it. */
        public static synchronized BackendServer startServer() {
            if (server != null) {
                server.stop();
            }
            server = BackendServer.start(0);
            System.setProperty("employee.server", "http://127.0.0.1:" + server.port() + "/");
            return server;
        }

        @SuppressWarnings("unchecked")
        static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        }

        /** Runs the main looper for the given real time and launches the activities started meanwhile. */
        public static void pump(List<Activity> stack, long millis) throws Exception {
            Thread.sleep(millis);
            if (server != null) {
                server.awaitQuiet(300, 10000);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (!bringBack(stack, next)) {
                    launch(stack, activityClass(next), next);
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        private static final List<org.robolectric.android.controller.ActivityController<?>> LAUNCHED = new ArrayList<>();

        /**
         * A single-task screen already on the stack takes the intent as the system hands it over:
         * the screens above it are finished and destroyed, and it gets the intent in onNewIntent.
         * Returns false where a new screen starts (another launch mode, or a cleared task).
         */
        static boolean bringBack(List<Activity> stack, Intent intent) throws Exception {
            android.content.pm.ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            if (info.launchMode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                return false;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity running = stack.get(i);
                if (running.isFinishing() || !running.getClass().getName().equals(intent.getComponent().getClassName())) {
                    continue;
                }
                for (int above = stack.size() - 1; above > i; above--) {
                    if (!stack.get(above).isFinishing()) {
                        stack.get(above).finish();
                        controller(stack.get(above)).pause().stop().destroy();
                    }
                }
                controller(running).newIntent(intent);
                return true;
            }
            return false;
        }

        static org.robolectric.android.controller.ActivityController<?> controller(Activity activity) {
            for (org.robolectric.android.controller.ActivityController<?> controller : LAUNCHED) {
                if (controller.get() == activity) {
                    return controller;
                }
            }
            throw new IllegalStateException(activity + " was not launched by the host");
        }

        /** Creates, starts and resumes the screen for the intent, as the system does, and puts it on the stack. */
        public static <T extends Activity> T launch(List<Activity> stack, Class<T> screen, Intent intent) {
            org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
            LAUNCHED.add(controller);
            stack.add(controller.setup().get());
            return controller.get();
        }

        /** Ends the screens of an earlier run (their view models stop polling and unregister), as a process end would. */
        public static void endRun() {
            for (org.robolectric.android.controller.ActivityController<?> controller : LAUNCHED) {
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // already finished or destroyed
                }
            }
            LAUNCHED.clear();
        }

        /** Takes down the windows an earlier test left, so they are not laid out (and bound) again. */
        public static void closeWindows() {
            android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                try {
                    windows.removeView(windows.getRootView(name), true);
                } catch (RuntimeException ignored) {
                    // already gone
                }
            }
        }

        /** Starts the program as its user does: the splash, agreeing once, up to the login screen. */
        public static Activity startApp(List<Activity> stack) throws Exception {
            endRun();
            closeWindows();
            // A new process: the picker library's last tap time (a static field) goes, or an earlier
            // test's later clock makes the next tap count as a double tap.
            java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0L);
            // No tracking client left connected to an earlier stand-in.
            if (com.mitano.employee.App.sharedState != null) {
                com.mitano.employee.App.sharedState.disconnect();
                com.mitano.employee.App.sharedState = null;
            }
            // A bound service connects with its component name, as on a device (the push SDK reads it).
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new android.content.ComponentName(RuntimeEnvironment.getApplication(), "com.taobao.accs.ChannelService"), null);
            launch(stack, com.mitano.employee.ui.splash.SplashActivity.class, null);
            Dialog agreement = shownDialog(stack.get(0));
            if (agreement != null) {
                findByText(agreement.getWindow().getDecorView(), "同意").performClick();
            }
            return pumpUntil(stack, com.mitano.employee.ui.login.LoginActivity.class, 5000);
        }

        /** On the login screen: logs in (submitLogin) and pumps, so the screen the login opens comes on top. */
        public static Activity logIn(List<Activity> stack, BackendServer server, String phone) throws Exception {
            submitLogin(stack, server, phone);
            pump(stack, 300);
            return top(stack);
        }

        /** On the login screen: types the phone, ticks the protocol, sends a code, types the logged code and taps log in. */
        public static void submitLogin(List<Activity> stack, BackendServer server, String phone) throws Exception {
            app.databinding.FormBinding form = (app.databinding.FormBinding) ((com.mitano.employee.ui.login.LoginActivity) top(stack)).binding;
            form.inputOne.setText(phone);
            form.checkBox.setChecked(true);
            form.titleText.performClick();
            await(stack, () -> server.lastSmsCode(phone) != null, 5000);
            form.inputTwo.setText(server.lastSmsCode(phone));
            form.subtitleText.performClick();
        }

        /** Starts the program and logs in; returns the screen on top once the main screen (or another) opened. */
        public static Activity startLoggedIn(List<Activity> stack, BackendServer server, String phone) throws Exception {
            startApp(stack);
            logIn(stack, server, phone);
            return pumpUntil(stack, com.mitano.employee.ui.main.MainActivity.class, 5000);
        }

        /** Pumps until an activity of the given class is on top, for at most the given real time (10 s at least, for busy machines). */
        public static Activity pumpUntil(List<Activity> stack, Class<?> screen, long millis) throws Exception {
            long end = System.currentTimeMillis() + Math.max(millis, 10000);
            while (!screen.isInstance(top(stack)) && System.currentTimeMillis() < end) {
                pump(stack, 50);
            }
            return top(stack);
        }

        /** Pumps until the condition holds, for at most the given real time (10 s at least, for busy machines). */
        public static boolean await(List<Activity> stack, java.util.function.BooleanSupplier condition, long millis) throws Exception {
            long end = System.currentTimeMillis() + Math.max(millis, 10000);
            while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
                pump(stack, 50);
            }
            return condition.getAsBoolean();
        }

        /** The text of the latest toast, also when the app shows it in its own view (tv_toast). */
        public static String toastText() {
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            if (toast != null && toast.getView() != null) {
                TextView text = toast.getView().findViewById(com.loganservice.employee.R.id.tv_toast);
                if (text != null) {
                    return text.getText().toString();
                }
            }
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }

        /** The visible view whose text is the given one, or null. */
        public static View findByText(View view, String text) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = findByText(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        public static Activity top(List<Activity> stack) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (!stack.get(i).isFinishing()) {
                    return stack.get(i);
                }
            }
            return stack.get(stack.size() - 1);
        }

        public static Dialog shownDialog(Activity activity) {
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                            && ((DialogFragment) f).getDialog().isShowing()) {
                        return ((DialogFragment) f).getDialog();
                    }
                }
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() ? latest : null;
        }

        public static void describe(View view, StringBuilder out, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = "";
            if (view.getId() != View.NO_ID) {
                try {
                    id = view.getResources().getResourceEntryName(view.getId());
                } catch (RuntimeException e) {
                    id = String.valueOf(view.getId());
                }
            }
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
            if (!id.isEmpty() || (text != null && text.length() > 0)) {
                out.append(indent).append(view.getClass().getSimpleName());
                if (!id.isEmpty()) {
                    out.append(" #").append(id);
                }
                if (text != null && text.length() > 0) {
                    out.append(" \"").append(text).append('"');
                }
                out.append('\n');
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    describe(group.getChildAt(i), out, indent + "  ");
                }
            }
        }

        public static void screenshot(Activity activity, Dialog dialog, File png) throws Exception {
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (dialog != null) {
                View top = dialog.getWindow().getDecorView();
                canvas.drawARGB(120, 0, 0, 0);
                canvas.save();
                canvas.translate(Math.max(0, (bitmap.getWidth() - top.getWidth()) / 2f),
                        Math.max(0, (bitmap.getHeight() - top.getHeight()) / 2f));
                top.draw(canvas);
                canvas.restore();
            }
            png.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        }
    }
}
