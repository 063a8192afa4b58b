/*
 * Shows a photo as the background of a drawing view so the user can draw over it, with pen, undo,
 * clear, color and save controls. initView reads the file path and camera flag from the intent,
 * selects the pen with the edit_paint_color_5 color, registers this activity for path and
 * undo/redo count callbacks and loads the image. takeSuccess sends a newly chosen image through
 * the same loadBitmap path. The view model's saved event goes to a CallbackDispatcher, and
 * onDestroy dismisses any loading dialog.
 */
package com.mitano.employee.ui.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.databinding.SignatureBaseBinding;

import app.ui.dialog.LoadingDialog;

import app.mine.CallbackDispatcher;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.widget.drawview.DrawView;
import com.mitano.employee.widget.drawview.PathDrawnListener;
import com.mitano.employee.widget.drawview.PathRedoUndoCountChangeListener;

import photo.PhotoEditClickListener;
import photo.PhotoEditSelectListener;
import app.photo.PhotoEditViewModel;

import java.util.ArrayList;
import java.util.Collections;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

public class PhotoEditActivity extends BaseEditActivity<PhotoEditViewModel, SignatureBaseBinding> implements PathRedoUndoCountChangeListener, DrawView.OnPathDrawnListener, PathDrawnListener {

    /**
     * Set from the "file_path_data" extra, then replaced on each takeSuccess.
     */
    public String filePath;
    /**
     * Chooses the title text and which image path takeSuccess loads.
     */
    public boolean isFromCamera;
    public boolean initialized;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_edit;
    }

    @Override
    public void initView() {

        initialized = true;

        isFromCamera = getIntent().getBooleanExtra("is_come_from_camera", false);

        filePath = getIntent().getStringExtra("file_path_data");

        binding.titleText.setText(isFromCamera ? R.string.retake : R.string.album);

        // Clears every tool's selected state first, so after the next call only the pen shows as
        // selected.
        clearPaintSelection();

        selectPaintColor(binding.penImage, androidx.core.content.ContextCompat.getColor(this, R.color.edit_paint_color_5));

        binding.drawView.setOnPathDrawnListener(this);
        binding.drawView.setPathRedoUndoCountChangeListener(this);

        loadBitmap(filePath);

        binding.titleText.setOnClickListener(new PhotoEditClickListener(this,0));

        binding.backImage.setOnClickListener(new PhotoEditSelectListener(this,0));

        binding.undoImage.setOnClickListener(new PhotoEditClickListener(this,1));

        binding.clearImage.setOnClickListener(new PhotoEditSelectListener(this,1));

        binding.colorImage.setOnClickListener(new PhotoEditClickListener(this,2));

        binding.saveImage.setOnClickListener(new PhotoEditSelectListener(this,2));

        binding.penImage.setOnClickListener(new PhotoEditClickListener(this,3));

        binding.hintText.setOnClickListener(new PhotoEditSelectListener(this,3));
    }

    @Override
    public void observeData() {

        viewModel.saved.observe(this, new CallbackDispatcher(this,10));
    }

    public final void loadBitmap(String filePath) {

        try {
            Log.i("PhotoEditLog", "path=" + filePath);
            // decodeFile gives null for a missing or undecodable file; the method then returns
            // with the previous background and paths untouched.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) {
                Log.e("PhotoEditLog", "cannot decode " + filePath);
                return;
            }
            // Move the drawn paths to the undone list and clear the canvas
            DrawView drawView = binding.drawView;
            // Reversing before addAll puts the paths into undonePaths in the opposite order to
            // paths, and paths is then replaced by an empty list so the new photo starts with a
            // blank drawing.
            Collections.reverse(drawView.paths);
            drawView.undonePaths.addAll(drawView.paths);
            drawView.paths = new ArrayList<>();
            // Redraws the emptied view and reports the changed path count.
            drawView.invalidate();
            drawView.notifyPathCountChanged();
            DisplayMetrics dm = App.instance.getResources().getDisplayMetrics();//获取屏幕的宽高
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidth, scaleHeight;
            // Fit-inside scaling uses the smaller ratio on both axes to keep the aspect ratio; for
            // a 1080x1920 screen and a 2160x2880 bitmap the ratios are 0.5 and 0.667, so 0.5 is
            // used and the result is 1080x1440.
            float scaleWidth1 = dm.widthPixels / (float) width;//计算缩放比例
            float scaleHeight1 = dm.heightPixels / (float) height;
            if (scaleWidth1 > scaleHeight1) {//按比例中小的值缩放
                scaleWidth = scaleHeight1;
                scaleHeight = scaleHeight1;
            } else {
                scaleHeight = scaleWidth1;
                scaleWidth = scaleWidth1;
            }
            // 取得想要缩放的matrix参数
            matrix.postScale(scaleHeight, scaleWidth);
            // createBitmap with filtering on produces the scaled copy that becomes the background.
            Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

            if (bit != null) {
                // The draw view is resized to the scaled bitmap so the drawing area covers exactly
                // the image; the params are RelativeLayout ones.
                binding.drawView.setLayoutParams(new RelativeLayout.LayoutParams(bit.getWidth(), bit.getHeight()));
                binding.drawView.setBackground(new BitmapDrawable(bit));

            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so a failed load leaves the screen as it was.
            Log.e("PhotoEditLog", "load failed: " + filePath, e);
        }
    }

    @Override
    public void takeSuccess(TResult result) {

        TImage image = result.getImage();
        // The same path rule as elsewhere, but the camera flag comes from the intent, not from the
        // returned image.
        filePath = isFromCamera ? image.getOriginalPath() : image.getCompressPath();
        loadBitmap(filePath);
    }


    @Override
    public void onCropFinished(String uri) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed on destroy so a loading dialog does not outlive this screen.
        LoadingDialog.dismissLoading();
    }

    /**
     * Changes only selected states; the draw view's paint color is untouched.
     */
    public final void clearPaintSelection() {
        binding.undoImage.setSelected(false);
        binding.clearImage.setSelected(false);
        binding.colorImage.setSelected(false);
        binding.saveImage.setSelected(false);
        binding.penImage.setSelected(false);
    }


    /**
     * Does not deselect other tools, so callers run clearPaintSelection first to keep a single
     * selection.
     */
    public final void selectPaintColor(ImageView view, int color) {
        view.setSelected(true);
        binding.drawView.setPaintColor(color);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

}
