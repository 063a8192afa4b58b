/*
 * Abstract binding base that stores five views handed up by a subclass constructor: an edit text,
 * a list, the included toolbar binding and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFeedbackBinding extends ViewDataBinding {
    public final EditText editText;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public final TextView titleView;
    public final TextView contentView;
    /**
     * flLayout and scrollView are accepted but not stored as fields; localFieldCount goes straight
     * to ViewDataBinding, which sizes its observed-field slots from it.
     */
    public BaseFeedbackBinding(Object bindingComponent, View root, int localFieldCount, EditText editText,
                                  FrameLayout flLayout, RecyclerView recyclerView, ScrollView scrollView, ToolbarBinding toolbar,
                                  TextView titleView, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
