/*
 * Gives typed access to a dashboard's views: count labels, tip and tab rows, many LinearLayout
 * rows whose names come with and without a Manager suffix, an included layout binding, a
 * NestedScrollView, a red-dot label and a title. The concrete binding passes all forty-four views
 * by position. Each is stored once in a final field, so the screen can show, hide or fill them
 * without lookups by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract half of the binding that ComplaintDashboardBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class ComplaintDashboardBaseBinding extends ViewDataBinding {
    public final TextView complaintCloseCount;
    public final LinearLayout customerComplaintLine;
    public final LinearLayout customerComplaintTip;
    public final TextView emergencyDoneCountTextView;
    public final LinearLayout emergencyTip;
    /**
     * emergencyTodo is an ImageView, while managerTodo is a TextView, so the two take different
     * setters.
     */
    public final ImageView emergencyTodo;
    public final LinearLayout engineeringTip;
    public final TextView examiningCount;
    public final LinearLayout llComplaint;
    public final LinearLayout llComplaintManager;
    /**
     * includedLayout is the binding of an included layout, typed AbstractIdentityBinding, so its
     * views are reached through it. It sits among the LinearLayouts only by constructor position.
     */
    public final AbstractIdentityBinding includedLayout;
    public final LinearLayout llReadingMeter;
    public final LinearLayout llTab;
    public final LinearLayout llTabManager;
    public final LinearLayout lllComplaint;
    public final LinearLayout lllComplaintManager;
    /**
     * The name pairs with and without a Manager suffix are incomplete here: lllEmergency1 has no
     * Manager twin, and lllEmergency3Manager has no plain one. Code that walks the two sets side
     * by side cannot assume matching numbers.
     */
    public final LinearLayout lllEmergency;
    public final LinearLayout lllEmergency0;
    public final LinearLayout lllEmergency0Manager;
    public final LinearLayout lllEmergency1;
    public final LinearLayout lllEmergency2;
    public final LinearLayout lllEmergency2Manager;
    public final LinearLayout lllEmergency3Manager;
    public final LinearLayout lllEmergencyManager;
    /**
     * The llllComplaint rows do pair up: 1, 2 and 3 each have a Manager twin.
     */
    public final LinearLayout llllComplaint1;
    public final LinearLayout llllComplaint1Manager;
    public final LinearLayout llllComplaint2;
    public final LinearLayout llllComplaint2Manager;
    public final LinearLayout llllComplaint3;
    public final LinearLayout llllComplaint3Manager;
    public final TextView managerCloseCount;
    public final TextView managerComplaintCloseCount;
    public final TextView managerProcessCount;
    public final TextView managerTodo;
    public final TextView managerTodoCount;
    public final TextView managerWaitCount;
    /**
     * A NestedScrollView scrolls its single child and works with nested scrolling parents and
     * children.
     */
    public final NestedScrollView nslView;
    public final TextView processCount;
    public final TextView reviewCount;
    public final TextView todoCount;
    public final TextView tvRedDot;
    public final TextView tvTitle;
    /**
     * view is typed as a plain View, so only View methods apply to it.
     */
    public final View view;
    public final TextView waitCount;

    /**
     * Forty-four views come in by position, and many share the LinearLayout or TextView type. A
     * swapped argument therefore compiles and binds the wrong view, so the order here must match
     * the concrete class exactly.
     */
    public ComplaintDashboardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView complaintCloseCount
        , LinearLayout customerComplaintLine
        , LinearLayout customerComplaintTip
        , TextView emergencyDoneCountTextView
        , LinearLayout emergencyTip
        , ImageView emergencyTodo
        , LinearLayout engineeringTip
        , TextView examiningCount
        , LinearLayout llComplaint
        , LinearLayout llComplaintManager
        , AbstractIdentityBinding includedLayout
        , LinearLayout llReadingMeter
        , LinearLayout llTab
        , LinearLayout llTabManager
        , LinearLayout lllComplaint
        , LinearLayout lllComplaintManager
        , LinearLayout lllEmergency
        , LinearLayout lllEmergency0
        , LinearLayout lllEmergency0Manager
        , LinearLayout lllEmergency1
        , LinearLayout lllEmergency2
        , LinearLayout lllEmergency2Manager
        , LinearLayout lllEmergency3Manager
        , LinearLayout lllEmergencyManager
        , LinearLayout llllComplaint1
        , LinearLayout llllComplaint1Manager
        , LinearLayout llllComplaint2
        , LinearLayout llllComplaint2Manager
        , LinearLayout llllComplaint3
        , LinearLayout llllComplaint3Manager
        , TextView managerCloseCount
        , TextView managerComplaintCloseCount
        , TextView managerProcessCount
        , TextView managerTodo
        , TextView managerTodoCount
        , TextView managerWaitCount
        , NestedScrollView nslView
        , TextView processCount
        , TextView reviewCount
        , TextView todoCount
        , TextView tvRedDot
        , TextView tvTitle
        , View view
        , TextView waitCount
        ) {
        // super must run first. localFieldCount is the number of observable variables the concrete
        // binding watches. Each final field below must then be assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.complaintCloseCount = complaintCloseCount;
        this.customerComplaintLine = customerComplaintLine;
        this.customerComplaintTip = customerComplaintTip;
        this.emergencyDoneCountTextView = emergencyDoneCountTextView;
        this.emergencyTip = emergencyTip;
        this.emergencyTodo = emergencyTodo;
        this.engineeringTip = engineeringTip;
        this.examiningCount = examiningCount;
        this.llComplaint = llComplaint;
        this.llComplaintManager = llComplaintManager;
        this.includedLayout = includedLayout;
        this.llReadingMeter = llReadingMeter;
        this.llTab = llTab;
        this.llTabManager = llTabManager;
        this.lllComplaint = lllComplaint;
        this.lllComplaintManager = lllComplaintManager;
        this.lllEmergency = lllEmergency;
        this.lllEmergency0 = lllEmergency0;
        this.lllEmergency0Manager = lllEmergency0Manager;
        this.lllEmergency1 = lllEmergency1;
        this.lllEmergency2 = lllEmergency2;
        this.lllEmergency2Manager = lllEmergency2Manager;
        this.lllEmergency3Manager = lllEmergency3Manager;
        this.lllEmergencyManager = lllEmergencyManager;
        this.llllComplaint1 = llllComplaint1;
        this.llllComplaint1Manager = llllComplaint1Manager;
        this.llllComplaint2 = llllComplaint2;
        this.llllComplaint2Manager = llllComplaint2Manager;
        this.llllComplaint3 = llllComplaint3;
        this.llllComplaint3Manager = llllComplaint3Manager;
        this.managerCloseCount = managerCloseCount;
        this.managerComplaintCloseCount = managerComplaintCloseCount;
        this.managerProcessCount = managerProcessCount;
        this.managerTodo = managerTodo;
        this.managerTodoCount = managerTodoCount;
        this.managerWaitCount = managerWaitCount;
        this.nslView = nslView;
        this.processCount = processCount;
        this.reviewCount = reviewCount;
        this.todoCount = todoCount;
        this.tvRedDot = tvRedDot;
        this.tvTitle = tvTitle;
        this.view = view;
        this.waitCount = waitCount;
    }
}
