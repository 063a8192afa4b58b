/*
 * Text watcher for the post colleague search box. When the trimmed keyword becomes empty, it
 * restores colleagues from searchResults, the saved keyword-free first page, and refreshes the
 * adapter.
 */
package app.colleague;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class SearchTextWatcher
    implements TextWatcher {

    public final PostColleagueFragment fragment;

    public SearchTextWatcher(PostColleagueFragment postcolleaguefragment)
    {
        this.fragment = postcolleaguefragment;
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public void afterTextChanged(Editable editable)
    {
        PostColleagueFragment postcolleaguefragment = fragment;
        // Only clearing the box has an effect here. A non-empty keyword leaves the rows that are
        // shown unchanged.
        if (TextUtils.isEmpty(postcolleaguefragment.getKeyword()))
        {
            postcolleaguefragment.getKeyword();
            postcolleaguefragment.colleagues.clear();
            postcolleaguefragment.colleagues.addAll(postcolleaguefragment.searchResults);
            postcolleaguefragment.refreshAdapter();
            return;
        }
    }
}
