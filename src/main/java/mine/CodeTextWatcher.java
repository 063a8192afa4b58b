/*
 * A TextWatcher that reacts only once an edit is complete, by asking VerifyPhoneActivity to
 * re-evaluate its submit button through updateSubmitState.
 */
package mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitano.employee.ui.mine.VerifyPhoneActivity;

/**
 * Watches the code field of VerifyPhoneActivity; every change re-evaluates the submit button.
 */
public final class CodeTextWatcher implements TextWatcher {
    public final VerifyPhoneActivity activity;

    public CodeTextWatcher(VerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change to the text, including changes made in code, so the button state
        // follows the field's content.
        activity.updateSubmitState();
    }
}
