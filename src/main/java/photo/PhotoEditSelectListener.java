/*
 * One click handler serves several PhotoEditActivity buttons and works on the activity's DrawView.
 * Kind 0 undoes one stroke by moving the last entry of paths onto undonePaths. Kinds 1 and 2
 * select a pen colour. Every other kind renders the view to a bitmap and passes it to the view
 * model to save under filePath.
 */
package photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.loganservice.employee.R;
import com.mitano.employee.ui.photo.PhotoEditActivity;
import com.mitano.employee.widget.drawview.DrawView;

import app.ui.dialog.LoadingDialog;

/**
 * Clicks on PhotoEditActivity: kind 0 takes back the last stroke, kinds 1 and 2 choose the green
 * and orange pen, any other kind saves the annotated photo.
 */
public final class PhotoEditSelectListener implements View.OnClickListener {
    public final PhotoEditActivity activity;
    public final int kind;

    public PhotoEditSelectListener(PhotoEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PhotoEditActivity activity = this.activity;
        DrawView drawView = activity.binding.drawView;
        switch (kind) {
            case 0:
                // With no strokes, the undo click does nothing.
                if (!drawView.paths.isEmpty()) {
                    // The most recent stroke moves to undonePaths. A stroke drawn later empties
                    // that list in DrawView.onTouchEvent.
                    drawView.undonePaths.add(drawView.paths.remove(drawView.paths.size() - 1));
                    drawView.invalidate();
                    // The view is redrawn and the new undo and redo counts are sent to the
                    // listener, in the same order DrawView uses when a stroke ends.
                    drawView.notifyPathCountChanged();
                }
                break;
            case 1:
                activity.clearPaintSelection();
                activity.selectPaintColor(activity.binding.clearImage, ContextCompat.getColor(activity, R.color.edit_paint_color_2));
                break;
            case 2:
                activity.clearPaintSelection();
                activity.selectPaintColor(activity.binding.saveImage, ContextCompat.getColor(activity, R.color.edit_paint_color_3));
                break;
            // Kind 3 and any higher kind save the image.
            default:
                // The photo with its strokes, at the size it is shown, replaces the file.
                Bitmap bitmap = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
                // draw paints the whole view into the bitmap, its background included, then every
                // stroke in paths.
                drawView.draw(new Canvas(bitmap));
                // The loading dialog is shown before the save starts, so it covers the whole save.
                LoadingDialog.showLoading(activity);
                activity.viewModel.save(bitmap, activity.filePath);
                break;
        }
    }
}
