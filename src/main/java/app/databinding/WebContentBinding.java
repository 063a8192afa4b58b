package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
  
  @NonNull
  public final ToolbarBinding toolbarLayout;
  @NonNull
  public final WebView webView;
  public WebContentBinding(@Nullable Object component, @Nullable View root, int localFieldCount
      , ToolbarBinding toolbarLayout
      , WebView webView
      ) {
    super( component,  root,  localFieldCount );
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }
}
