/*
 * Binds the work-order detail screen, whose RelativeLayout root holds 34 views located by id. The
 * public constructor has mapBindings fill a 35-slot array from the id table. The private one casts
 * each slot into the superclass fields, clears the root's tag, tags the root with this binding and
 * raises the refresh flag. There are no includes or observed fields, so the only state is one flag
 * bit. invalidateAll sets it to 1, executeBindings clears it to 0, and hasPendingBindings reads
 * only that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 工单详情页
 */
public class WorkOrderDetailBinding2 extends ComplaintDetailBaseBinding {

    /**
     * Each id maps to one slot from 1 to 34, and slot 0 is left for the root, so this table and
     * the array size of 35 must change together.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Adding a view needs a new entry here, a larger array size in the public constructor and
        // a matching cast in the private one.
        viewsWithIds.put(R.id.ll_detail, 1);
        viewsWithIds.put(R.id.view_status_spot, 2);
        viewsWithIds.put(R.id.tv_priority, 3);
        viewsWithIds.put(R.id.tv_location, 4);
        viewsWithIds.put(R.id.tfl_tags, 5);
        viewsWithIds.put(R.id.ll_region, 6);
        viewsWithIds.put(R.id.tv_region_name, 7);
        viewsWithIds.put(R.id.tv_type_name, 8);
        viewsWithIds.put(R.id.ll_region_info, 9);
        viewsWithIds.put(R.id.tv_region_content, 10);
        viewsWithIds.put(R.id.ll_service, 11);
        viewsWithIds.put(R.id.tv_service_name, 12);
        viewsWithIds.put(R.id.ll_service_info, 13);
        viewsWithIds.put(R.id.tv_service_content, 14);
        viewsWithIds.put(R.id.ll_community, 15);
        viewsWithIds.put(R.id.tv_community_name, 16);
        viewsWithIds.put(R.id.ll_community_info, 17);
        viewsWithIds.put(R.id.tv_community_content, 18);
        viewsWithIds.put(R.id.ll_evnet_type, 19);
        viewsWithIds.put(R.id.tv_evnet_type, 20);
        viewsWithIds.put(R.id.tv_evnet_type_info, 21);
        viewsWithIds.put(R.id.tv_evnet_type_content, 22);
        viewsWithIds.put(R.id.ll_evnet_level, 23);
        viewsWithIds.put(R.id.tv_evnet_level, 24);
        viewsWithIds.put(R.id.ll_evnet_level_info, 25);
        viewsWithIds.put(R.id.tv_evnet_level_content, 26);
        viewsWithIds.put(R.id.ll_create_time, 27);
        viewsWithIds.put(R.id.tv_create_time, 28);
        viewsWithIds.put(R.id.ll_create_time_info, 29);
        viewsWithIds.put(R.id.tv_create_time_content, 30);
        viewsWithIds.put(R.id.ll_report_time, 31);
        viewsWithIds.put(R.id.tv_report_time, 32);
        viewsWithIds.put(R.id.ll_report_time_info, 33);
        viewsWithIds.put(R.id.tv_report_time_content, 34);
    }

    // 是否有已发生过的修改操作
    public long mDirtyFlags = -1L;

    public WorkOrderDetailBinding2(DataBindingComponent log, View root) {
        // 使用 mapBindings 方法映射控件，之后以数组形式返回
        this(log, root, ViewDataBinding.mapBindings(log, root, 35,
                null, WorkOrderDetailBinding2.viewsWithIds));
    }

    private WorkOrderDetailBinding2(DataBindingComponent log, View root, Object[] bindings) {
        // 使用映射布局 源控件绑定器（指定绑定变量个数和根控件）
        super(log, root, 0
                /*LinearLayout*/, (LinearLayout) bindings[15]
                /*LinearLayout*/, (LinearLayout) bindings[17]
                /*LinearLayout*/, (LinearLayout) bindings[27]
                /*LinearLayout*/, (LinearLayout) bindings[29]
                /*LinearLayout*/, (LinearLayout) bindings[1]
                /*LinearLayout*/, (LinearLayout) bindings[23]
                /*LinearLayout*/, (LinearLayout) bindings[25]
                /*LinearLayout*/, (LinearLayout) bindings[19]
                /*LinearLayout*/, (LinearLayout) bindings[6]
                /*LinearLayout*/, (LinearLayout) bindings[9]
                /*LinearLayout*/, (LinearLayout) bindings[31]
                /*LinearLayout*/, (LinearLayout) bindings[33]
                /*RelativeLayout*/, (RelativeLayout) bindings[0]
                /*LinearLayout*/, (LinearLayout) bindings[11]
                /*LinearLayout*/, (LinearLayout) bindings[13]
                /*TagFlowLayout*/, (TagFlowLayout) bindings[5]
                /*TextView*/, (TextView) bindings[18]
                /*TextView*/, (TextView) bindings[16]
                /*TextView*/, (TextView) bindings[28]
                /*TextView*/, (TextView) bindings[30]
                /*TextView*/, (TextView) bindings[24]
                /*TextView*/, (TextView) bindings[26]
                /*TextView*/, (TextView) bindings[20]
                /*TextView*/, (TextView) bindings[22]
                /*LinearLayout*/, (LinearLayout) bindings[21]
                /*TextView*/, (TextView) bindings[4]
                /*TextView*/, (TextView) bindings[3]
                /*TextView*/, (TextView) bindings[10]
                /*TextView*/, (TextView) bindings[7]
                /*TextView*/, (TextView) bindings[32]
                /*TextView*/, (TextView) bindings[34]
                /*TextView*/, (TextView) bindings[14]
                /*TextView*/, (TextView) bindings[12]
                /*TextView*/, (TextView) bindings[8]
                /*View*/, (View) bindings[2]);

        // rootLayout is slot 0, the RelativeLayout root, so this clears its tag.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding recover this binding from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the starting -1 with the single refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, since no layout is included.
            if (mDirtyFlags !=0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // No values are pushed to the views; this only marks the pending refresh as done.
            mDirtyFlags = 0;
        }
    }
}
