/*
 * Abstract binding base that keeps a RecyclerView and an included toolbar binding as final fields.
 * Both are set once in the constructor, with the observed-field count passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding{

	public final RecyclerView recyclerView;
	public final ToolbarBinding toolbarLayout;

	public RecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ToolbarBinding toolbarLayout){
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.toolbarLayout = toolbarLayout;
	}

}
