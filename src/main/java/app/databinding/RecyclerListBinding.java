/*
 * Binds a two-slot layout: a LinearLayout root and a RecyclerView found by id, handed to the
 * superclass with no observed fields. mDirtyFlags value 1 marks a pending full pass. invalidateAll
 * sets it and queues a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class RecyclerListBinding extends LinearListBinding{

	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;

	static{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_list, 1);
	}

	public RecyclerListBinding(DataBindingComponent bindingComponent, View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// localFieldCount 0 means there are no children or observables, so onFieldChange returns
		// false for every id.
		super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (RecyclerView) bindings[1]);
		// The root LinearLayout was passed as slot 0; clearing its tag removes the marker that
		// mapBindings used to find it.
		this.contentLayout.setTag(null);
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

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableId){
		return false;
	}

}
