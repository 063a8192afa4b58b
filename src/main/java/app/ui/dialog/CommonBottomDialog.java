/*
 * Three-row bottom sheet whose texts come from string resource ids. CommonDialogClickListener
 * handles the top and bottom rows with codes 0 and 1, and ClickDispatcher handles the center row
 * with code 13. The caller must set listener before the top row is tapped, because that handler
 * casts it and reads from it.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loganservice.employee.R;

import app.certification.callback.ClickDispatcher;

public class CommonBottomDialog extends BottomSheetDialog {

    public static final int DEFAULT_FLAG;

    public CommonDialogCallback listener;

    /**
     * first, second and third go to setText(int), so each must be a valid string resource id.
     */
    public CommonBottomDialog(Context context, int first, int second, int third) {
        super(context);

        setContentView(getLayoutInflater().inflate(R.layout.dialog_bottom_common_layout, null));

        final TextView topView = findViewById(R.id.tv_top_content);

        topView.setText(first);
        topView.setOnClickListener(new CommonDialogClickListener(this, 0));

        final TextView centerView = findViewById(R.id.tv_center_content);

        centerView.setText(second);
        centerView.setOnClickListener(new ClickDispatcher(this, 13));

        final TextView bottomView = findViewById(R.id.tv_bottom_content);

        bottomView.setText(third);
        bottomView.setOnClickListener(new CommonDialogClickListener(this, 1));
    }

    public interface CommonDialogCallback {
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
