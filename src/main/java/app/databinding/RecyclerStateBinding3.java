/*
 * Holds typed references to a page built from one RecyclerView, a MultiStateView and an included
 * toolbar binding. The constructor forwards the component, root and observable count to
 * ViewDataBinding and keeps all three in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

/**
 * 可展示页面 布局（为只有一个可展示RecyclerView控件的页面专门使用）
 */
public abstract class RecyclerStateBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    // 多状态控件
    public final MultiStateView stateView;
    // 标题栏控件
    public final ToolbarBinding toolbarLayout;

    public RecyclerStateBinding3(Object component, View root, int viewNum
            , RecyclerView rv, MultiStateView sv, ToolbarBinding tb) {
        super(component, root, viewNum);
        this.recyclerView = rv;
        this.stateView = sv;
        this.toolbarLayout = tb;
    }
}
