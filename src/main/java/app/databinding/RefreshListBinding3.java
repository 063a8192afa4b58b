/*
 * Base for a refreshable list layout binding. It stores the footer and header LinearLayouts, an
 * included AbstractIdentityBinding, the RecyclerView and the SwipeRefreshLayout as public final
 * fields. The constructor accepts the content layout, scroll view, empty text and divider as well,
 * but keeps only the five views listed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
  public final LinearLayout footerLayout;

  public final AbstractIdentityBinding toolbarBinding;

  public final LinearLayout headerLayout;

  public final RecyclerView recyclerList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Subclasses pass views in this exact parameter order, and the ViewDataBinding fields are set
   * before the subclass constructor continues.
   */
  public RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerLayout, AbstractIdentityBinding toolbarBinding, LinearLayout headerLayout,
      LinearLayout contentLayout, NestedScrollView scrollView, RecyclerView recyclerList,
      SwipeRefreshLayout refreshLayout, TextView emptyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.toolbarBinding = toolbarBinding;
    this.headerLayout = headerLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }
}
