/*
 * Binds a layout with a toolbar include under the root, four item_form rows under a LinearLayout,
 * and image, scroll and text views, all mapped into 13 slots. Each of the five children is an
 * observed local field, 0 to 4, and a change on it sets flag 1 to 16 in mDirtyFlags; 32 means full
 * invalidation. The binding has no expressions of its own. executeBindings, hasPendingBindings and
 * invalidateAll mainly walk the children, and this binding stays pending while any child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class IdentityCameraBinding extends IdentityCameraBaseBinding{

	/**
	 * Slot 0 includes the toolbar at slot 2; slot 1 includes the four rows at slots 3 to 6.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Covers slots 7 to 12 for views found by id.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Flags 1 to 16 follow the field ids used in onFieldChange, and 32 (1 << 5) is full
	 * invalidation.
	 */
	public long mDirtyFlags = -1L;

	static{
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{2}, new int[]{R.layout.toolbar_layout_common});
		sIncludes.setIncludes(1, new String[]{"item_form", "item_form", "item_form", "item_form"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scrollView, 7);
		sViewsWithIds.put(R.id.iv_identity, 8);
		sViewsWithIds.put(R.id.iv_camera_translucence, 9);
		sViewsWithIds.put(R.id.iv_camera, 10);
		sViewsWithIds.put(R.id.tv_camera_tip, 11);
		sViewsWithIds.put(R.id.tv_next, 12);
	}

	public IdentityCameraBinding(DataBindingComponent bindingComponent, View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private IdentityCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// localFieldCount 5 matches the five children. Each slot is cast to the type that the
		// matching superclass parameter expects.
		super(bindingComponent, root, 5, (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[8], (IconTextItemBaseBinding) bindings[6], (IconTextItemBaseBinding) bindings[5], (IconTextItemBaseBinding) bindings[4], (IconTextItemBaseBinding) bindings[3], (ScrollView) bindings[7], (ToolbarBinding) bindings[2], (TextView) bindings[11], (TextView) bindings[12]);
		// Each present row binding gets this binding as its container. The toolbar is given its
		// container later, after the root tags are cleared.
		ViewDataBinding row1 = this.includeRow1;
		if(row1 != null){
			setContainedBinding(row1);
		}
		ViewDataBinding row2 = this.includeRow2;
		if(row2 != null){
			setContainedBinding(row2);
		}
		ViewDataBinding row3 = this.includeRow3;
		if(row3 != null){
			setContainedBinding(row3);
		}
		ViewDataBinding row4 = this.includeRow4;
		if(row4 != null){
			setContainedBinding(row4);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
		ViewDataBinding toolbar = this.toolbarBinding;
		if(toolbar != null){
			setContainedBinding(toolbar);
		}
		root.setTag(R.id.dataBinding, this);
		// Sets the flags to 32, so a new instance reports pending bindings until its first pass.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Resets the flags before running the children, so a change during their passes is kept as a
	 * new flag.
	 */
	@Override
	public void executeBindings(){
		synchronized (this){
			mDirtyFlags = 0L;
		}
		executeBindingsOn(toolbarBinding);
		executeBindingsOn(includeRow4);
		executeBindingsOn(includeRow3);
		executeBindingsOn(includeRow2);
		executeBindingsOn(includeRow1);
	}

	/**
	 * Field ids do not follow row numbers here: id 3 is the toolbar and id 4 is row 4. For
	 * example, a row 4 change sets 16 = 1 << 4.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableId){
		switch (localFieldId){
			case 0 :
				return onChangeIncludeRow1((IconTextItemBaseBinding) variable, variableId);
			case 1 :
				return onChangeIncludeRow2((IconTextItemBaseBinding) variable, variableId);
			case 2 :
				return onChangeIncludeRow3((IconTextItemBaseBinding) variable, variableId);
			case 3 :
				return onChangeToolbarBinding((ToolbarBinding) variable, variableId);
			case 4 :
				return onChangeIncludeRow4((IconTextItemBaseBinding) variable, variableId);
		}
		return false;
	}

	// In the handlers below variable id 0 stands for a change of the whole included binding
	private boolean onChangeIncludeRow1(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 1;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeIncludeRow2(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 2;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeIncludeRow3(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 4;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeToolbarBinding(ToolbarBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					// The toolbar is field 3, so it owns flag 8 = 1 << 3.
					mDirtyFlags |= 8;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeIncludeRow4(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 16;
				}
				return true;
		}
		return false;
	}

	/**
	 * Returns on the first dirty source: own flags first, then the toolbar, then rows 4 down to 1.
	 */
	@Override
	public boolean hasPendingBindings(){
		synchronized (this){
			if(mDirtyFlags != 0){
				return true;
			}
		}
		if(toolbarBinding.hasPendingBindings()){
			return true;
		}
		if(includeRow4.hasPendingBindings()){
			return true;
		}
		if(includeRow3.hasPendingBindings()){
			return true;
		}
		if(includeRow2.hasPendingBindings()){
			return true;
		}
		if(includeRow1.hasPendingBindings()){
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized (this){
			// Assignment drops the per-child flags, which the full pass covers.
			mDirtyFlags = 32;
		}
		// Every child is invalidated as well, so the next queued pass rebinds the whole tree.
		toolbarBinding.invalidateAll();
		includeRow4.invalidateAll();
		includeRow3.invalidateAll();
		includeRow2.invalidateAll();
		includeRow1.invalidateAll();
		requestRebind();
	}

}
