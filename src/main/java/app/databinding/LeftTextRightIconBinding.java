/*
 * Binds a row with a text on the left and an image on the right. The public constructor maps three
 * slots: the root and two views found by id. The private one passes them to the superclass, clears
 * the root's tag and tags the root with this binding. One flag bit marks a full refresh; nothing
 * is observed, so executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

/**
 * 左文字有图标布局
 */
public class LeftTextRightIconBinding extends CardBaseBinding {
    /**
     * Slot 1 holds the left text and slot 2 the right image; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // 记录未优化的待修改内容列表的掩码（二进制）
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_left, 1);
        viewsWithIds.put(R.id.iv_right, 2);
    }

    /**
     * 初始化
     *
     * @param log 接口对象
     * @param root 根控件（本类使用试图绑定时传递）
     */
    public LeftTextRightIconBinding(DataBindingComponent log, View root) {
        // 使用 mapBindings 方法映射控件，之后以数组形式返回
        this(log, root, ViewDataBinding.mapBindings(log, root, 3,
                null, LeftTextRightIconBinding.viewsWithIds));
    }

    private LeftTextRightIconBinding(DataBindingComponent log, View root, Object[] bindings) {
        // 使用映射布局 源控件绑定器（指定绑定变量个数和根控件）
        super(log, root, 0
                /*ImageView*/, (ImageView) bindings[2]
                /*TextView*/, (TextView) bindings[1]
                /*rootLayout*/, (ConstraintLayout) bindings[0]);

        // 清除根布局的 tag
        super.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding return this binding from the root view.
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
            // Set during construction, which replaces the starting -1; it stays 1 until
            // executeBindings clears it.
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
    }
}
