/*
 * Binds a complaint dashboard layout with no bound expressions. A static table puts 43 id-tagged
 * views and one included identity layout into a 45-slot array, and the constructor hands those
 * views to the superclass. The only state of its own is mDirtyFlags. invalidateAll sets flag 2 and
 * queues a pass, and executeBindings clears the flags and forwards to the included binding.
 * onFieldChange with field 0 and variable 0 sets flag 1, and hasPendingBindings reports work while
 * any flag or the child is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class ComplaintDashboardBinding extends ComplaintDashboardBaseBinding{

	/**
	 * Declares the single include: the view in slot 0 contains
	 * layout_identity_information_checking, whose binding is placed in slot 1.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the
	 * include, are not listed here.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Flag 1 marks a change of the included binding and flag 2 a full invalidation. The starting
	 * -1 is replaced by 2 when the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	static{
		sIncludes = new ViewDataBinding.IncludedLayouts(45);
		sIncludes.setIncludes(0, new String[]{"layout_identity_information_checking"}, new int[]{1}, new int[]{R.layout.layout_identity_information_checking});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.view, 3);
		sViewsWithIds.put(R.id.nsl_view, 4);
		sViewsWithIds.put(R.id.customer_complaint_line, 5);
		sViewsWithIds.put(R.id.customer_complaint_tip, 6);
		sViewsWithIds.put(R.id.ll_complaint, 7);
		sViewsWithIds.put(R.id.lll_complaint, 8);
		sViewsWithIds.put(R.id.waitCount, 9);
		sViewsWithIds.put(R.id.llll_complaint1, 10);
		sViewsWithIds.put(R.id.processCount, 11);
		sViewsWithIds.put(R.id.llll_complaint2, 12);
		sViewsWithIds.put(R.id.reviewCount, 13);
		sViewsWithIds.put(R.id.llll_complaint3, 14);
		sViewsWithIds.put(R.id.complaintCloseCount, 15);
		sViewsWithIds.put(R.id.ll_complaint_manager, 16);
		sViewsWithIds.put(R.id.lll_complaint_manager, 17);
		sViewsWithIds.put(R.id.managerWaitCount, 18);
		sViewsWithIds.put(R.id.llll_complaint1_manager, 19);
		sViewsWithIds.put(R.id.managerProcessCount, 20);
		sViewsWithIds.put(R.id.llll_complaint3_manager, 21);
		sViewsWithIds.put(R.id.managerComplaintCloseCount, 22);
		sViewsWithIds.put(R.id.llll_complaint2_manager, 23);
		sViewsWithIds.put(R.id.emergency__tip, 24);
		sViewsWithIds.put(R.id.ll_tab, 25);
		sViewsWithIds.put(R.id.lll_emergency0, 26);
		sViewsWithIds.put(R.id.todoCount, 27);
		sViewsWithIds.put(R.id.emergencyTodo, 28);
		sViewsWithIds.put(R.id.lll_emergency, 29);
		sViewsWithIds.put(R.id.emergencyDone_countTextView, 30);
		sViewsWithIds.put(R.id.lll_emergency1, 31);
		sViewsWithIds.put(R.id.lll_emergency2, 32);
		sViewsWithIds.put(R.id.ll_tab_manager, 33);
		sViewsWithIds.put(R.id.lll_emergency3_manager, 34);
		sViewsWithIds.put(R.id.examiningCount, 35);
		sViewsWithIds.put(R.id.lll_emergency0_manager, 36);
		sViewsWithIds.put(R.id.managerTodoCount, 37);
		sViewsWithIds.put(R.id.manager_todo, 38);
		sViewsWithIds.put(R.id.lll_emergency_manager, 39);
		sViewsWithIds.put(R.id.managerCloseCount, 40);
		sViewsWithIds.put(R.id.lll_emergency2_manager, 41);
		sViewsWithIds.put(R.id.engineering__tip, 42);
		sViewsWithIds.put(R.id.llReadingMeter, 43);
		sViewsWithIds.put(R.id.tvRedDot, 44);
	}

	public ComplaintDashboardBinding(DataBindingComponent bindingComponent, View root){
		// mapBindings walks the view tree once and returns 45 slots, laid out as sIncludes and
		// sViewsWithIds describe; the private constructor then casts them.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
	}

	// Receives the views mapped from the layout before the superclass is set up
	private ComplaintDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
		// localFieldCount 1 reserves field id 0 for the included binding. Each cast must match the
		// view type in the layout, or construction fails with a ClassCastException.
		super(bindingComponent, root, 1, (TextView) bindings[15], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[30], (LinearLayout) bindings[24], (ImageView) bindings[28], (LinearLayout) bindings[42], (TextView) bindings[35], (LinearLayout) bindings[7], (LinearLayout) bindings[16], (AbstractIdentityBinding) bindings[1], (LinearLayout) bindings[43], (LinearLayout) bindings[25], (LinearLayout) bindings[33], (LinearLayout) bindings[8], (LinearLayout) bindings[17], (LinearLayout) bindings[29], (LinearLayout) bindings[26], (LinearLayout) bindings[36], (LinearLayout) bindings[31], (LinearLayout) bindings[32], (LinearLayout) bindings[41], (LinearLayout) bindings[34], (LinearLayout) bindings[39], (LinearLayout) bindings[10], (LinearLayout) bindings[19], (LinearLayout) bindings[12], (LinearLayout) bindings[23], (LinearLayout) bindings[14], (LinearLayout) bindings[21], (TextView) bindings[40], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[38], (TextView) bindings[37], (TextView) bindings[18], (NestedScrollView) bindings[4], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[27], (TextView) bindings[44], (TextView) bindings[2], (View) bindings[3], (TextView) bindings[9]);
		// Makes this binding the child's container, so a rebind the child requests is requested on
		// this binding.
		ViewDataBinding identity = this.includedLayout;
		if(identity != null){
			setContainedBinding(identity);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding on the root return this instance.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Clears the flags under the instance lock before running the child's pending work. A change
	 * raised during that pass therefore sets a fresh flag and is not wiped out.
	 */
	@Override
	public void executeBindings(){
		synchronized (this){
			mDirtyFlags = 0L;
		}
		executeBindingsOn(includedLayout);
	}

	/**
	 * Only field id 0, the included binding, exists, so every other id returns false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int variableId){
		switch (localFieldId){
			case 0 :
				return onChangeIncludedLayout((AbstractIdentityBinding) variable, variableId);
		}
		return false;
	}

	private boolean onChangeIncludedLayout(AbstractIdentityBinding variable, int variableId){
		// variable id 0 stands for a change of the whole included binding
		switch (variableId){
			case 0 :
				synchronized (this){
					// Example: flags 0 become 0 | 1 = 1, and hasPendingBindings returns true until
					// executeBindings resets them.
					mDirtyFlags |= 1;
				}
				return true;
		}
		return false;
	}

	/**
	 * Checks its own flags first, then defers to the included binding, so a pending child keeps
	 * this binding pending as well.
	 */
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
			// Assigns rather than ORs: 2 is the full-invalidation flag and drops flag 1, which a
			// full pass covers anyway.
			mDirtyFlags = 2;
		}
		includedLayout.invalidateAll();
		requestRebind();
	}

}
