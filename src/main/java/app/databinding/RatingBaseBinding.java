/*
 * Abstract base binding that keeps one view, rootView, which each of its four constructors fills
 * from a different argument. The field is typed Object and receives a View, a LinearLayout or a
 * TextView depending on which constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class RatingBaseBinding extends ViewDataBinding {

    public final Object rootView;


    public RatingBaseBinding(Object bindingComponent, View root, int localFieldCount,
        View layout_photo, TextView tv_input_count, TextView tvTitle, TextView textViewRight,
        TextView tvDepartName) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = layout_photo;
    }
    public RatingBaseBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout layout_appointment_time, TagFlowLayout tfl_appointment_time,
        TextView tvTitle, TextView textViewRight, TextView tvDepartName) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = layout_appointment_time;
    }
    public RatingBaseBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout layout_appointment_time, MaterialRatingBar ratingBar_star,
        RecyclerView rv_satisfaction, TextView textViewContent, TextView textViewRight) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = layout_appointment_time;
    }
    /**
     * A call with five TextView arguments resolves to this constructor, the most specific match,
     * and stores the fourth argument. A call whose first argument is typed only as View resolves
     * to the first constructor and stores that first argument instead.
     */
    public RatingBaseBinding(Object bindingComponent, View root, int localFieldCount,
        TextView textView, TextView textView1, TextView textView2, TextView et_input,
        TextView tv_input_count) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = et_input;
    }
}
