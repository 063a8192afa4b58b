/*
 * Declares another base binding for a suggestion-input layout; after the ViewDataBinding
 * constructor runs, it keeps etSuggest, the toolbar binding, tvInputLimit and tvSummit as public
 * final fields for subclasses such as SuggestBinding2.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SuggestBaseBinding extends ViewDataBinding {

    public SuggestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSuggest, FrameLayout flSuggest, ScrollView scrollView, ToolbarBinding includeToolbar, TextView tvInputLimit, TextView tvSummit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSuggest = etSuggest;
        // includeToolbar is exposed as toolbarLayout, the name subclasses read.
        this.toolbarLayout = includeToolbar;
        this.tvInputLimit = tvInputLimit;
        this.tvSummit = tvSummit;
    }

    public final EditText etSuggest;
    public final ToolbarBinding toolbarLayout;

    public final TextView tvInputLimit;
    public final TextView tvSummit;
}
