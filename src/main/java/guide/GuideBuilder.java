package guide;

import android.app.Activity;
import android.util.SparseArray;

/**
 * One guide page: its layout, background colour and the views it points at (keyed by the view's
 * hashCode).
 */
public class GuideBuilder {

    public static class Page {
        public SparseArray<GuideTarget> targets = new SparseArray<>();
        public int backgroundColor;
        public int layoutRes;
    }

    public final Activity activity;
    public final Page page = new Page();

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }
}
