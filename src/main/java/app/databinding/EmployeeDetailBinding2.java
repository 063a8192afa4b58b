/*
 * Binds the employee detail screen, where a static table tells mapBindings where each of 21 slots
 * sits, including one toolbar and three colleague-info layouts pulled in by include. The public
 * constructor maps the view tree into an array. The private one casts the slots into the
 * superclass fields, links the four child bindings to this one, tags the root and calls
 * invalidateAll. mDirtyFlags uses bits 0x1 to 0x8 for the four children and 0x10 for a full
 * refresh; onFieldChange sets bits, hasPendingBindings reads them and the children, and
 * executeBindings clears them and runs each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

/**
 * 员工详情页
 */
public class EmployeeDetailBinding2 extends EmployeeDetailBase {

    /**
     * Sized 21 to match the array length given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 2, the LinearLayout, includes item_colleague_info three times; the child bindings
        // go into slots 4, 5 and 6 in that order.
        includes.setIncludes(2, new String[]{"item_colleague_info", "item_colleague_info", "item_colleague_info"},
                new int[]{4, 5, 6}, new int[]{R.layout.item_colleague_info, R.layout.item_colleague_info,
                        R.layout.item_colleague_info});
        // The root at slot 0 includes the toolbar layout, whose child binding lands in slot 3.
        includes.setIncludes(0, new String[]{"toolbar_layout_common"},
                new int[]{3}, new int[]{R.layout.toolbar_layout_common});
        // Views found by id fill slots 7 to 20.
        viewsWithIds.put(R.id.stateView, 7);
        viewsWithIds.put(R.id.tv_id_info_check, 8);
        viewsWithIds.put(R.id.iv_avatar, 9);
        viewsWithIds.put(R.id.iv_cover, 10);
        viewsWithIds.put(R.id.iv_online, 11);
        viewsWithIds.put(R.id.tv_name, 12);
        viewsWithIds.put(R.id.tv_status, 13);
        viewsWithIds.put(R.id.tv_phone, 14);
        viewsWithIds.put(R.id.rv_post, 15);
        viewsWithIds.put(R.id.tv_no_post, 16);
        viewsWithIds.put(R.id.tv_service_skill_check, 17);
        viewsWithIds.put(R.id.rv_service_skill, 18);
        viewsWithIds.put(R.id.tv_no_audited, 19);
        viewsWithIds.put(R.id.tv_contact, 20);
    }

    // 是否有已发生过的修改操作
    public long mDirtyFlags = -1L;

    public EmployeeDetailBinding2(DataBindingComponent log, View root) {
        // 使用 mapBindings 方法映射控件，之后以数组形式返回
        this(log, root, ViewDataBinding.mapBindings(log, root, 21,
                includes, viewsWithIds));
    }

    /**
     * Casts follow the superclass constructor's parameter order, not slot order. The 4 is the
     * number of local observed fields, one per child binding handled in onFieldChange.
     */
    private EmployeeDetailBinding2(DataBindingComponent log, View root, Object[] bindings) {
        // 使用映射布局 源控件绑定器（指定绑定变量个数和根控件）
        super(log, root, 4
                /*ImageView*/, (ImageView)bindings[9]
                /*ImageView*/, (ImageView)bindings[10]
                /*ImageView*/, (ImageView)bindings[11]
                /*LogFooterBaseBinding*/, (LogFooterBaseBinding)bindings[6]
                /*LogFooterBaseBinding*/, (LogFooterBaseBinding)bindings[4]
                /*LinearLayout*/, (LinearLayout)bindings[1]
                /*LogFooterBaseBinding*/, (LogFooterBaseBinding)bindings[5]
                /*RecyclerView*/, (RecyclerView)bindings[15]
                /*RecyclerView*/, (RecyclerView)bindings[18]
                /*MultiStateView*/, (MultiStateView)bindings[7]
                /*ToolbarBinding*/, (ToolbarBinding)bindings[3]
                /*TextView*/, (TextView)bindings[20]
                /*TextView*/, (TextView)bindings[8]
                /*TextView*/, (TextView)bindings[12]
                /*TextView*/, (TextView)bindings[19]
                /*TextView*/, (TextView)bindings[16]
                /*TextView*/, (TextView)bindings[14]
                /*TextView*/, (TextView)bindings[17]
                /*TextView*/, (TextView)bindings[13]);

        // 为 include 的子绑定（引用别的 layout 文件）设置所属绑定
        if (this.layoutStep1Audited != null) {
            // A contained child sends its rebind requests through this binding instead of
            // scheduling its own.
            setContainedBinding(this.layoutStep1Audited);
        }
        if (this.layoutStep2Paied != null) {
            setContainedBinding(this.layoutStep2Paied);
        }
        // Clears the tag that mapBindings read to place this view; slots 0 and 2 are cleared the
        // same way below.
        this.llLowerLayout.setTag(null);
        if (this.llPostInfo != null) {
            setContainedBinding(this.llPostInfo);
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        ((LinearLayout)bindings[2]).setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every field and child is set before the refresh flag is raised and a
        // rebind requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // When this binding's own flags are clear, the children are checked in this order, and the
        // first with pending work returns true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutStep2Paied.hasPendingBindings()) {
            return true;
        }
        if (llPostInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutStep1Audited.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies above the four child bits and marks a full refresh; the starting -1 is
            // replaced here during construction.
            mDirtyFlags = 16;
        }

        toolbarBinding.invalidateAll();
        layoutStep2Paied.invalidateAll();
        llPostInfo.invalidateAll();
        layoutStep1Audited.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 maps to the toolbar and 1 to 3 map to the colleague bindings; any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeFirstColleagueInfo((LogFooterBaseBinding) object, fieldId);
            case 2:
                return onChangeSecondColleagueInfo((LogFooterBaseBinding) object, fieldId);
            case 3:
                return onChangeThirdColleagueInfo((LogFooterBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Only fieldId 0 is tracked. For example, flags of 0 become 0x1, so
                // hasPendingBindings returns true.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstColleagueInfo(LogFooterBaseBinding firstColleagueInfo,
                                               int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondColleagueInfo(LogFooterBaseBinding secondColleagueInfo,
                                               int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4. For example, flags of 0x2 become 0x6.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdColleagueInfo(LogFooterBaseBinding thirdColleagueInfo,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Flags are cleared before the children run, so a change that arrives during their
            // pass sets a fresh bit and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(layoutStep2Paied);
        executeBindingsOn(llPostInfo);
        executeBindingsOn(layoutStep1Audited);
    }
}
