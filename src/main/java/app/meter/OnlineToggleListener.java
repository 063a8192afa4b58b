/*
 * Keeps the switch, the view model's onlineEnabled flag and the KEY_ONLINE_ENABLE preference in
 * step whenever the switch changes.
 */
package app.meter;

import android.widget.CompoundButton;

import com.mitano.employee.App;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ui.meter.input.InputMeterActivity;

public final class OnlineToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final InputMeterActivity activity;

  public OnlineToggleListener(InputMeterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    BaseEditActivity activity = this.activity;
    ((MeterInputViewModel) activity.viewModel).onlineEnabled = isChecked;
    // commit writes at once, so the value is stored before the handler returns.
    App.instance.preferences.edit().putBoolean("KEY_ONLINE_ENABLE", isChecked).commit();
  }
}
