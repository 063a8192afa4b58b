/*
 * Shows short toasts inflated from toast_custom_view, with the text placed in tv_toast.
 * showAsyncToast can be called from any thread: it moves to the main thread through a one-item
 * observable and uses the application context. showToast, and its alias show, build the toast on
 * the calling thread with the context they are given.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.loganservice.employee.R;
import com.mitano.employee.App;

import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableJust;

public class ToastUtils2 {
    public static void showAsyncToast(CharSequence text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Objects.requireNonNull(text, "The item is null");
        // observeOn delivers the single item on the main thread, where the Toast and its view must
        // be created.
        new ObservableJust<CharSequence>(text).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence s) {
                Application application = App.instance;
                View toastView = LayoutInflater.from(application).inflate(R.layout.toast_custom_view, null);
                ((TextView)toastView.findViewById(R.id.tv_toast)).setText(text);
                Toast toast = new Toast(application);
                // Centered horizontally only, whereas showToast centers on both axes.
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastView);
                toast.show();
            }
        },Functions.ON_ERROR_MISSING,Functions.EMPTY_ACTION,Functions.emptyConsumer());
    }
    public static void showToast(Context context, String text) {
        // Creating a Toast here needs a thread with a Looper, normally the main thread.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_custom_view, null);
        TextView tvToast = view.findViewById(R.id.tv_toast);
        tvToast.setText(text);
        toast.setView(view);
        toast.show();
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }
}
