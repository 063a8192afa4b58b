/*
 * Binds a scrolling form screen built from fourteen included layouts, each with its own child
 * binding: a toolbar, a bottom button layout and twelve item_form rows. The static tables tell
 * mapBindings where each include sits, the constructor registers each non-null child as contained,
 * and the lifecycle methods fan out to all fourteen children. Each child owns one bit of
 * mDirtyFlags, 1 << its local field id, which onFieldChange sets; bit 0x4000 marks a full
 * invalidation. executeBindings clears every bit and then executes each child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class FormPageBinding extends ContentBaseBinding{
	/**
	 * Records, per parent slot, the tag names, array slots and layout ids of the included layouts,
	 * so mapBindings can create their child bindings in those slots.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// 17 matches the array length given to mapBindings: slot 0 is the root, 1 the
		// LinearLayout, 2 to 15 the includes and 16 the scroll view.
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		// Under the root in slot 0, the toolbar goes to slot 2 and the bottom button layout to
		// slot 15.
		sIncludes.setIncludes(
			0, new String[] {"toolbar_layout_common", "layout_bottom_button"}, new int[] {2, 15}, new int[] {R.layout.toolbar_layout_common, R.layout.layout_bottom_button});
		// Under the LinearLayout in slot 1, twelve copies of item_form fill slots 3 through 14, in
		// the order of the two arrays.
		sIncludes.setIncludes(
			1, new String[] {"item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form"}, new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[] {R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scrollView, 16);
	}

	public long mDirtyFlags = -1L;
	public FormPageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private FormPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 14 is the count of observed local fields, one per included child, so onFieldChange
		// receives ids 0 to 13. The casts follow the superclass's parameter order, not slot order:
		// slot 3 comes first and slot 2 last.
		super(bindingComponent, root, 14
			, (IconTextItemBaseBinding) bindings[3]
			, (IconTextItemBaseBinding) bindings[9]
			, (PassAssignBaseBinding) bindings[15]
			, (IconTextItemBaseBinding) bindings[8]
			, (IconTextItemBaseBinding) bindings[5]
			, (IconTextItemBaseBinding) bindings[7]
			, (IconTextItemBaseBinding) bindings[13]
			, (IconTextItemBaseBinding) bindings[12]
			, (IconTextItemBaseBinding) bindings[14]
			, (IconTextItemBaseBinding) bindings[6]
			, (IconTextItemBaseBinding) bindings[11]
			, (IconTextItemBaseBinding) bindings[4]
			, (IconTextItemBaseBinding) bindings[10]
			, (NestedScrollView) bindings[16]
			, (ToolbarBinding) bindings[2]
			);
		// Each child gets this binding as its container, so its rebind requests go through this
		// one; the null checks skip any slot that mapBindings left null.
		if (this.includeBasic != null) {
			setContainedBinding(this.includeBasic);
		}
		if (this.includeAddress != null) {
			setContainedBinding(this.includeAddress);
		}
		if (this.includeHeader != null) {
			setContainedBinding(this.includeHeader);
		}
		if (this.includeContact != null) {
			setContainedBinding(this.includeContact);
		}
		if (this.includeRemark != null) {
			setContainedBinding(this.includeRemark);
		}
		if (this.includeBudget != null) {
			setContainedBinding(this.includeBudget);
		}
		if (this.includeSchedule != null) {
			setContainedBinding(this.includeSchedule);
		}
		if (this.includeOwner != null) {
			setContainedBinding(this.includeOwner);
		}
		if (this.includeStatus != null) {
			setContainedBinding(this.includeStatus);
		}
		if (this.includeCharge != null) {
			setContainedBinding(this.includeCharge);
		}
		if (this.includeMeter != null) {
			setContainedBinding(this.includeMeter);
		}
		if (this.includeExtra != null) {
			setContainedBinding(this.includeExtra);
		}
		if (this.includeNotice != null) {
			setContainedBinding(this.includeNotice);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
		if (this.includeTitleBar != null) {
			setContainedBinding(this.includeTitleBar);
		}
		// Registers this binding on the root view so the library can look it up from that view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4000 is bit 14, the first bit past the fourteen per-child bits 0x1 to 0x2000,
				// so a full invalidation stays distinct from any single child change.
				mDirtyFlags = 0x4000L;
		}
		// Each child is invalidated too, so a full invalidation reaches every included layout.
		includeTitleBar.invalidateAll();
		includeBasic.invalidateAll();
		includeExtra.invalidateAll();
		includeRemark.invalidateAll();
		includeCharge.invalidateAll();
		includeBudget.invalidateAll();
		includeContact.invalidateAll();
		includeAddress.invalidateAll();
		includeNotice.invalidateAll();
		includeMeter.invalidateAll();
		includeOwner.invalidateAll();
		includeSchedule.invalidateAll();
		includeStatus.invalidateAll();
		includeHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Own flags are checked first; after that the children are asked in order, and the
			// first one with pending work ends the check.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeTitleBar.hasPendingBindings()) {
			return true;
		}
		if (includeBasic.hasPendingBindings()) {
			return true;
		}
		if (includeExtra.hasPendingBindings()) {
			return true;
		}
		if (includeRemark.hasPendingBindings()) {
			return true;
		}
		if (includeCharge.hasPendingBindings()) {
			return true;
		}
		if (includeBudget.hasPendingBindings()) {
			return true;
		}
		if (includeContact.hasPendingBindings()) {
			return true;
		}
		if (includeAddress.hasPendingBindings()) {
			return true;
		}
		if (includeNotice.hasPendingBindings()) {
			return true;
		}
		if (includeMeter.hasPendingBindings()) {
			return true;
		}
		if (includeOwner.hasPendingBindings()) {
			return true;
		}
		if (includeSchedule.hasPendingBindings()) {
			return true;
		}
		if (includeStatus.hasPendingBindings()) {
			return true;
		}
		if (includeHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean setVariable(int variableId, Object variable) {
			// Keeps nothing and returns true for every id.
			boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Flags are cleared under the lock before the children run, so a change reported while
			// they execute sets a fresh bit that stays set.
			mDirtyFlags = 0;
		}
		// Children execute in the same order invalidateAll uses, not in local field id order.
		executeBindingsOn(includeTitleBar);
		executeBindingsOn(includeBasic);
		executeBindingsOn(includeExtra);
		executeBindingsOn(includeRemark);
		executeBindingsOn(includeCharge);
		executeBindingsOn(includeBudget);
		executeBindingsOn(includeContact);
		executeBindingsOn(includeAddress);
		executeBindingsOn(includeNotice);
		executeBindingsOn(includeMeter);
		executeBindingsOn(includeOwner);
		executeBindingsOn(includeSchedule);
		executeBindingsOn(includeStatus);
		executeBindingsOn(includeHeader);
	}
	// fieldId 0 means the included binding changed as a whole
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId picks the child, and its handler sets bit 1 << id; for example, case 9 sets
		// 0x200 and case 13 sets 0x2000. Any other id returns false and marks nothing.
		switch (localFieldId) {
			case 0: {
				return onChangeIncludeAddress((IconTextItemBaseBinding) object, fieldId);
			}
			case 1: {
				return onChangeIncludeBasic((IconTextItemBaseBinding) object, fieldId);
			}
			case 2: {
				return onChangeIncludeBudget((IconTextItemBaseBinding) object, fieldId);
			}
			case 3: {
				return onChangeIncludeCharge((IconTextItemBaseBinding) object, fieldId);
			}
			case 4: {
				return onChangeIncludeTitleBar((ToolbarBinding) object, fieldId);
			}
			case 5: {
				return onChangeIncludeContact((IconTextItemBaseBinding) object, fieldId);
			}
			case 6: {
				return onChangeIncludeExtra((IconTextItemBaseBinding) object, fieldId);
			}
			case 7: {
				return onChangeIncludeNotice((IconTextItemBaseBinding) object, fieldId);
			}
			case 8: {
				return onChangeIncludeMeter((IconTextItemBaseBinding) object, fieldId);
			}
			case 9: {
				return onChangeIncludeHeader((PassAssignBaseBinding) object, fieldId);
			}
			case 10: {
				return onChangeIncludeOwner((IconTextItemBaseBinding) object, fieldId);
			}
			case 11: {
				return onChangeIncludeRemark((IconTextItemBaseBinding) object, fieldId);
			}
			case 12: {
				return onChangeIncludeSchedule((IconTextItemBaseBinding) object, fieldId);
			}
			case 13: {
				return onChangeIncludeStatus((IconTextItemBaseBinding) object, fieldId);
			}
		}
		return false;
	}
	/**
	 * Only fieldId 0 counts; any other field change returns false and leaves the flags alone.
	 * Every handler below follows this pattern with its own bit.
	 */
	private boolean onChangeIncludeAddress(IconTextItemBaseBinding IncludeAddress, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeBasic(IconTextItemBaseBinding IncludeBasic, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeBudget(IconTextItemBaseBinding IncludeBudget, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeCharge(IconTextItemBaseBinding IncludeCharge, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * The toolbar child is local field 4, so its change sets 0x10, even though it is the first
	 * child invalidated in invalidateAll.
	 */
	private boolean onChangeIncludeTitleBar(ToolbarBinding IncludeTitleBar, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeContact(IconTextItemBaseBinding IncludeContact, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeExtra(IconTextItemBaseBinding IncludeExtra, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeNotice(IconTextItemBaseBinding IncludeNotice, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeMeter(IconTextItemBaseBinding IncludeMeter, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x100L;
			}
			return true;
		}
		return false;
	}
	/**
	 * The only handler that takes a PassAssignBaseBinding; it owns bit 0x200.
	 */
	private boolean onChangeIncludeHeader(PassAssignBaseBinding IncludeHeader, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x200L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeOwner(IconTextItemBaseBinding IncludeOwner, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeRemark(IconTextItemBaseBinding IncludeRemark, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x800L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeSchedule(IconTextItemBaseBinding IncludeSchedule, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x1000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * 0x2000 is the highest per-child bit; the next one up, 0x4000, belongs to invalidateAll.
	 */
	private boolean onChangeIncludeStatus(IconTextItemBaseBinding IncludeStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x2000L;
			}
			return true;
		}
		return false;
	}
}
