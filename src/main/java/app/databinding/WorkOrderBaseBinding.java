/*
 * Holds the views of a work-order screen: a coordinator layout with an app bar, a top image, a
 * toolbar and a frame layout, plus two included bindings for status counts and identity. The
 * constructor passes the observer count to ViewDataBinding and assigns each argument to its final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract half of the binding that WorkOrderBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class WorkOrderBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView ivTopBg;
    /**
     * statusCountBinding and identityBinding are the bindings of included layouts, not views.
     */
    public final StatusCountBinding statusCountBinding;
    public final AbstractIdentityBinding identityBinding;
    /**
     * Here toolbar is the Toolbar view itself, unlike the other screens in this package, whose
     * toolbar fields hold an included binding.
     */
    public final Toolbar toolbar;
    public final FrameLayout workContainer;

    public WorkOrderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout coordinatorLayout
        , ImageView ivTopBg
        , StatusCountBinding statusCountBinding
        , AbstractIdentityBinding identityBinding
        , Toolbar toolbar
        , FrameLayout workContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.ivTopBg = ivTopBg;
        this.statusCountBinding = statusCountBinding;
        this.identityBinding = identityBinding;
        this.toolbar = toolbar;
        this.workContainer = workContainer;
    }
}
