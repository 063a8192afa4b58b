/*
 * Binds a layout made only of a LinearLayout root: mapBindings returns one slot, and the
 * superclass gets no views and no observed fields. The only state is flag 1 of mDirtyFlags, which
 * invalidateAll sets along with a rebind request and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class SingleLayoutBinding extends BaseItemBinding{

	public long mDirtyFlags = -1L;

	public SingleLayoutBinding(DataBindingComponent bindingComponent, View root){
		// One slot and no include or id tables, so slot 0 is the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
		super(bindingComponent, root, 0);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void executeBindings(){
		synchronized (this){
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings(){
		synchronized (this){
			if(mDirtyFlags != 0){
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized (this){
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	/**
	 * Always false, because with zero local fields there is no change to react to.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableId){
		return false;
	}

}
