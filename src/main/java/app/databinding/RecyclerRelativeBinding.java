/*
 * Binds a layout whose RelativeLayout root holds one RecyclerView found by id. Only the
 * RecyclerView is passed to the superclass, with no observed fields. Flag 1 in mDirtyFlags is the
 * only pending-work marker: invalidateAll sets it and queues a pass, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class RecyclerRelativeBinding extends BaseItemBinding{

	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;

	static{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rv_list, 1);
	}

	public RecyclerRelativeBinding(DataBindingComponent bindingComponent, View root){
		// Two slots: 0 is the root and 1 is the RecyclerView from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private RecyclerRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
		((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
			// Replaces the initial -1 with exactly flag 1.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	/**
	 * Nothing is observed, so no field change ever marks this binding dirty.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableId){
		return false;
	}

}
