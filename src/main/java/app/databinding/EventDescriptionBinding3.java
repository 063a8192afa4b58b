/*
 * Attaches a layout with a description text and a RecyclerView to ListContainerBaseBinding, with
 * no bound variables. The two ids map to slots 1 and 2, and the root LinearLayout fills slot 0,
 * which the constructor passes first. Its only state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class EventDescriptionBinding3 extends ListContainerBaseBinding{
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_description, 1);
		sViewsWithIds.put(R.id.rl_event_description, 2);
	}

	public long mDirtyFlags = -1L;
	public EventDescriptionBinding3(DataBindingComponent bindingComponent, View root) {
		// Length 3 is the root plus the two mapped ids; rl_event_description at slot 2 is the one
		// cast to RecyclerView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private EventDescriptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (RecyclerView) bindings[2]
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
