/*
 * Reloads the house list in EventHouseChooseActivity when the search box is cleared; only
 * afterTextChanged does any work.
 */
package app.report;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mitano.employee.ui.report.EventHouseChooseActivity;

import app.databinding.SearchBinding;

public class EventHouseSearchWatcher implements TextWatcher {

    public final EventHouseChooseActivity activity;

    public EventHouseSearchWatcher(EventHouseChooseActivity activity) {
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
        // Reads the field through the binding instead of s and trims it, so input of only spaces
        // also counts as cleared; any other text does nothing here.
        if (TextUtils.isEmpty(((SearchBinding) activity.binding).searchInput.getText().toString().trim())) {
            activity.updateHouseList();
        }
    }

}
