/*
 * Abstract base for a scrolling form binding. It keeps public final references to an input field,
 * a list, four TextViews, two IconTextItemBaseBinding children and a toolbar binding, all filled
 * once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollFormBinding extends ViewDataBinding{
	// views
	public final EditText etInput;
	public final IconTextItemBaseBinding itemFormFirst;
	public final IconTextItemBaseBinding itemFormSecond;
	public final RecyclerView rvList;
	public final ToolbarBinding toolbar;
	public final TextView tvAction;
	public final TextView tvHint;
	public final TextView tvSubtitle;
	public final TextView tvTitle;
	/**
	 * Subclasses pass views by position, so arguments must follow this exact order.
	 * _localFieldCount goes to ViewDataBinding and fixes how many observed fields a subclass can
	 * report.
	 */
	public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount
		, EditText etInput
		, FrameLayout flPic
		, ImageView ivPic
		, IconTextItemBaseBinding itemFormFirst
		, IconTextItemBaseBinding itemFormSecond
		, RecyclerView rvList
		, ScrollView sv
		, ToolbarBinding toolbar
		, TextView tvTitle
		, TextView tvSubtitle
		, TextView tvHint
		, TextView tvAction
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.etInput = etInput;
		this.itemFormFirst = itemFormFirst;
		this.itemFormSecond = itemFormSecond;
		this.rvList = rvList;
		this.toolbar = toolbar;
		this.tvAction = tvAction;
		this.tvHint = tvHint;
		this.tvSubtitle = tvSubtitle;
		this.tvTitle = tvTitle;
	}

}
