/*
 * Binds one task list row, where a static table places nine views by id into slots 1 to 9 and the
 * root LinearLayout is slot 0. The private constructor casts them into the superclass fields,
 * clears the root's tag and tags the root with this binding. There are no observed fields or
 * includes, so one flag bit marks a full refresh that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 任务列表项
 */
public class TaskItemBinding2 extends EventDescriptionBinding6 {
    /**
     * Id-to-slot table for mapBindings, covering the dot view, the tag flow layout and seven text
     * views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.view_dot, 1);
        viewsWithIds.put(R.id.tv_type_name, 2);
        viewsWithIds.put(R.id.tv_time_limit, 3);
        viewsWithIds.put(R.id.tv_priority, 4);
        viewsWithIds.put(R.id.tv_enddate_description, 5);
        viewsWithIds.put(R.id.tv_end_time, 6);
        viewsWithIds.put(R.id.tfl_tags, 7);
        viewsWithIds.put(R.id.tv_description, 8);
        viewsWithIds.put(R.id.tv_result_status, 9);
    }

    // 是否有已发生过的修改操作
    public long mDirtyFlags = -1L;

    public TaskItemBinding2(DataBindingComponent log, View root) {
        // 使用 mapBindings 方法映射控件，之后以数组形式返回
        this(log, root, ViewDataBinding.mapBindings(log, root, 10
                , null, TaskItemBinding2.viewsWithIds));
    }

    private TaskItemBinding2(DataBindingComponent log, View root, Object[] bindings) {
        // 使用映射布局 源控件绑定器（指定绑定变量个数和根控件）
        super(log, root, 0
                /*LinearLayout*/, (LinearLayout) bindings[0]
                /*TagFlowLayout*/, (TagFlowLayout) bindings[7]
                /*TextView*/, (TextView) bindings[8]
                /*TextView*/, (TextView) bindings[6]
                /*TextView*/, (TextView) bindings[5]
                /*TextView*/, (TextView) bindings[4]
                /*TextView*/, (TextView) bindings[9]
                /*TextView*/, (TextView) bindings[3]
                /*TextView*/, (TextView) bindings[2]
                /*View*/, (View) bindings[1]);

        // llCheckComplaint holds slot 0, the root, so this clears the root's tag.
        super.llCheckComplaint.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Raises the single flag and asks for a rebind; executeBindings then resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
