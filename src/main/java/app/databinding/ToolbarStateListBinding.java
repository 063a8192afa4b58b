/*
 * Binds a list screen with an included toolbar, a MultiStateView and a RecyclerView under a
 * ConstraintLayout root. The include table puts the toolbar's child binding in slot 1, and ids
 * place the state view and list in slots 2 and 3. Change tracking covers only the toolbar: bit 0x1
 * comes from onFieldChange and 0x2 from invalidateAll, which also invalidates the toolbar.
 * executeBindings clears both before running the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class ToolbarStateListBinding extends StateListBinding8 {

    /**
     * Length 4 matches the array size given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        includes.setIncludes(0, new String[]{"toolbar_layout_common"},
                new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        viewsWithIds.put(R.id.stateView, 2);
        viewsWithIds.put(R.id.rv_list, 3);
    }

    // 是否有已发生过的修改操作
    public long mDirtyFlags = -1L;

    public ToolbarStateListBinding(DataBindingComponent log, View root) {
        // 使用 mapBindings 方法映射控件，之后以数组形式返回
        this(log, root, ViewDataBinding.mapBindings(log, root, 4,
                includes, viewsWithIds));
    }

    private ToolbarStateListBinding(DataBindingComponent log, View root, Object[] bindings) {
        // 使用映射布局 源控件绑定器（指定绑定变量个数和根控件）
        super(log, root, 1
                /*RecyclerView*/, (RecyclerView)bindings[3], (MultiStateView)bindings[2]
                /*ToolbarBinding*/, (ToolbarBinding)bindings[1]);

        ((ConstraintLayout)bindings[0]).setTag(null);

        // 为 include 的子绑定（引用别的 layout 文件）设置所属绑定
        if (this.toolbarBinding != null) {
            // Contained, so the toolbar's rebind requests go through this binding.
            setContainedBinding(this.toolbarBinding);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding's own flags are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh above the toolbar bit 0x1.
            mDirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTarget((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTarget(ToolbarBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 sets the toolbar bit. For example, flags of 0 become 0x1 and
        // hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // Cleared before the toolbar runs, so a change during its pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
