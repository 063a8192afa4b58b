/*
 * Binds a colleague detail screen that includes one toolbar layout and five repeated info-row
 * layouts, and forwards invalidation, pending checks and binding execution to those six included
 * bindings. The constructor maps the inflated view tree into a 21-slot array, hands the slots to
 * the base class, registers the included bindings as children and then invalidates everything.
 * Changes reported for local field ids 0 to 5 arrive in onFieldChange and each set one bit in
 * mDirtyFlags. executeBindings clears all bits and then runs the children; no variables of its own
 * are bound, so a pass only refreshes the included layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ColleagueDetailBinding extends ColleagueDetailBindingBase  {

    /**
     * Sized to the 21 binding slots; only the views in slots 0 and 2 carry include entries.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        // The view in slot 0 hosts one toolbar_layout_common include, whose binding is stored in
        // slot 3.
        INCLUDE_LAYOUTS.setIncludes(
                0,
                new String[] {"toolbar_layout_common"},
                new int[] {3},
                new int[] {R.layout.toolbar_layout_common});
        // The view in slot 2 hosts five item_colleague_info includes, stored in slots 4 to 8 in
        // this order; the casts in the private constructor depend on that order.
        INCLUDE_LAYOUTS.setIncludes(
                2,
                new String[] {"item_colleague_info","item_colleague_info","item_colleague_info","item_colleague_info","item_colleague_info"},
                new int[] {4, 5, 6, 7, 8},
                new int[] {R.layout.item_colleague_info, R.layout.item_colleague_info, R.layout.item_colleague_info,R.layout.item_colleague_info,R.layout.item_colleague_info});
        // Maps ids of views that carry no binding tag to slots 9 to 20 so mapBindings can store
        // them; changing an index here means changing the matching cast.
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.stateView, 9);
        VIEW_ID_INDEXES.put(R.id.tv_id_info_check, 10);
        VIEW_ID_INDEXES.put(R.id.iv_avatar, 11);
        VIEW_ID_INDEXES.put(R.id.iv_cover, 12);
        VIEW_ID_INDEXES.put(R.id.iv_online, 13);
        VIEW_ID_INDEXES.put(R.id.tv_name, 14);
        VIEW_ID_INDEXES.put(R.id.tv_status, 15);
        VIEW_ID_INDEXES.put(R.id.tv_phone, 16);
        VIEW_ID_INDEXES.put(R.id.tv_service_skill_check, 17);
        VIEW_ID_INDEXES.put(R.id.rv_service_skill, 18);
        VIEW_ID_INDEXES.put(R.id.tv_no_audited, 19);
        VIEW_ID_INDEXES.put(R.id.tv_contact, 20);
    }


    // one bit per observed included binding, 0x40 marks a full rebind
    public long mDirtyFlags = -1L;

    public ColleagueDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // localFieldCount 6 reserves one observer slot for each local field id 0 to 5 handled in
        // onFieldChange, and 21 is the total number of slots to fill.
        this(bindingComponent, root, 6, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDE_LAYOUTS, VIEW_ID_INDEXES));
    }
    private ColleagueDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // The base constructor's parameter order decides which slot goes where, not the slot
        // numbers; a view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, localFieldCount
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (app.databinding.LogFooterBaseBinding) bindings[8]
                , (app.databinding.LogFooterBaseBinding) bindings[5]
                , (app.databinding.LogFooterBaseBinding) bindings[6]
                , (app.databinding.LogFooterBaseBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (app.databinding.LogFooterBaseBinding ) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.kennyc.view.MultiStateView) bindings[9]
                , (app.databinding.ToolbarBinding) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
        );
        // included bindings report their changes to this binding
        if (this.fifthInfo != null) {
            setContainedBinding(this.fifthInfo);
        }
        if (this.secondInfo != null) {
            setContainedBinding(this.secondInfo);
        }
        if (this.thirdInfo != null) {
            setContainedBinding(this.thirdInfo);
        }
        if (this.firstInfo != null) {
            setContainedBinding(this.firstInfo);
        }
        // Tagged views (llAuthed in slot 1, plus slots 0 and 2) have their layout tags cleared
        // once mapped, so the tag no longer carries binding markers.
        this.llAuthed.setTag(null);
        if (this.fourthInfo != null) {
            setContainedBinding(this.fourthInfo);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Stores this binding on the root view under the dataBinding id so it can be found again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with the full-rebind flag so the first pass runs the included bindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 sits above the six per-field bits 0x1 to 0x20, so it never overlaps a change
            // bit reported by onFieldChange.
            mDirtyFlags = 0x40L;
        }
        // Children are invalidated here because executeBindings only runs them and never
        // invalidates them itself.
        this.toolbar.invalidateAll();
        this.firstInfo.invalidateAll();
        this.secondInfo.invalidateAll();
        this.thirdInfo.invalidateAll();
        this.fourthInfo.invalidateAll();
        this.fifthInfo.invalidateAll();
        // requestRebind schedules the pass instead of running it during this call.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns on the first child with pending work, so later children are not asked.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.firstInfo.hasPendingBindings()) {
            return true;
        }
        if (this.secondInfo.hasPendingBindings()) {
            return true;
        }
        if (this.thirdInfo.hasPendingBindings()) {
            return true;
        }
        if (this.fourthInfo.hasPendingBindings()) {
            return true;
        }
        if (this.fifthInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and the value is not stored, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.firstInfo);
        executeBindingsOn(this.secondInfo);
        executeBindingsOn(this.thirdInfo);
        executeBindingsOn(this.fourthInfo);
        executeBindingsOn(this.fifthInfo);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 map to bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20. For example, a change from
        // id 3 with fieldId 0 ORs 0x8 into flags of 0, giving 0x8, so hasPendingBindings returns
        // true; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiDescription((app.databinding.LogFooterBaseBinding) object, fieldId);
            case 1 :
                // Id 1 is cast to ToolbarBinding while the other ids are cast to
                // LogFooterBaseBinding, so the object registered under id 1 must be a
                // ToolbarBinding.
                return onChangeLiId((app.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLiName((app.databinding.LogFooterBaseBinding) object, fieldId);
            case 3 :
                return onChangeLiPhone((app.databinding.LogFooterBaseBinding) object, fieldId);
            case 4 :
                return onChangeLiSex((app.databinding.LogFooterBaseBinding) object, fieldId);
            case 5 :
                return onChangeLiPosition((app.databinding.LogFooterBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiDescription(app.databinding.LogFooterBaseBinding LiDescription, int fieldId) {
        // Only fieldId 0, the data binding id for a change of the whole object, marks the bit; any
        // other field id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiId(app.databinding.ToolbarBinding LiId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiName(app.databinding.LogFooterBaseBinding LiName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiPhone(app.databinding.LogFooterBaseBinding LiPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiSex(app.databinding.LogFooterBaseBinding LiSex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiPosition(app.databinding.LogFooterBaseBinding LiPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
