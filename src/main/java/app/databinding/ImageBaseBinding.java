/*
 * Abstract view holder keeping one ImageView from the bound layout as the final field image, set
 * by the constructor after the base class receives the binding component, root and observed-field
 * count.
 */
package app.databinding;

import android.view.View;

public abstract class ImageBaseBinding
        extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView image;

    /**
     * Of the two image views passed in, only the first is kept as a field.
     */
    public ImageBaseBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, android.widget.ImageView image, android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
