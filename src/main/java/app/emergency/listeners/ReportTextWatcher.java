/*
 * Text watcher for EmergencyReportActivity that, after each edit, shows the input box's length as
 * a count out of 500 in titleText and has the activity recompute its submit state.
 */
package app.emergency.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitano.employee.ui.emergency.EmergencyReportActivity;

import app.databinding.FormActivityBinding;

public class ReportTextWatcher implements TextWatcher {
	public final EmergencyReportActivity activity;

	@Override
	public void afterTextChanged(Editable editable) {
		EmergencyReportActivity reportActivity = this.activity;
		// This counts the whole current text, so 120 characters display as "120/500".
		String counter = String.format("%s/500",
				((FormActivityBinding) reportActivity.binding).inputEdit.getText().toString().length());
		((FormActivityBinding) reportActivity.binding).titleText.setText(counter);
		reportActivity.updateSubmitState();
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	public ReportTextWatcher(EmergencyReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}
}
