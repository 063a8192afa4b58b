/*
 * Bottom-sheet picker with first, second and cancel rows. The static show helper creates it,
 * stores the callback in listener and displays it, and the row handlers use that stored listener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loganservice.employee.R;

import app.certification.callback.ClickDispatcher;

/**
 * 选择 身份证 弹框
 */
public class IdentityMenuDialog extends BottomSheetDialog {

    public static final int DEFAULT_FLAG;

    public IdentityMenuCallback listener;

    public static IdentityMenuDialog show(Activity activity, IdentityMenuCallback listener) {
        final IdentityMenuDialog dialog = new IdentityMenuDialog(activity);
        // Set before show, because IdentityMenuClickListener calls listener.onFirst after
        // dismissing, with no null check.
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    public IdentityMenuDialog(Context context) {
        super(context);

        setContentView(getLayoutInflater().inflate(R.layout.dialog_bottom_menu_identity, null));

        findViewById(R.id.tv_first).setOnClickListener(new IdentityMenuClickListener(this, 0));

        findViewById(R.id.tv_second).setOnClickListener(new ClickDispatcher(this, 14));

        // Code 1 makes IdentityMenuClickListener only dismiss, so no callback runs on cancel.
        findViewById(R.id.tv_cancel).setOnClickListener(new IdentityMenuClickListener(this, 1));
    }

    public interface IdentityMenuCallback {
        void onFirst();

        void onSecond();
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
