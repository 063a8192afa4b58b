/*
 * Binds a layout that has no data expressions. The static table maps five view ids to slots in the
 * array that mapBindings fills, and the constructor hands those views to RatingBaseBinding.
 * Rebinding tracks a single dirty bit, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class DevicePictureBinding extends RatingBaseBinding{
	/**
	 * Maps each view id to its index in the bindings array. Index 0 is kept for the root, so
	 * tv_device_name at 2 becomes bindings[2] below.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_type_name, 1);
		sViewsWithIds.put(R.id.tv_device_name, 2);
		sViewsWithIds.put(R.id.tv_location, 3);
		sViewsWithIds.put(R.id.ll_take_picture, 4);
		sViewsWithIds.put(R.id.tv_tip_pic, 5);
	}

	/**
	 * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1.
	 */
	public long mDirtyFlags = -1L;
	public DevicePictureBinding(DataBindingComponent bindingComponent, View root) {
		// Length 6 covers the root slot plus the five ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	private DevicePictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[5]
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
