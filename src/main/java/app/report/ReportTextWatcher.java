/*
 * Keeps the report screen's character counter and submit button in step with the suggestion field.
 * After every edit, the counter shows the length of etSuggest's text over 140, so 23 characters
 * read 23/140, and then the activity re-evaluates its submit button. The other two callbacks do
 * nothing.
 */
package app.report;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ActivityReportBinding;
import com.mitano.employee.ui.report.ReportActivity;

public class ReportTextWatcher implements TextWatcher {
    public final ReportActivity activity;

    public ReportTextWatcher(ReportActivity activity) {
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
        ((ActivityReportBinding) activity.binding).tvInputLimit.setText(String.format("%s/140", ((ActivityReportBinding) activity.binding).etSuggest.getText().toString().length()));
        activity.refreshSubmitButton();
    }
}
