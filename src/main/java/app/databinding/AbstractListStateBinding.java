/*
 * Abstract binding base that keeps final references to a list screen's views: a linear container,
 * a RecyclerView, a MultiStateView, an included toolbar binding and a title text. Subclasses pass
 * these views, with their count of observed local fields, through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

public abstract class AbstractListStateBinding extends ViewDataBinding{

	public final LinearLayout linearLayout;
	public final RecyclerView recyclerView;
	public final MultiStateView stateView;
	public final ToolbarBinding toolbarLayout;
	public final TextView titleText;

	public AbstractListStateBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, MultiStateView stateView, ToolbarBinding toolbarLayout, TextView titleText){
		super(bindingComponent, root, localFieldCount);
		this.linearLayout = linearLayout;
		this.recyclerView = recyclerView;
		this.stateView = stateView;
		this.toolbarLayout = toolbarLayout;
		this.titleText = titleText;
	}

}
