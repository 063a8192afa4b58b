/*
 * Holds the included ToolbarBinding and the ViewPager as public final fields, which the subclass
 * constructor fills from its mapped views after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final ViewPager viewPager;

    public PagerBaseBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar2, ViewPager viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar2;
        this.viewPager = viewPager2;
    }
}
