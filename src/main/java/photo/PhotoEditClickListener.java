/*
 * One click handler serves several PhotoEditActivity buttons, and the kind given at construction
 * picks the action. Kind 0 reopens the photo source, camera or album depending on isFromCamera.
 * Every other kind clears the current pen selection and then selects a binding image with a colour
 * resource.
 */
package photo;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.loganservice.employee.R;
import com.mitano.employee.ui.photo.PhotoEditActivity;

/**
 * Clicks on PhotoEditActivity: kind 0 takes or picks the photo again, kinds 1 to 3 choose the
 * blue, pink and red pen.
 */
public final class PhotoEditClickListener implements View.OnClickListener {
    public final PhotoEditActivity activity;
    public final int kind;

    public PhotoEditClickListener(PhotoEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PhotoEditActivity activity = this.activity;
        switch (kind) {
            // isFromCamera decides which source is opened again.
            case 0:
                // A camera photo is taken again, an album photo picked again.
                if (activity.isFromCamera) {
                    activity.openCamera2();
                } else {
                    activity.openGallery();
                }
                break;
            case 1:
                // The old selection is cleared before the new one is marked, so only one pen stays
                // selected.
                activity.clearPaintSelection();
                activity.selectPaintColor(activity.binding.undoImage, ContextCompat.getColor(activity, R.color.edit_paint_color_1));
                break;
            case 2:
                activity.clearPaintSelection();
                activity.selectPaintColor(activity.binding.colorImage, ContextCompat.getColor(activity, R.color.edit_paint_color_4));
                break;
            // Kind 3, and any kind above 3, falls through to this branch.
            default:
                activity.clearPaintSelection();
                activity.selectPaintColor(activity.binding.penImage, ContextCompat.getColor(activity, R.color.edit_paint_color_5));
                break;
        }
    }
}
