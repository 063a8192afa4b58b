package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder for a title and subtitle pair. Note the subtitle comes first in the constructor's
 * parameters.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView subtitle
    , android.widget.TextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);


    this.subtitleText = subtitle;


    this.titleText = title;

  }
}
