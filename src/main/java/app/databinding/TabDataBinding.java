/*
 * Binds a screen made of a SwipeRefreshLayout, a LinearLayout holding two FrameLayouts, four
 * TextViews, a divider View, a RecyclerView and an included toolbar layout, all handed to
 * TabDataBaseBinding. Only the toolbar include is observed, as local field 0 with bit 0x1.
 * invalidateAll uses bit 0x2, invalidates the toolbar too and requests a rebind. executeBindings
 * clears the flags and executes the toolbar, and no view here receives data from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

public class TabDataBinding extends TabDataBaseBinding{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Twelve slots: 0 is the root, 1 the toolbar include under it, and 2 to 11 the ids in the
		// table below.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		sIncludes.setIncludes(
			0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshView, 2);
		sViewsWithIds.put(R.id.llTab, 3);
		sViewsWithIds.put(R.id.flTabElectricity, 4);
		sViewsWithIds.put(R.id.flTabWater, 5);
		sViewsWithIds.put(R.id.tvMonth, 6);
		sViewsWithIds.put(R.id.tvProject, 7);
		sViewsWithIds.put(R.id.tvBuilding, 8);
		sViewsWithIds.put(R.id.tvFloor, 9);
		sViewsWithIds.put(R.id.line, 10);
		sViewsWithIds.put(R.id.rvData, 11);
	}

	public long mDirtyFlags = -1L;
	public TabDataBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private TabDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the superclass's parameter order: flTabElectricity (slot 4) comes first and
		// tvProject (slot 7) last. The line view at slot 10 is passed as a plain View.
		super(bindingComponent, root, 1
			, (FrameLayout) bindings[4]
			, (FrameLayout) bindings[5]
			, (View) bindings[10]
			, (LinearLayout) bindings[3]
			, (SwipeRefreshLayout) bindings[2]
			, (RecyclerView) bindings[11]
			, (ToolbarBinding) bindings[1]
			, (TextView) bindings[8]
			, (TextView) bindings[9]
			, (TextView) bindings[6]
			, (TextView) bindings[7]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Registers the toolbar child as contained only when mapBindings found it.
		if (this.toolbarBinding != null) {
			setContainedBinding(this.toolbarBinding);
		}
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the bit just above the toolbar's 0x1, so it marks a full invalidation
				// rather than a toolbar change.
				mDirtyFlags = 0x2L;
		}
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarBinding.hasPendingBindings()) {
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
		executeBindingsOn(toolbarBinding);
	}
	// fieldId 0 means the included binding changed as a whole
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x1L;
			}
			return true;
		}
		return false;
	}
}
