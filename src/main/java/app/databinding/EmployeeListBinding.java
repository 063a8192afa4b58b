/*
 * Abstract holder for an employee list screen: an image, nine included icon-text item bindings, a
 * swipe-to-refresh container, four text views and a content layout. Each view is passed once to
 * the constructor and kept in a public final field, so subclasses decide which inflated slot feeds
 * which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class EmployeeListBinding extends ViewDataBinding {
    public EmployeeListBinding(final Object bindingComponent, final View root, final int localFieldCount
        , ImageView imageView
        , IconTextItemBaseBinding firstItem
        , IconTextItemBaseBinding secondItem
        , IconTextItemBaseBinding thirdItem
        , IconTextItemBaseBinding fourthItem
        , IconTextItemBaseBinding fifthItem
        , IconTextItemBaseBinding sixthItem
        , IconTextItemBaseBinding seventhItem
        , IconTextItemBaseBinding eighthItem
        , IconTextItemBaseBinding ninthItem
        , SwipeRefreshLayout refreshLayout
        , TextView titleView
        , TextView subtitleView
        , TextView summaryView
        , TextView footerView
        , LinearLayout contentLayout
    ) {
        // localFieldCount is forwarded unchanged and sizes the base class's observed-field slots.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
        this.eighthItem = eighthItem;
        this.ninthItem = ninthItem;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.summaryView = summaryView;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
    }
    public final ImageView imageView;

    /**
     * The nine item bindings are separate included layouts, and each keeps its own views and
     * pending state.
     */
    public final IconTextItemBaseBinding firstItem;

    public final IconTextItemBaseBinding secondItem;

    public final IconTextItemBaseBinding thirdItem;

    public final IconTextItemBaseBinding fourthItem;

    public final IconTextItemBaseBinding fifthItem;

    public final IconTextItemBaseBinding sixthItem;

    public final IconTextItemBaseBinding seventhItem;

    public final IconTextItemBaseBinding eighthItem;

    public final IconTextItemBaseBinding ninthItem;

    /**
     * AndroidX pull-to-refresh container around the screen's content.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView summaryView;

    public final TextView footerView;

    public final LinearLayout contentLayout;

}
