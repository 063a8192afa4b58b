/*
 * Keeps a search input, the image beside it and the included toolbar binding; the LinearLayout
 * argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {

  public final EditText inputField;
  public final ImageView clearButton;
  public final ToolbarBinding toolbarBinding;

  /**
   * The parameter names do not match the fields: tvSearch becomes inputField and ivScan becomes
   * clearButton.
   */
  public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tvSearch, ImageView ivScan, LinearLayout llSearch, ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = tvSearch;
    this.clearButton = ivScan;
    this.toolbarBinding = toolbarLayout;
  }
}
