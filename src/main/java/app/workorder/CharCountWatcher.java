/*
 * Text watcher for the result-entry screen's edit field that, after every edit, refreshes a
 * "used/140" counter and re-checks whether submitting is allowed.
 */
package app.workorder;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.mitano.employee.ui.workorder.FillResultActivity;

import app.databinding.EditUploadBinding;

public class CharCountWatcher implements TextWatcher {

    public final FillResultActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        FillResultActivity activity = this.activity;
        ViewDataBinding binding = activity.binding;
        ((EditUploadBinding) binding).leftText.setText(String.format("%s/140", ((EditUploadBinding) binding).editText.getText().toString().length()));
        // This runs after the counter update, so the submit state is evaluated against the text
        // just entered.
        activity.updateSubmitState();
    }

    public CharCountWatcher(FillResultActivity activity) {
        this.activity = activity;
    }
}
