/*
 * Abstract base for a toolbar with back and close buttons over a WebView. The constructor forwards
 * the common arguments to ViewDataBinding and keeps five of the views as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebToolbarBinding extends ViewDataBinding {

  public final android.widget.ImageButton backButton;
  public final android.widget.ImageButton closeButton;
  public final android.widget.TextView rightText;
  public final android.widget.TextView titleText;
  public final android.webkit.WebView webView;

  public WebToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
      , android.widget.ImageButton closeButton
      , android.widget.ImageView logo
      , android.widget.LinearLayout reloadButton
      , android.widget.TextView title
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView tvRight
      , android.webkit.WebView webView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    // The title and tvRight arguments are stored under the field names titleText and rightText.
    this.titleText = title;
    this.rightText = tvRight;
    this.webView = webView;
  }
}
