/*
 * Loading spinner on a transparent window that does not close on an outside touch, kept as one
 * shared instance. showLoading reuses loadingInstance while it belongs to the same activity and
 * replaces it when the activity changes. dismissLoading closes the instance and clears it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.loganservice.employee.R;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {

    public static LoadingDialog loadingInstance;


    public LoadingDialog(Context context) {
        super(context, R.style.logan_dialog);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置窗口背景透明

        setContentView(R.layout.loading);

        setCanceledOnTouchOutside(false); // 设置点击屏幕不消失

        //旋转的动画图片
        ImageView iv = findViewById(R.id.animation_iv);
        // The cast needs the animation_iv background in the loading layout to be an
        // AnimationDrawable, or it throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv.getBackground();
        animationDrawable.start();
    }


    public static void showLoading(Activity activity) {
        if (!activity.isFinishing()) {
            // A finishing activity gets no spinner at all. A spinner owned by another activity is
            // dismissed and cleared first, so the null check below builds a new one tied to this
            // activity.
            if (loadingInstance != null && loadingInstance.getOwnerActivity() != activity) {
                dismissLoading();
            }
            if (loadingInstance == null) {
                loadingInstance = new LoadingDialog(activity);
                loadingInstance.setOwnerActivity(activity);
            }

            if (!loadingInstance.isShowing()) {
                try {
                    loadingInstance.show();
                } catch (Exception e) {
                    //异常捕获：此时window可能已经无效
                }
            }
        }
    }


    public static void dismissLoading() {
        if (loadingInstance != null) {
            try {
                loadingInstance.dismiss();
            } catch (Exception e) {
                //异常捕获：此时window可能已经无效
            }
        }

        // Cleared even when dismiss threw, so the next showLoading builds a fresh dialog.
        loadingInstance = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
