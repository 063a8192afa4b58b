/*
 * Watches the search input of EventHouseChooseActivity and calls refreshHouses when the trimmed
 * text becomes empty.
 */
package app.event;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.ui.event.EventHouseChooseActivity;

import app.databinding.SearchBinding;

public class HouseSearchTextWatcher implements TextWatcher {
    public final EventHouseChooseActivity activity;

    public HouseSearchTextWatcher(EventHouseChooseActivity activity) {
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
        BaseActivity activity = this.activity;
        int i = EventHouseChooseActivity.DEFAULT_VALUE;
        // trim makes blank input count as empty. For example, "  " gives "", and refreshHouses
        // runs. Non-blank text does nothing here, and each edit that leaves the box blank
        // refreshes again.
        if (TextUtils.isEmpty(((SearchBinding) activity.binding).searchInput.getText().toString().trim())) {
            this.activity.refreshHouses();
        }
    }
}
