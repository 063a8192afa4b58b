/*
 * Binds a layout with an included toolbar, a MultiStateView, a RecyclerView and button containers,
 * all mapped into 10 slots. The toolbar binding is the single observed field, id 0: a change on it
 * sets flag 1, and invalidateAll sets flag 2. With no expressions of its own, executeBindings and
 * hasPendingBindings mostly pass through to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class HandleLayoutBinding extends HandleBaseBinding{

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Flag 1 means the toolbar changed; flag 2 means full invalidation.
	 */
	public long mDirtyFlags = -1L;

	static{
		// Slot 0 (the root) includes toolbar_layout_common at slot 1; slots 2 to 9 come from
		// sViewsWithIds.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1}, new int[]{R.layout.toolbar_layout_common});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.stateView, 2);
		sViewsWithIds.put(R.id.rv_list, 3);
		sViewsWithIds.put(R.id.ll_handle, 4);
		sViewsWithIds.put(R.id.ll_one_button, 5);
		sViewsWithIds.put(R.id.tv_handle3, 6);
		sViewsWithIds.put(R.id.ll_two_buttons, 7);
		sViewsWithIds.put(R.id.tv_handle, 8);
		sViewsWithIds.put(R.id.tv_handle2, 9);
	}

	public HandleLayoutBinding(DataBindingComponent bindingComponent, View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private HandleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// localFieldCount 1 reserves field id 0 for the toolbar binding.
		super(bindingComponent, root, 1, (android.widget.RelativeLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[7], (RecyclerView) bindings[3], (MultiStateView) bindings[2], (ToolbarBinding) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Makes this binding the toolbar's container, so a rebind requested by the toolbar is
		// raised here.
		ViewDataBinding toolbar = this.includedLayout;
		if(toolbar != null){
			setContainedBinding(toolbar);
		}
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
		// Runs after the flags are cleared, so a toolbar change during this pass sets flag 1 again
		// instead of being dropped.
		executeBindingsOn(includedLayout);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableId){
		switch (localFieldId){
			case 0 :
				return onChangeLayoutCommon((ToolbarBinding) variable, variableId);
		}
		return false;
	}

	private boolean onChangeLayoutCommon(ToolbarBinding variable, int variableId){
		// variable id 0 stands for a change of the whole included binding
		switch (variableId){
			case 0 :
				synchronized (this){
					// Example: flags 0 become 1, and hasPendingBindings reports true until the
					// next executeBindings.
					mDirtyFlags |= 1;
				}
				return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings(){
		synchronized (this){
			if(mDirtyFlags != 0){
				return true;
			}
		}
		if(includedLayout.hasPendingBindings()){
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized (this){
			// Overwrites rather than ORs, since a full pass also covers the toolbar change flag.
			mDirtyFlags = 2;
		}
		includedLayout.invalidateAll();
		requestRebind();
	}

}
