package app.push2;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.workorder.FaceRegistrationActivity;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Small tasks posted to a thread; kind decides how target and value are read.
 * 0: a Umeng custom message (target Context, value UMessage), on the main thread.
 * 1: the download progress of the upgrade dialog on MainActivity (value: percent).
 * 2: FaceRegistrationActivity's once-a-second task (value: its executor).
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public TaskRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Umeng counts only the arrival of custom messages; the click is recorded here,
                // and the text is shown.
                Context context = (Context) target;
                UMessage message = (UMessage) value;
                UTrack.getInstance(context).trackMsgClick(message);
                Toast.makeText(context, message.custom, Toast.LENGTH_LONG).show();
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                activity.ttsHelper.updateProgress(Integer.parseInt(String.valueOf(value)));
                break;
            }
            default: {
                // Logs how long the camera screen is open and stops once it is gone.
                FaceRegistrationActivity activity = (FaceRegistrationActivity) target;
                ScheduledExecutorService executor = (ScheduledExecutorService) value;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    executor.shutdown();
                    return;
                }
                Log.d("FaceRegistration", "open for " + (System.currentTimeMillis() - activity.startTime) / 1000 + " s");
                break;
            }
        }
    }
}
