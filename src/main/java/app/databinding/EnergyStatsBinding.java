/*
 * Binds a screen with two counters, two record rows, a red-dot text and an included toolbar.
 * mapBindings fills seven slots: the root, the toolbar child binding in slot 1, and five views by
 * id in slots 2 to 6. The toolbar is the single observed local field, and its change sets bit 0x1.
 * invalidateAll sets 0x2 and refreshes the toolbar too, while executeBindings clears the flags and
 * then runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class EnergyStatsBinding extends BottomBarBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The root, slot 0, includes the toolbar layout, whose child binding fills slot 1.
        includes.setIncludes(0, new String[]{"toolbar_layout_common"},
                new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        viewsWithIds.put(R.id.tvEnergyNum, 2);
        viewsWithIds.put(R.id.tvWaterNum, 3);
        viewsWithIds.put(R.id.llSuccessRecord, 4);
        viewsWithIds.put(R.id.llRecord, 5);
        viewsWithIds.put(R.id.tvRedDot, 6);
    }

    // 是否有已发生过的修改操作
    public long mDirtyFlags = -1L;

    public EnergyStatsBinding(DataBindingComponent log, View root) {
        // 使用 mapBindings 方法映射控件，之后以数组形式返回
        this(log, root, ViewDataBinding.mapBindings(log, root, 7,
                includes, viewsWithIds));
    }

    private EnergyStatsBinding(DataBindingComponent log, View root, Object[] bindings) {
        // 使用映射布局 源控件绑定器（指定绑定变量个数和根控件）
        super(log, root, 1
                /*LinearLayout*/, (LinearLayout)bindings[5], (LinearLayout)bindings[4]
                /*ToolbarBinding*/, (ToolbarBinding)bindings[1]
                /*TextView*/, (TextView)bindings[2], (TextView)bindings[6], (TextView)bindings[3]);

        ((LinearLayout)bindings[0]).setTag(null);

        // 为 include 的子绑定（引用别的 layout 文件）设置所属绑定
        if (this.toolbarBinding != null) {
            // Making the toolbar a contained binding routes its rebind requests through this one.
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

        // Even with this binding's own flags clear, pending work can still come from the toolbar.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above the toolbar bit 0x1 and marks a full refresh.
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
        // Only fieldId 0 marks the toolbar bit; any other id returns false.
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
            // Flags are cleared before the toolbar runs, so a change during its pass sets a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
