/*
 * Holds typed references to the camera screen's views so callers reach them without lookups. The
 * constructor passes the component, root and observable count to ViewDataBinding and keeps the
 * surface view, switch image, included toolbar binding and hint text in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mitano.employee.utils.camera.CameraSurfaceView;

/**
 * 相机布局
 */
public abstract class CameraScanBinding extends ViewDataBinding {

    public final CameraSurfaceView cameraView;

    public final ImageView switchView;

    public final ToolbarBinding toolbarLayout;

    public final TextView hintText;

    public CameraScanBinding(Object component, View root, int viewNum
            , CameraSurfaceView surfaceView , ImageView cameraSwitch
            , ImageView overlayView
            , ToolbarBinding toolbar, TextView count
            , TextView hintText) {
        super(component, root, viewNum);
        this.cameraView = surfaceView;
        this.switchView = cameraSwitch;
        this.toolbarLayout = toolbar;
        this.hintText = hintText;
    }
}
