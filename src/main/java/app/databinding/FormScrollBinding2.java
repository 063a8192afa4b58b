/*
 * Abstract holder for a form screen that keeps final references to an edit text, a divider, two
 * included form-item bindings, a recycler view, an included toolbar binding and two text views. A
 * subclass constructor supplies all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormScrollBinding2 extends ViewDataBinding {

    public final EditText editText;
    public final View dividerView;
    public final IconTextItemBaseBinding itemFormFirst;
    public final IconTextItemBaseBinding itemFormSecond;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarLayout;
    public final TextView textViewFirst;
    public final TextView textViewSecond;

    /**
     * Arguments arrive in a fixed order that a subclass must match, and only the eight final
     * fields are stored from them.
     */
    public FormScrollBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , FrameLayout frameLayout
        , View dividerView
        , IconTextItemBaseBinding itemFormFirst
        , IconTextItemBaseBinding itemFormSecond
        , RecyclerView recyclerView
        , ScrollView scrollView
        , ToolbarBinding toolbarLayout
        , TextView textViewFirst
        , TextView textViewSecond
    ) {
        // The super call must come first, so these final fields are still null while the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.dividerView = dividerView;
        this.itemFormFirst = itemFormFirst;
        this.itemFormSecond = itemFormSecond;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

}
