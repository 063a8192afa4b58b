/*
 * Connects a row layout holding two TextViews to LogFooterBaseBinding, with no variables and a
 * field count of 0. onFieldChange therefore never marks anything dirty, and executeBindings only
 * clears the single flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class ItemNameInfoBinding extends LogFooterBaseBinding{
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_item_name, 1);
		sViewsWithIds.put(R.id.tv_item_info, 2);
	}

	public long mDirtyFlags = -1L;
	public ItemNameInfoBinding(DataBindingComponent bindingComponent, View root) {
		// Slot 0 is the root, slot 1 tv_item_name and slot 2 tv_item_info; the superclass receives
		// them in the order root, info, name.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private ItemNameInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero flag counts as pending, including the initial -1 before the
			// constructor's invalidateAll runs.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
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
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
