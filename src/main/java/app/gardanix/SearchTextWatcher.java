package app.gardanix;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitano.employee.ui.gardanix.GardaNixActivity;

/**
 * Watches the search box of GardaNixActivity. Clearing the box shows the full community list again;
 * other text waits for the search action.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final GardaNixActivity activity;

    public SearchTextWatcher(GardaNixActivity activity) {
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
        activity.filterCommunities(activity.getKeyword());
    }
}
