/*
 * Binds a list screen built from a ConstraintLayout root, an included toolbar layout, a
 * MultiStateView and a RecyclerView, and passes them to ListStateBaseBinding. The toolbar include
 * is the only child binding and the only observed field, and its change sets bit 0x1.
 * invalidateAll sets 0x2 and also invalidates the toolbar; executeBindings clears the flags and
 * then executes the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class StateListBinding2 extends ListStateBaseBinding{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Four slots: the root at 0 includes toolbar_layout_common into slot 1, and the id table
		// puts stateView at 2 and rv_list at 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(
			0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.stateView, 2);
		sViewsWithIds.put(R.id.rv_list, 3);
	}

	public long mDirtyFlags = -1L;
	public StateListBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private StateListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves field id 0 for the toolbar include.
		super(bindingComponent, root, 1
			, (RecyclerView) bindings[3]
			, (MultiStateView) bindings[2]
			, (ToolbarBinding) bindings[1]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Makes the toolbar's binding report to this one; skipped if slot 1 stayed null.
		if (this.titleBar != null) {
			setContainedBinding(this.titleBar);
		}
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the toolbar child also counts as pending here.
		if (titleBar.hasPendingBindings()) {
			return true;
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
		executeBindingsOn(titleBar);
	}
	// fieldId 0 means the included binding changed as a whole
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeTitleBar((ToolbarBinding) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeTitleBar(ToolbarBinding TitleBar, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x1L;
			}
			return true;
		}
		return false;
	}
}
