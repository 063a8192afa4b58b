/*
 * Binds a record-detail screen to EvaluationBaseBinding, which keeps its views as fields. The
 * views are twenty-two found by id plus three tagged containers. No variables or observed fields
 * exist, so after construction the rebind cycle only sets dirty bit 0x1 in invalidateAll and
 * clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class RecordDetailBinding extends EvaluationBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views start at slot 3. Slots 0 to 2 go to the root and two containers that
        // mapBindings finds by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.del_name, 3);
        sViewsWithIds.put(R.id.del_time, 4);
        sViewsWithIds.put(R.id.ll_tag, 5);
        sViewsWithIds.put(R.id.close_name, 6);
        sViewsWithIds.put(R.id.tag_name, 7);
        sViewsWithIds.put(R.id.type_name, 8);
        sViewsWithIds.put(R.id.upgrade_time, 9);
        sViewsWithIds.put(R.id.del_description, 10);
        sViewsWithIds.put(R.id.cus_description, 11);
        sViewsWithIds.put(R.id.rl_event_description, 12);
        sViewsWithIds.put(R.id.revisit_name, 13);
        sViewsWithIds.put(R.id.revisit_time, 14);
        sViewsWithIds.put(R.id.ll_evaluate, 15);
        sViewsWithIds.put(R.id.mrb_evaluate, 16);
        sViewsWithIds.put(R.id.tv_score, 17);
        sViewsWithIds.put(R.id.ll_revisti_tag, 18);
        sViewsWithIds.put(R.id.revisit_tag_name, 19);
        sViewsWithIds.put(R.id.revisit_tag_name1, 20);
        sViewsWithIds.put(R.id.revisit_tag_name2, 21);
        sViewsWithIds.put(R.id.revisit_tag_name3, 22);
        sViewsWithIds.put(R.id.revisit_tag_name4, 23);
        sViewsWithIds.put(R.id.revisit_description, 24);
    }

    public RecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots cover indices 0 to 24, the highest id-mapped slot being 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private RecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 2 and
        // slot 0 appear as the seventh and ninth arguments. Reordering them would swap which
        // container each base field receives.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding-marker tags left on the views the base holds as suggestRow and
        // scoreRow, and on slot 1, once mapBindings has used them.
        this.suggestRow.setTag(null);
        this.scoreRow.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets it be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Resetting the flags is the whole bind step; no view is updated here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x1 and asks for a rebind, which runs executeBindings and clears the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
