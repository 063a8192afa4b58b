/*
 * Abstract binding exposing a title and a subtitle TextView, plus a static inflate that builds the
 * concrete binding for a dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public abstract class TwoTextBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;

  /**
   * The subtitle argument comes first and is stored as subtitleText; the title argument is stored
   * as titleText.
   */
  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView subtitle
    , android.widget.TextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);


    this.subtitleText = subtitle;


    this.titleText = title;

  }

  /** Inflates dialog_meter_record_upload, whose concrete binding is TipDialogBinding. */
  public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete class from the layout id; with attachToRoot false, the
    // result is not added to root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_meter_record_upload, root, attachToRoot);
  }
}
