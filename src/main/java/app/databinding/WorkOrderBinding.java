/*
 * Binds a CoordinatorLayout screen with an app bar, a top image, a Toolbar, a content FrameLayout
 * and two included layouts, handing all of them to WorkOrderBaseBinding. The two includes are the
 * observed local fields: the identity binding is field 0 (bit 0x1) and the status count binding
 * field 1 (bit 0x2). invalidateAll sets bit 0x4 and invalidates both children. executeBindings
 * clears the flags and then executes the status count binding before the identity binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.loganservice.employee.R;

public class WorkOrderBinding extends WorkOrderBaseBinding{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Seven slots: the root at 0 includes layout_identity_information_checking into slot 3,
		// and the Toolbar at slot 1 includes layout_work_order_title into slot 2. The id table
		// supplies slots 4 to 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(
			0, new String[] {"layout_identity_information_checking"}, new int[] {3}, new int[] {R.layout.layout_identity_information_checking});
		sIncludes.setIncludes(
			1, new String[] {"layout_work_order_title"}, new int[] {2}, new int[] {R.layout.layout_work_order_title});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_bar_layout, 4);
		sViewsWithIds.put(R.id.iv_top_bg, 5);
		sViewsWithIds.put(R.id.work_container, 6);
	}

	public long mDirtyFlags = -1L;
	public WorkOrderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private WorkOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 2 gives the two includes ids 0 and 1. The arguments put slot 2
		// (StatusCountBinding) before slot 3 (AbstractIdentityBinding), while their field ids run
		// the other way.
		super(bindingComponent, root, 2
			, (AppBarLayout) bindings[4]
			, (CoordinatorLayout) bindings[0]
			, (ImageView) bindings[5]
			, (StatusCountBinding) bindings[2]
			, (AbstractIdentityBinding) bindings[3]
			, (Toolbar) bindings[1]
			, (FrameLayout) bindings[6]
			);
		// The root and Toolbar tags are cleared through the superclass fields set by the call
		// above.
		this.coordinatorLayout.setTag(null);
		if (this.statusCountBinding != null) {
			setContainedBinding(this.statusCountBinding);
		}
		if (this.identityBinding != null) {
			setContainedBinding(this.identityBinding);
		}
		this.toolbar.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		statusCountBinding.invalidateAll();
		identityBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Status count is asked before identity; either one with pending work makes the whole
		// binding pending.
		if (statusCountBinding.hasPendingBindings()) {
			return true;
		}
		if (identityBinding.hasPendingBindings()) {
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
		executeBindingsOn(statusCountBinding);
		executeBindingsOn(identityBinding);
	}
	// fieldId 0 means the included binding changed as a whole
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Field 0 is the identity child and field 1 the status count child, matching bits 0x1 and
		// 0x2; other ids return false.
		switch (localFieldId) {
			case 0: {
				return onChangeIdentityBinding((AbstractIdentityBinding) object, fieldId);
			}
			case 1: {
				return onChangeStatusCountBinding((StatusCountBinding) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeIdentityBinding(AbstractIdentityBinding IdentityBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeStatusCountBinding(StatusCountBinding StatusCountBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags = mDirtyFlags | 0x2L;
			}
			return true;
		}
		return false;
	}
}
