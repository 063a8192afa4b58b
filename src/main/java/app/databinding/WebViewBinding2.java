/*
 * Binds a web page screen: a constraint-layout root with a toolbar bar holding back, close and
 * right-side controls, a title and a web view. It maps eight ids to slots 1 to 8, passes the cast
 * views to the web-toolbar base, registers itself on the root and marks itself dirty. No variables
 * or observed fields exist, so rebinding only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class WebViewBinding2 extends WebToolbarBinding {
    /**
     * Slots 1 to 8 hold the mapped views; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.ivRight, 7);
        sViewsWithIds.put(R.id.llBar, 1);
        sViewsWithIds.put(R.id.title_tv, 5);
        // This toolbar id comes from a different resource class than the other ids, so it has to
        // be the id that view carries in the layout.
        sViewsWithIds.put(org.devio.takephoto.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_right_action, 6);
        sViewsWithIds.put(R.id.webView, 8);
    }


    /**
     * All bits are set until the constructor invalidates.
     */
    public long mDirtyFlags = -1;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root and slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed: back button (3), close button (4), right image (7), bar (1), title (5),
        // toolbar (2), right action text (6), web view (8).
        super(bindingComponent, root, 0,
                ((ImageButton) bindings[3]),
                ((ImageButton) bindings[4]),
                ((ImageView) bindings[7]),
                ((LinearLayout) bindings[1]),
                ((TextView) bindings[5]),
                ((Toolbar) bindings[2]),
                ((TextView) bindings[6]),
                ((WebView) bindings[8]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding under the data binding id on the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts pending so a rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        // With zero observed fields, there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is reported as set but not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty before the rebind request.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidation until the next `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
