/*
 * Abstract base for a screen holding a RecyclerView, a MultiStateView and an included toolbar
 * binding; it stores the three references as non-null public fields once ViewDataBinding's
 * constructor has run, and subclasses supply the views and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

public abstract class ListStateBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final MultiStateView multiStateView;
  @NonNull
  public final ToolbarBinding toolbarLayout;
  public ListStateBinding(@Nullable Object component, @Nullable View root, int localFieldCount
      , RecyclerView recyclerView
      , MultiStateView multiStateView
      , ToolbarBinding toolbarLayout
      ) {
    super( component,  root,  localFieldCount );
    this.recyclerView = recyclerView;
    this.multiStateView = multiStateView;
    this.toolbarLayout = toolbarLayout;
  }
}
