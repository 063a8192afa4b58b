/*
 * Abstract base for a web page screen that holds a WebView, a title and back and close buttons in
 * final fields set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final ImageButton backButton;
  public final WebView webView;
  public final TextView title;
  public final ImageButton closeButton;

  /**
   * Of the eight views passed in, the constructor keeps four as fields: the back and close
   * buttons, the title and the WebView.
   */
  public BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton closeButton, ImageView imageView, LinearLayout layout,
      TextView title, Toolbar toolbar, TextView nextButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.title = title;
    this.webView = webView;
  }
}
