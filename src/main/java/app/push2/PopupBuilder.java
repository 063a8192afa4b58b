package app.push2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Builds the filter popups of the meter lists: configure() puts the content view into a focusable
 * PopupWindow of the given size that closes on an outside touch; the caller shows it.
 */
public class PopupBuilder {
    public PopupWindow popupWindow;

    public void configure(View contentView, int width, int height) {
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
