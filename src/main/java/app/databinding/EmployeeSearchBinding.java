/*
 * Binds the employee search screen by placing four views into slots through a static id table,
 * casting them into the superclass fields and tagging the root with this binding. There are no
 * observed fields or child bindings. The dirty flags therefore carry only one full-refresh bit,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;
import com.mitano.employee.widget.ClearEditText;

/**
 * 员工查询
 */
public class EmployeeSearchBinding extends SearchListBinding4 {

    /**
     * Maps each view id to its slot in the five-entry array from mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_search, 1);
        viewsWithIds.put(R.id.employee_skill_search, 2);
        viewsWithIds.put(R.id.sfl_list, 3);
        viewsWithIds.put(R.id.rv_list, 4);
    }

    // 是否有已发生过的修改操作
    public long mDirtyFlags = -1L;

    public EmployeeSearchBinding(DataBindingComponent log, View root) {
        // 使用 mapBindings 方法映射控件，之后以数组形式返回
        this(log, root, ViewDataBinding.mapBindings(log, root, 5,
                null, viewsWithIds));
    }

    private EmployeeSearchBinding(DataBindingComponent log, View root, Object[] bindings) {
        // 使用映射布局 源控件绑定器（指定绑定变量个数和根控件）
        super(log, root, 0
                /*ClearEditText*/, (ClearEditText) bindings[2]
                /*LinearLayout*/, (LinearLayout) bindings[1]
                /*RecyclerView*/, (RecyclerView) bindings[4]
                /*SwipeRefreshLayout*/, (SwipeRefreshLayout) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used; executeBindings resets it to 0, and that value is all
            // hasPendingBindings checks.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notice returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
