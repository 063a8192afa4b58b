/*
 * Hands a list layout, its RecyclerView and two action TextViews to SimpleListBinding. There are
 * no variables, so rebinding reduces to one dirty bit: invalidateAll sets it and calls
 * requestRebind, hasPendingBindings reports it, and executeBindings clears it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class MaterialListBinding extends SimpleListBinding{
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_material_edit, 1);
		sViewsWithIds.put(R.id.tv_material_more, 2);
		sViewsWithIds.put(R.id.rv_list, 3);
	}

	public long mDirtyFlags = -1L;
	public MaterialListBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root, then tv_material_edit, tv_material_more and rv_list at 1, 2 and 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private MaterialListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (RecyclerView) bindings[3]
			, (TextView) bindings[1]
			, (TextView) bindings[2]
			);
		((LinearLayout) bindings[0]).setTag(null);
		// Registers this binding on the root so the library's lookup of the binding for this view
		// returns it.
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
