/*
 * Binds a complaint detail item with no included layouts and no observed fields. Fifteen id-tagged
 * views are looked up into a 16-slot array and passed to the superclass. The only state is
 * mDirtyFlags, where flag 1 marks a pending full pass: invalidateAll sets it and queues a rebind,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class ComplaintDetailBinding2 extends BaseItemBinding{

	/**
	 * Maps each view id to its slot in the 16-entry bindings array; slot 0 is the RelativeLayout
	 * root.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;

	static{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll1, 1);
		sViewsWithIds.put(R.id.tv_name, 2);
		sViewsWithIds.put(R.id.time_limit, 3);
		sViewsWithIds.put(R.id.level_name, 4);
		sViewsWithIds.put(R.id.ll2, 5);
		sViewsWithIds.put(R.id.estimate_time, 6);
		sViewsWithIds.put(R.id.ll23, 7);
		sViewsWithIds.put(R.id.type_name, 8);
		sViewsWithIds.put(R.id.tag_name, 9);
		sViewsWithIds.put(R.id.close_name, 10);
		sViewsWithIds.put(R.id.ll3, 11);
		sViewsWithIds.put(R.id.complaint_content, 12);
		sViewsWithIds.put(R.id.ll4, 13);
		sViewsWithIds.put(R.id.community_name, 14);
		sViewsWithIds.put(R.id.upload_status, 15);
	}

	public ComplaintDetailBinding2(DataBindingComponent bindingComponent, View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private ComplaintDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// localFieldCount 0 means nothing is observed, so onFieldChange returns false for every
		// id.
		super(bindingComponent, root, 0, (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[7], (RelativeLayout) bindings[11], (RelativeLayout) bindings[13], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[15]);
		((RelativeLayout) bindings[0]).setTag(null);
		// Registers this binding on the root so that it can be found from the view.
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
			// With no bound expressions, a pass only resets the flags.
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
			// Sets exactly the full-invalidation flag, replacing the initial -1.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableId){
		return false;
	}

}
