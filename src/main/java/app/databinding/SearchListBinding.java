/*
 * Base for a searchable list layout binding. It exposes a ClearEditText search input, a
 * RecyclerView, an included toolbar binding and an empty-state TextView as public final fields,
 * which are set in parameter order after ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitano.employee.widget.ClearEditText;

public abstract class SearchListBinding extends ViewDataBinding {
  public final ClearEditText searchInput;

  public final RecyclerView recyclerList;

  public final ToolbarBinding toolbarBinding;

  public final TextView emptyView;

  /**
   * Subclasses must pass the four views in this order. The local field count goes straight to
   * ViewDataBinding.
   */
  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchInput, RecyclerView recyclerList, ToolbarBinding toolbarBinding,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerList = recyclerList;
    this.toolbarBinding = toolbarBinding;
    this.emptyView = emptyView;
  }
}
