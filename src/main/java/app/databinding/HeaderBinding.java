/*
 * Abstract base that keeps an included toolbar binding, a title TextView and a subtitle TextView
 * as public final fields; the constructor passes component, root and the local field count to
 * ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  
  @NonNull
  public final ToolbarBinding toolbarLayout;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  public HeaderBinding(@Nullable Object component, @Nullable View root, int localFieldCount
      , ImageView logoView
      , ToolbarBinding toolbarLayout
      , TextView titleView
      , TextView textView
      , TextView subtitleView
      ) {
    super( component,  root,  localFieldCount );
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
