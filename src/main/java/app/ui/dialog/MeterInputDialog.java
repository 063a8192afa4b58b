/*
 * Dialog for entering a meter reading. onCreate inflates the DialogBaseBinding layout, prefills
 * the input with initialValue, and gives the submit and close buttons to ClickDispatcher and
 * ClickActionListener with codes 15 and 27.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.certification.callback.ClickDispatcher;
import app.databinding.DialogBaseBinding;
import app.mine.ClickActionListener;

public class MeterInputDialog extends Dialog {

    public static final int DEFAULT_FLAG;

    public DialogBaseBinding binding;

    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; later changes do
     * not update the text field.
     */
    public float initialValue;

    public float maxValue;

    public MeterInputCallback listener;

    public MeterInputDialog(Context context) {
        super(context);
    }

    /**
     * Empty override, so the back key neither cancels nor dismisses this dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Uses the focused view's window token and does nothing when no view has focus.
     */
    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            Context context = view.getContext();
            IBinder token = view.getWindowToken();
            if (context != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(token, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogBaseBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(false);

        binding.btnSubmit.setOnClickListener(new ClickDispatcher(this, 15));

        binding.ivClose.setOnClickListener(new ClickActionListener(this, 27));

        // String concatenation uses Float's text form, so 12.5f shows as 12.5 and 0 shows as 0.0.
        binding.etInput.setText("" + (initialValue));
    }

    public interface MeterInputCallback {
        void submitReading(float reading);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
