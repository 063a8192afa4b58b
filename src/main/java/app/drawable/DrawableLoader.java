/*
 * Loads a drawable resource through the compat loader first, falling back to Resources.getDrawable
 * with the given theme. The volatile compatEnabled flag is process-wide: once the compat class is
 * missing it stays off, and later calls skip straight to the framework path.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.draw.ResourcesHelper;
import compat.DrawableCompatLoader;

public final class DrawableLoader {

    public static volatile boolean compatEnabled = true;

    public static Drawable getDrawable(Context context, int resId, Resources.Theme theme) {
        try {
            if (compatEnabled) {
                return DrawableCompatLoader.getDrawable(context, resId);
            }
        } catch (NoClassDefFoundError ignore) {
            // Only NoClassDefFoundError disables compat. A NotFoundException falls back for this
            // call alone and leaves the flag set.
            compatEnabled = false;
        } catch (Resources.NotFoundException ignore) {
            // 回退到完整资源路径
        }
        // A null theme means the context's own theme is used.
        Resources.Theme finalTheme = (theme == null) ? context.getTheme() : theme;
        Resources resources = context.getResources();
        ThreadLocal<TypedValue> typedValueCache = ResourcesHelper.tempTypedValue;
        return resources.getDrawable(resId, finalTheme);
    }
}
