/*
 * Holds direct references to a BottomNavigationView, a ConstraintLayout root, a tab ImageView and
 * TextView, and a NoScrollViewPager as public final fields. The constructor first lets
 * ViewDataBinding record the component, root and local field count, then stores the views it is
 * given, so each field is set once before any subclass code after its super call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitano.employee.widget.NoScrollViewPager;

public abstract class MainTabBaseBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    public final ConstraintLayout rootLayout;

    public final ImageView icon;

    public final TextView label;

    public final NoScrollViewPager viewPager;

    public MainTabBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              BottomNavigationView navigationBar, ConstraintLayout constraintLayout, View ll,
                              ImageView ivTab, FrameLayout tabContainer, TextView tabTv, NoScrollViewPager viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = navigationBar;
        this.rootLayout = constraintLayout;
        this.icon = ivTab;
        this.label = tabTv;
        this.viewPager = viewPager2;
    }
}
