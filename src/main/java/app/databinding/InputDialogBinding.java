/*
 * Wires a dialog layout's title, close icon, input field and submit button into DialogBaseBinding.
 * Nothing is bound from data, so the binding keeps only a dirty flag, which invalidateAll sets to
 * 0x1 and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class InputDialogBinding extends DialogBaseBinding{
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvTitle, 1);
		sViewsWithIds.put(R.id.ivClose, 2);
		sViewsWithIds.put(R.id.etInput, 3);
		sViewsWithIds.put(R.id.btnSubmit, 4);
	}

	public long mDirtyFlags = -1L;
	public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
		// Five slots: index 0 is the root LinearLayout, and 1 to 4 follow the id table.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass's order, not slot order: btnSubmit (slot 4) comes first
		// and tvTitle (slot 1) last. Changing the id table means changing these casts to match.
		super(bindingComponent, root, 0
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (ImageView) bindings[2]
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
