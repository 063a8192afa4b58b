package guide;

import android.view.View;

/**
 * A view a guide page points at; a highlighted target is left uncovered by the page background.
 */
public class GuideTarget {

    public View view;
    public boolean highlighted;

    public GuideTarget(View view) {
        this.view = view;
    }
}
