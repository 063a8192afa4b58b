/*
 * Abstract base for card bindings that keeps the root ConstraintLayout as a field. Its two
 * constructors accept different view lists, and ReportInfoBinding3 calls the second one. Each
 * constructor passes the component, root and local field count to ViewDataBinding and stores only
 * rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView imageView, TextView textView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout rootLayout, LinearLayout linearLayout, TextView textView,
        TextView tvReportName, TextView tvReportPhone) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
