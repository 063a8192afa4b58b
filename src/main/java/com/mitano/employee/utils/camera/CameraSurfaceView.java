/*
 * SurfaceView that, when built from a layout, sets its holder to a translucent pixel format and
 * the push-buffers type, and exposes that holder through a public field and getSurfaceHolder.
 */
package com.mitano.employee.utils.camera;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {
    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = getHolder();
        holder.setFormat(PixelFormat.TRANSLUCENT); // 设置surface为透明
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public SurfaceHolder holder;

    public SurfaceHolder getSurfaceHolder() {
        return holder;
    }
}
