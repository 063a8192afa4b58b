/*
 * Holds typed references to the views of an identity camera screen so callers reach them without
 * looking them up: three image views, four included icon-text row bindings, a scroll view, the
 * included toolbar binding and two texts. A concrete subclass builds the view array and hands each
 * element to the single constructor. That constructor forwards the observer count to
 * ViewDataBinding before assigning the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract half of the binding that IdentityCameraBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class IdentityCameraBaseBinding extends ViewDataBinding {
    public final ImageView ivCamera;
    public final ImageView ivCameraTranslucence;
    public final ImageView ivIdentity;
    /**
     * These four hold the bindings of included layouts rather than views, so their widgets are
     * reached one level deeper, through each child binding.
     */
    public final IconTextItemBaseBinding includeRow1;
    public final IconTextItemBaseBinding includeRow2;
    public final IconTextItemBaseBinding includeRow3;
    public final IconTextItemBaseBinding includeRow4;
    public final ScrollView scrollView;
    /**
     * toolbarBinding is likewise the binding of an included layout, not a view.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView tvCameraTip;
    public final TextView tvNext;

    public IdentityCameraBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivCamera
        , ImageView ivCameraTranslucence
        , ImageView ivIdentity
        , IconTextItemBaseBinding includeRow1
        , IconTextItemBaseBinding includeRow2
        , IconTextItemBaseBinding includeRow3
        , IconTextItemBaseBinding includeRow4
        , ScrollView scrollView
        , ToolbarBinding toolbarBinding
        , TextView tvCameraTip
        , TextView tvNext
        ) {
        // ViewDataBinding uses localFieldCount to size its array of listeners for observed local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.ivCamera = ivCamera;
        this.ivCameraTranslucence = ivCameraTranslucence;
        this.ivIdentity = ivIdentity;
        this.includeRow1 = includeRow1;
        this.includeRow2 = includeRow2;
        this.includeRow3 = includeRow3;
        this.includeRow4 = includeRow4;
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
        this.tvCameraTip = tvCameraTip;
        this.tvNext = tvNext;
    }
}
