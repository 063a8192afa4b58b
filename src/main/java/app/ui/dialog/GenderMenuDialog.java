/*
 * Bottom-sheet gender picker with male, female and cancel rows. The static show helper creates it,
 * stores the callback in listener and displays it, and the row handlers read listener on each tap.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loganservice.employee.R;

import app.mine.ClickActionListener;

/**
 * 选择 性别 弹框
 */
public class GenderMenuDialog extends BottomSheetDialog {

    public static final int DEFAULT_FLAG;

    public GenderMenuCallback listener;

    public static GenderMenuDialog show(Activity activity, GenderMenuCallback listener) {
        final GenderMenuDialog dialog = new GenderMenuDialog(activity);
        // Assigned before show so that a tap on the male row never finds listener null, since
        // GenderMenuClickListener calls it without a check.
        dialog.listener = listener;
        dialog.show();
        return dialog;
    }

    public GenderMenuDialog(Context context) {
        super(context);

        setContentView(getLayoutInflater().inflate(R.layout.dialog_bottom_menu_gender, null));

        findViewById(R.id.tv_male).setOnClickListener(new GenderMenuClickListener(this, 0));
        // The female row goes through ClickActionListener with code 25, not through
        // GenderMenuClickListener.
        findViewById(R.id.tv_female).setOnClickListener(new ClickActionListener(this, 25));
        findViewById(R.id.tv_cancel).setOnClickListener(new GenderMenuClickListener(this, 1));
    }

    public interface GenderMenuCallback {
        void onMale();

        void onFemale();
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
