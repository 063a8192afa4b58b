/*
 * Abstract holder that keeps final references to an edit text, a recycler view, an included
 * toolbar binding and two text views. A subclass constructor locates these in the layout and hands
 * them in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditRecyclerBinding extends ViewDataBinding {

    public final EditText editText;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarLayout;
    public final TextView textView;
    public final TextView textViewSecond;

    public EditRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , FrameLayout frameLayout
        , RecyclerView recyclerView
        , ScrollView scrollView
        , ToolbarBinding toolbarLayout
        , TextView textView
        , TextView textViewSecond
    ) {
        // The local field count goes to the base first, which sizes its observer table from it
        // before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.textView = textView;
        this.textViewSecond = textViewSecond;
    }

}
