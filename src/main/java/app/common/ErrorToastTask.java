/*
 * Shows the interceptor error message as a custom toast, and can be started from any thread
 * through its shared instance.
 */
package app.common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.loganservice.employee.R;
import com.mitano.employee.App;

public final class ErrorToastTask implements Runnable {
    public static final ErrorToastTask instance = new ErrorToastTask();

    @Override
    public final void run() {
        // Toasts must be built on the main thread, so a call from any other thread re-posts this
        // same task there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this);
            return;
        }
        Application app = App.instance;
        ToastUtils2.showToast(app, app.getString(R.string.tip_interceptor_error));
    }
}
