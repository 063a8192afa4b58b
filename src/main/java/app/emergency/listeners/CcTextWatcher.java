/*
 * Text watcher for EmergencyEventCCActivity that, after each edit, writes the suggestion box's
 * length as a count out of 140 into inputLimit and has the activity recompute its submit state.
 */
package app.emergency.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitano.employee.ui.emergency.EmergencyEventCCActivity;

import app.databinding.SuggestLayoutBinding;

public class CcTextWatcher implements TextWatcher {
	public final EmergencyEventCCActivity activity;

	@Override
	public void afterTextChanged(Editable editable) {
		EmergencyEventCCActivity ccActivity = this.activity;
		// This counts the whole current text, not just the change, so 23 characters show as
		// "23/140".
		String counter = String.format("%s/140",
				((SuggestLayoutBinding) ccActivity.binding).suggestEdit.getText().toString().length());
		((SuggestLayoutBinding) ccActivity.binding).inputLimit.setText(counter);
		ccActivity.updateSubmitState();
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	public CcTextWatcher(EmergencyEventCCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}
}
