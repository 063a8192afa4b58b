/*
 * Keeps the unable-to-process form's character counter and submit state in step with its text
 * field.
 */
package app.workorder;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormScrollBinding2;
import com.mitano.employee.ui.workorder.UnableProcessActivity;

public class UnableProcessTextWatcher implements TextWatcher {
    private final UnableProcessActivity activity;

    public UnableProcessTextWatcher(UnableProcessActivity activity) {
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
        ((FormScrollBinding2) activity.binding).textViewFirst.setText(String.format("%s/140", ((FormScrollBinding2) activity.binding).editText.getText().toString().length()));
        activity.updateSubmitState();
    }
}
