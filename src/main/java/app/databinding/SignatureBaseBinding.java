/*
 * Abstract base that stores the views of a screen with a DrawView, six ImageViews and two
 * TextViews. The constructor passes the component, root and local field count to ViewDataBinding,
 * then assigns each stored view to its same-named field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mitano.employee.widget.drawview.DrawView;

public abstract class SignatureBaseBinding extends ViewDataBinding {

    public final ImageView backImage;

    public final DrawView drawView;

    public final ImageView undoImage;

    public final ImageView clearImage;

    public final ImageView saveImage;

    public final ImageView colorImage;

    public final ImageView penImage;

    public final TextView hintText;

    public final TextView titleText;


    /**
     * The three RelativeLayout arguments take positions in the list but are not kept, so only nine
     * of the twelve views become fields.
     */
    public SignatureBaseBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView backImage, DrawView drawView, ImageView undoImage, ImageView clearImage,
        ImageView saveImage, ImageView colorImage, ImageView penImage,
        RelativeLayout relativeLayout, RelativeLayout relativeLayout1,
        RelativeLayout relativeLayout2, TextView hintText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.drawView = drawView;
        this.undoImage = undoImage;
        this.clearImage = clearImage;
        this.saveImage = saveImage;
        this.colorImage = colorImage;
        this.penImage = penImage;
        this.hintText = hintText;
        this.titleText = titleText;
    }
}
