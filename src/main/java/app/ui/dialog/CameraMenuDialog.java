/*
 * Bottom-sheet menu with open-camera, open-album and cancel rows. The static show helper builds
 * the menu, stores the callback in listener and shows it, and the camera and cancel handlers read
 * listener on each tap.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loganservice.employee.R;

import app.mine.ClickActionListener;

public class CameraMenuDialog extends BottomSheetDialog {

    public static final int DEFAULT_FLAG;

    public CameraMenuCallback listener;

    public static CameraMenuDialog show(Activity activity, CameraMenuCallback listener) {
        final CameraMenuDialog dialog = new CameraMenuDialog(activity);
        // Set before show so that a tap never finds listener null, since CameraMenuClickListener
        // calls it without a check.
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    public CameraMenuDialog(Context context) {
        super(context);

        setContentView(getLayoutInflater().inflate(R.layout.dialog_bottom_menu, null));

        //点击打开相机
        findViewById(R.id.tv_open_camera).setOnClickListener(new CameraMenuClickListener(this, 0));

        //点击打开相册
        findViewById(R.id.tv_open_phone_album).setOnClickListener(new ClickActionListener(this, 26));

        findViewById(R.id.tv_cancel).setOnClickListener(new CameraMenuClickListener(this, 1));
    }

    public interface CameraMenuCallback {

        void clickCamera();

        void clickAlbum();

        void clickCancel();
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
