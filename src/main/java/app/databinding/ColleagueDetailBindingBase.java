/*
 * Gives typed access to a colleague profile screen: avatar, cover and online images, name, phone
 * and status labels, five LogFooterBaseBinding info rows, a service-skill list and check labels,
 * all under a MultiStateView and a toolbar binding. The concrete binding hands each view to the
 * constructor once, and nothing here changes them afterwards.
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
 * Abstract half of the binding that ColleagueDetailBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class ColleagueDetailBindingBase extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final ImageView ivCover;
    public final ImageView ivOnline;
    /**
     * The five info rows share one type and are declared out of order: fifth, second, third,
     * first, then fourth after llAuthed. Callers must pass them in this positional order, because
     * a mix-up compiles without error.
     */
    public final LogFooterBaseBinding fifthInfo;
    public final LogFooterBaseBinding secondInfo;
    public final LogFooterBaseBinding thirdInfo;
    public final LogFooterBaseBinding firstInfo;
    public final LinearLayout llAuthed;
    public final LogFooterBaseBinding fourthInfo;
    /**
     * A RecyclerView shows rows only once the screen sets an adapter and a layout manager on it.
     */
    public final RecyclerView rvServiceSkill;
    /**
     * MultiStateView switches what it shows between its states, such as content, loading, error
     * and empty.
     */
    public final MultiStateView stateView;
    public final ToolbarBinding toolbar;
    public final TextView tvContact;
    public final TextView tvIdInfoCheck;
    public final TextView tvName;
    public final TextView tvNoAudited;
    public final TextView tvPhone;
    public final TextView tvServiceSkillCheck;
    public final TextView tvStatus;

    public ColleagueDetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView ivAvatar
        , ImageView ivCover
        , ImageView ivOnline
        , LogFooterBaseBinding fifthInfo
        , LogFooterBaseBinding secondInfo
        , LogFooterBaseBinding thirdInfo
        , LogFooterBaseBinding firstInfo
        , LinearLayout llAuthed
        , LogFooterBaseBinding fourthInfo
        , RecyclerView rvServiceSkill
        , MultiStateView stateView
        , ToolbarBinding toolbar
        , TextView tvContact
        , TextView tvIdInfoCheck
        , TextView tvName
        , TextView tvNoAudited
        , TextView tvPhone
        , TextView tvServiceSkillCheck
        , TextView tvStatus
        ) {
        // super must run first. localFieldCount is the number of observable variables the concrete
        // binding watches. All nineteen fields are final and are set once here.
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.ivOnline = ivOnline;
        this.fifthInfo = fifthInfo;
        this.secondInfo = secondInfo;
        this.thirdInfo = thirdInfo;
        this.firstInfo = firstInfo;
        this.llAuthed = llAuthed;
        this.fourthInfo = fourthInfo;
        this.rvServiceSkill = rvServiceSkill;
        this.stateView = stateView;
        this.toolbar = toolbar;
        this.tvContact = tvContact;
        this.tvIdInfoCheck = tvIdInfoCheck;
        this.tvName = tvName;
        this.tvNoAudited = tvNoAudited;
        this.tvPhone = tvPhone;
        this.tvServiceSkillCheck = tvServiceSkillCheck;
        this.tvStatus = tvStatus;
    }
}
