// Stand-in for the flowlayout library's TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout filled
// from a TagAdapter whose tags toggle selected on click and report the selected positions.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter tagAdapter;
    private OnSelectListener onSelectListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        selected.clear();
        changeAdapter();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @Override
    public void onChanged() {
        selected.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setSelected(selected.contains(i));
            // Selection has no upper bound here, unlike the library's max_select attribute; each
            // click just toggles this position and reports a copy of the whole set.
            tag.setOnClickListener(v -> {
                if (selected.contains(position)) {
                    selected.remove(position);
                    v.setSelected(false);
                } else {
                    selected.add(position);
                    v.setSelected(true);
                }
                if (onSelectListener != null) {
                    onSelectListener.onSelected(new HashSet<>(selected));
                }
            });
            addView(tag);
        }
    }
}
