/*
 * Abstract base that holds a RecyclerView, a SwipeRefreshLayout and a title TextView as public
 * final fields; subclasses pass the found views and the number of observed local fields, which
 * ViewDataBinding receives before the fields are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView titleView;
  public RefreshListBinding(@Nullable Object component, @Nullable View root, int localFieldCount
      , RecyclerView recyclerView
      , SwipeRefreshLayout refreshLayout
      , TextView titleView
      ) {
    super( component,  root,  localFieldCount );
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }
}
