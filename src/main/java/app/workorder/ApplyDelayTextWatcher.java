/*
 * Keeps the delay form's character counter and submit state in step with the suggestion text.
 */
package app.workorder;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.SuggestFormBaseBinding;
import com.mitano.employee.ui.workorder.ApplyDelayActivity;

public class ApplyDelayTextWatcher implements TextWatcher {
    private final ApplyDelayActivity activity;

    public ApplyDelayTextWatcher(ApplyDelayActivity activity) {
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
        ((SuggestFormBaseBinding) activity.binding).tvInputLimit.setText(String.format("%s/140", ((SuggestFormBaseBinding) activity.binding).etSuggest.getText().toString().length()));
        activity.updateSubmitState();
    }
}
