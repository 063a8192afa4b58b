/*
 * Binds a form layout that nests eight child bindings: one toolbar include under the root and
 * seven item_form rows under a LinearLayout, plus seven views found by id. Each child has one
 * observed local field, 0 to 7, and a change on it sets the matching flag, 1 to 128, in
 * mDirtyFlags; 256 means invalidate everything. invalidateAll, executeBindings and
 * hasPendingBindings each visit all eight children, so this binding stays pending while any child
 * is.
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
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class FeedbackSuggestBinding extends FormActivityBinding{

	/**
	 * Slot 0 (the root) includes the toolbar at slot 3. Slot 1 (a LinearLayout) includes seven
	 * item_form rows at slots 4 to 10.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Covers slots 2 and 11 to 16 for views located by id. Together with the includes and slots 0
	 * and 1, this fills all 17 entries.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Flags 1 to 128 mirror the eight observed children, and 256 (1 << 8) is full invalidation.
	 * The constructor's invalidateAll overwrites the starting -1.
	 */
	public long mDirtyFlags = -1L;

	static{
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{3}, new int[]{R.layout.toolbar_layout_common});
		sIncludes.setIncludes(1, new String[]{"item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form"}, new int[]{4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.item_divider, 2);
		sViewsWithIds.put(R.id.scrollView, 11);
		sViewsWithIds.put(R.id.fl_suggest, 12);
		sViewsWithIds.put(R.id.et_suggest, 13);
		sViewsWithIds.put(R.id.tv_input_limit, 14);
		sViewsWithIds.put(R.id.rv_list, 15);
		sViewsWithIds.put(R.id.tv_summit, 16);
	}

	public FeedbackSuggestBinding(DataBindingComponent bindingComponent, View root){
		// mapBindings fills a 17-slot array in one walk of the view tree.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private FeedbackSuggestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// localFieldCount 8 gives one observed field to each included binding. The cast order must
		// match the superclass parameter order.
		super(bindingComponent, root, 8, (android.widget.EditText) bindings[13], (android.widget.FrameLayout) bindings[12], (android.view.View) bindings[2], (IconTextItemBaseBinding) bindings[10], (IconTextItemBaseBinding) bindings[9], (IconTextItemBaseBinding) bindings[6], (IconTextItemBaseBinding) bindings[7], (IconTextItemBaseBinding) bindings[4], (IconTextItemBaseBinding) bindings[5], (IconTextItemBaseBinding) bindings[8], (RecyclerView) bindings[15], (ScrollView) bindings[11], (ToolbarBinding) bindings[3], (TextView) bindings[14], (TextView) bindings[16]);
		// Each included binding that is present gets this binding as its container, so a rebind it
		// requests is raised here.
		ViewDataBinding header = this.includeHeader;
		if(header != null){
			setContainedBinding(header);
		}
		ViewDataBinding footer = this.includeFooter;
		if(footer != null){
			setContainedBinding(footer);
		}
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
		ViewDataBinding row5 = this.includeRow5;
		if(row5 != null){
			setContainedBinding(row5);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
		ViewDataBinding toolbar = this.toolbarBinding;
		if(toolbar != null){
			setContainedBinding(toolbar);
		}
		// Lets DataBindingUtil.getBinding find this instance from the root view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Clears the flags before the children run, so a change raised during their passes sets a new
	 * flag and is not lost.
	 */
	@Override
	public void executeBindings(){
		synchronized (this){
			mDirtyFlags = 0L;
		}
		executeBindingsOn(toolbarBinding);
		executeBindingsOn(includeRow3);
		executeBindingsOn(includeRow4);
		executeBindingsOn(includeRow1);
		executeBindingsOn(includeRow2);
		executeBindingsOn(includeRow5);
		executeBindingsOn(includeFooter);
		executeBindingsOn(includeHeader);
	}

	/**
	 * The field id decides both the handler and the flag, and they must agree. For example, id 3
	 * (includeRow1) sets 8 = 1 << 3. Unknown ids return false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableId){
		switch (localFieldId){
			case 0 :
				return onChangeIncludeHeader((IconTextItemBaseBinding) variable, variableId);
			case 1 :
				return onChangeIncludeFooter((IconTextItemBaseBinding) variable, variableId);
			case 2 :
				return onChangeToolbarBinding((ToolbarBinding) variable, variableId);
			case 3 :
				return onChangeIncludeRow1((IconTextItemBaseBinding) variable, variableId);
			case 4 :
				return onChangeIncludeRow2((IconTextItemBaseBinding) variable, variableId);
			case 5 :
				return onChangeIncludeRow3((IconTextItemBaseBinding) variable, variableId);
			case 6 :
				return onChangeIncludeRow4((IconTextItemBaseBinding) variable, variableId);
			case 7 :
				return onChangeIncludeRow5((IconTextItemBaseBinding) variable, variableId);
		}
		return false;
	}

	// In the handlers below variable id 0 stands for a change of the whole included binding
	private boolean onChangeIncludeHeader(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					// ORs in flag 1 and leaves other pending flags intact. Variable ids other than
					// 0 are ignored and return false.
					mDirtyFlags |= 1;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeIncludeFooter(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 2;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeToolbarBinding(ToolbarBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 4;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeIncludeRow1(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 8;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeIncludeRow2(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 16;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeIncludeRow3(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 32;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeIncludeRow4(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					mDirtyFlags |= 64;
				}
				return true;
		}
		return false;
	}

	private boolean onChangeIncludeRow5(IconTextItemBaseBinding variable, int variableId){
		switch (variableId){
			case 0 :
				synchronized (this){
					// This is the highest per-child flag, 1 << 7 = 128, one step below the
					// full-invalidation value 256.
					mDirtyFlags |= 128;
				}
				return true;
		}
		return false;
	}

	/**
	 * Own flags are checked first under the lock, then each child in turn. The method returns on
	 * the first pending one.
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
		if(includeRow3.hasPendingBindings()){
			return true;
		}
		if(includeRow4.hasPendingBindings()){
			return true;
		}
		if(includeRow1.hasPendingBindings()){
			return true;
		}
		if(includeRow2.hasPendingBindings()){
			return true;
		}
		if(includeRow5.hasPendingBindings()){
			return true;
		}
		if(includeFooter.hasPendingBindings()){
			return true;
		}
		if(includeHeader.hasPendingBindings()){
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll(){
		synchronized (this){
			// Assignment, not OR: a full pass covers every per-child flag, so only 256 remains.
			mDirtyFlags = 256;
		}
		// Every child is invalidated too, so the next pass rebinds the whole tree.
		toolbarBinding.invalidateAll();
		includeRow3.invalidateAll();
		includeRow4.invalidateAll();
		includeRow1.invalidateAll();
		includeRow2.invalidateAll();
		includeRow5.invalidateAll();
		includeFooter.invalidateAll();
		includeHeader.invalidateAll();
		requestRebind();
	}

}
