/*
 * Reacts to the camera open result for FaceRegistrationActivity. On success it starts the preview
 * on the layout's camera surface, and on failure it hands a message to the activity's handler.
 */
package app.workorder;

import android.os.Message;
import android.view.SurfaceHolder;

import app.camera.CameraManager;
import app.databinding.CameraScanBinding;

import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.ui.workorder.FaceRegistrationActivity;

public class FaceRegistrationCallback implements CameraManager.OpenCallback {
    public final FaceRegistrationActivity activity;

    @Override
    public void onOpened(boolean success) {
        if (success) {
            BaseActivity baseActivity = activity;
            SurfaceHolder surfaceHolder = ((CameraScanBinding) baseActivity.binding).cameraView.getSurfaceHolder();
            // Runs before startPreview, so the previewWidth and previewHeight read on the next
            // line come after any adjustment it makes.
            activity.adjustPreviewSize();
            activity.cameraManager.startPreview(surfaceHolder, activity.previewWidth, activity.previewHeight);
        } else {
            // what = 2 is the code the activity's handler receives, and sendMessage queues it on
            // that handler's thread.
            Message message = new Message();
            message.what = 2;
            activity.messageHandler.sendMessage(message);
        }
    }

    public FaceRegistrationCallback(FaceRegistrationActivity activity) {
        this.activity = activity;
    }
}
