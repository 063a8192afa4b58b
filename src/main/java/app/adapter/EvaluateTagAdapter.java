/*
 * Supplies a FlowLayout with one TextView per evaluation tag string, each inflated from
 * item_work_order_evaluate_tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class EvaluateTagAdapter extends TagAdapter {

    public Context context;
    public List<String>tags;

    public EvaluateTagAdapter(Context context, List<String> datas) {
        super(datas);
        this.tags=datas;
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_work_order_evaluate_tag,parent,false);
        // The text is read from tags by position rather than from the o argument.
        tv.setText(tags.get(position));
        return tv;
    }
}
