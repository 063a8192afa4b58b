/*
 * Binds a screen made of an included toolbar above a LinearLayout and a RecyclerView. mapBindings
 * fills four slots: the ConstraintLayout root, the toolbar child binding from the include table,
 * and the two views by id. The toolbar is the only observed field. Its change sets bit 0x1;
 * invalidateAll sets 0x2 and invalidates the toolbar, and executeBindings clears the flags before
 * running the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class ToolbarRecyclerBinding2 extends ListLayoutBinding {

    /**
     * Sized to the four slots of the binding array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Root slot 0 includes the toolbar layout, and its binding goes to slot 1.
        includes.setIncludes(0, new String[]{"toolbar_layout_common"},
                new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        viewsWithIds.put(R.id.ll_root, 2);
        viewsWithIds.put(R.id.rv_list, 3);
    }

    // 是否有已发生过的修改操作
    public long mDirtyFlags = -1L;

    public ToolbarRecyclerBinding2(DataBindingComponent log, View root) {
        // 使用 mapBindings 方法映射控件，之后以数组形式返回
        this(log, root, ViewDataBinding.mapBindings(log, root, 4,
                ToolbarRecyclerBinding2.includes, ToolbarRecyclerBinding2.viewsWithIds));
    }

    private ToolbarRecyclerBinding2(DataBindingComponent log, View root, Object[] bindings) {
        // 使用映射布局 源控件绑定器（指定绑定变量个数和根控件）
        super(log, root, 1
                /*LinearLayout*/, (LinearLayout)bindings[2], (RecyclerView)bindings[3]
                /*ToolbarBinding*/, (ToolbarBinding)bindings[1]);

        ((ConstraintLayout)bindings[0]).setTag(null);

        // 为 include 的子绑定（引用别的 layout 文件）设置所属绑定
        if (this.toolbarBinding != null) {
            // As a contained binding, the toolbar sends its rebind requests through this binding.
            setContainedBinding(this.toolbarBinding);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The toolbar is checked only when this binding's own flags are clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // For example, after construction the flags hold 0x2; a toolbar change then makes them
            // 0x3 until executeBindings sets 0.
            mDirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTarget((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTarget(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first keeps a change made during the toolbar pass from being wiped.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
