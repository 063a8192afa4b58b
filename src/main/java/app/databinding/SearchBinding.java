/*
 * Abstract base for a search screen that holds a ClearEditText input, a results RecyclerView and
 * an included toolbar binding. Each is kept in a final field that the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitano.employee.widget.ClearEditText;

public abstract class SearchBinding extends ViewDataBinding {

  public final ClearEditText searchInput;
  public final RecyclerView list;
  public final ToolbarBinding toolbar;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchInput, RecyclerView list, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.list = list;
    this.toolbar = toolbar;
  }
}
