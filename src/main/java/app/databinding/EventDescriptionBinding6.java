/*
 * Abstract base for an event-description layout: it receives the full set of views from a subclass
 * but keeps only the complaint-check row and the root as fields. Its two constructors accept the
 * views in different orders and with different root types, a TagFlowLayout in one and a
 * LinearLayout in the other, so the root field is typed Object to hold either.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class EventDescriptionBinding6 extends ViewDataBinding {
  public final LinearLayout llCheckComplaint;

  /**
   * Holds a TagFlowLayout or a LinearLayout depending on which constructor ran; callers must cast
   * it, as EventDescriptionBindingImpl does.
   */
  public final Object llRoot;

  public EventDescriptionBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCheckComplaint, TagFlowLayout llRoot, TextView tvCusDescription, TextView tvCusDescriptionCon,
      TextView tvDescription, TextView tvDescriptionCon, TextView tvDetermine, TextView tvDetermineCon,
      TextView tvEditComButton, View vipMission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckComplaint = llCheckComplaint;
    this.llRoot = llRoot;
  }

  public EventDescriptionBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEditComButton, LinearLayout llCheckComplaint, LinearLayout llRoot, RecyclerView rlEventDescription,
      TextView tvCusDescription, TextView tvCusDescriptionCon, TextView tvDescription, TextView tvDescriptionCon,
      TextView tvDetermine, TextView tvDetermineCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckComplaint = llCheckComplaint;
    this.llRoot = llRoot;
  }
}
