/*
 * Abstract base for a list screen with a RecyclerView inside a MultiStateView, an add area, a next
 * button and an included toolbar binding. Each is kept in a final field that the constructor
 * assigns once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

public abstract class BaseStateListBinding extends ViewDataBinding {

  public final RelativeLayout addLayout;
  public final RecyclerView list;
  public final MultiStateView stateView;
  /**
   * Binding of the included toolbar layout. Subclasses register it as a contained binding.
   */
  public final ToolbarBinding toolbar;
  public final TextView nextButton;

  public BaseStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, RelativeLayout addLayout, RecyclerView list,
      MultiStateView stateView, ToolbarBinding toolbar, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.list = list;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.nextButton = nextButton;
  }
}
