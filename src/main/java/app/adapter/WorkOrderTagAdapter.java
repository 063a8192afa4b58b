package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Tags of an order, event or complaint (plain strings, kind 0 or 1), or the feedback tags of the
 * review screen (data types, shown by name). Each tag is one inflated TextView.
 */
public class WorkOrderTagAdapter extends TagAdapter {

    public Context context;
    public List tags;
    public int kind;

    public WorkOrderTagAdapter(Context context, List<String> tags, int kind) {
        super(tags);
        this.context = context;
        this.tags = tags;
        this.kind = kind;
    }

    public WorkOrderTagAdapter(Context context, List<DataTypeEnity> tags) {
        super(tags);
        this.context = context;
        this.tags = tags;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_work_order_evaluate_tag, parent, false);
        tv.setText(o instanceof DataTypeEnity ? ((DataTypeEnity) o).getTypeName() : String.valueOf(o));
        return tv;
    }
}
