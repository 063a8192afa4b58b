/*
 * Holds typed references to an employee detail screen: images, text views, two lists, a
 * MultiStateView and several included sections. A concrete subclass collects these and passes them
 * to the constructor. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding, then stores each argument in a final field. Included sections are nested
 * bindings, so their views are reached through those bindings' own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

/**
 * Abstract half of the binding that EmployeeDetailBinding2 implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class EmployeeDetailBase extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ImageView ivCover;
    public final ImageView ivOnline;
    /**
     * One of three fields typed LogFooterBaseBinding, with layoutStep2Paied and llPostInfo; each
     * is a separate included section with its own fields.
     */
    public final LogFooterBaseBinding layoutStep1Audited;
    public final LogFooterBaseBinding layoutStep2Paied;
    public final LinearLayout llLowerLayout;
    public final LogFooterBaseBinding llPostInfo;
    public final RecyclerView rvPost;
    public final RecyclerView rvServiceSkill;
    /**
     * A MultiStateView from the com.kennyc library, which shows one of several child views at a
     * time.
     */
    public final MultiStateView stateView;
    /**
     * A nested binding for the included toolbar layout, not a View.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView tvContact;
    public final TextView tvIdInfoCheck;
    public final TextView tvName;
    public final TextView tvNoAudited;
    public final TextView tvNoPost;
    public final TextView tvPhone;
    public final TextView tvServiceSkillCheck;
    public final TextView tvStatus;

    /**
     * Arguments are matched by position. The three LogFooterBaseBinding parameters and the seven
     * TextViews share types, so swapping two of them compiles but binds the wrong section or view.
     */
    public EmployeeDetailBase(Object bindingComponent, View root, int localFieldCount
        , ImageView ivAvatar
        , ImageView ivCover
        , ImageView ivOnline
        , LogFooterBaseBinding layoutStep1Audited
        , LogFooterBaseBinding layoutStep2Paied
        , LinearLayout llLowerLayout
        , LogFooterBaseBinding llPostInfo
        , RecyclerView rvPost
        , RecyclerView rvServiceSkill
        , MultiStateView stateView
        , ToolbarBinding toolbarBinding
        , TextView tvContact
        , TextView tvIdInfoCheck
        , TextView tvName
        , TextView tvNoAudited
        , TextView tvNoPost
        , TextView tvPhone
        , TextView tvServiceSkillCheck
        , TextView tvStatus
        ) {
        // Java requires this call first; it passes the root and the observed local field count to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.ivOnline = ivOnline;
        this.layoutStep1Audited = layoutStep1Audited;
        this.layoutStep2Paied = layoutStep2Paied;
        this.llLowerLayout = llLowerLayout;
        this.llPostInfo = llPostInfo;
        this.rvPost = rvPost;
        this.rvServiceSkill = rvServiceSkill;
        this.stateView = stateView;
        this.toolbarBinding = toolbarBinding;
        this.tvContact = tvContact;
        this.tvIdInfoCheck = tvIdInfoCheck;
        this.tvName = tvName;
        this.tvNoAudited = tvNoAudited;
        this.tvNoPost = tvNoPost;
        this.tvPhone = tvPhone;
        this.tvServiceSkillCheck = tvServiceSkillCheck;
        this.tvStatus = tvStatus;
    }
}
