/*
 * Holds the views of a ConstraintLayout root: a LinearLayout, a Toolbar, two ImageButtons, an
 * ImageView, two TextViews and a WebView, all found by id and passed to BaseWebViewBinding. The
 * public constructor has mapBindings fill a nine-slot array. The private one casts the slots,
 * clears the root's tag, registers itself on the root and schedules a first rebind. dirtyFlags is
 * the only state, set by invalidateAll and cleared by executeBindings.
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
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class WebPageBinding extends BaseWebViewBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleLayout, 1);
        // This toolbar id comes from a library's R class instead of the app's, so the view in slot
        // 2 is matched by that id.
        viewIdMap.put(org.devio.takephoto.R.id.toolbar, 2);
        viewIdMap.put(R.id.btnBack, 3);
        viewIdMap.put(R.id.btnClose, 4);
        viewIdMap.put(R.id.title_tv, 5);
        viewIdMap.put(R.id.tv_right_action, 6);
        viewIdMap.put(R.id.ivRight, 7);
        viewIdMap.put(R.id.webView, 8);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 9, null, viewIdMap));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow BaseWebViewBinding's parameter order, not slot order: slot 3 goes
        // first and slot 8, the WebView, goes last.
        super(bindingComponent, root,
            0
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (Toolbar) bindings[2]
            , (TextView) bindings[6]
            , (WebView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
