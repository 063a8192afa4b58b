/*
 * Binds two different layouts through one abstract base, storing only the container view and
 * dropping every other view the constructors receive.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

// Shared by two layouts; only the root container is kept as a field.
public abstract class FlowLayoutBinding extends ViewDataBinding {

  /**
   * Typed as Object because one constructor passes a RelativeLayout and the other a LinearLayout,
   * so callers must cast it to the type of the layout they inflated.
   */
  public final Object content;

  public FlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommission, TextView tvMounth, TextView tvQuarter,
      RelativeLayout content, RelativeLayout llRoot, RelativeLayout relRoot,
      TextView tvYear, TextView tvYearTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public FlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TagFlowLayout orders, TextView tvAdmissionTicket,
      TextView tvAllOrder, TextView tvFlow, TextView tvManage, TextView tvSubmit,
      View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
