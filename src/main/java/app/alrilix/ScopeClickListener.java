/*
 * Click handler whose action code is fixed at construction: 0 unchecks every entry and refreshes
 * with true, and any other value calls initData to reload.
 */
package app.alrilix;

import android.view.View;

import com.mitano.employee.ui.alrilix.AlriLixActivity;

public final class ScopeClickListener implements View.OnClickListener {

  public final AlriLixActivity activity;
  public final int action;

  public ScopeClickListener(AlriLixActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        this.activity.setAllChecked(false);
        this.activity.refreshList(true);
        return;
      default:
        this.activity.initData();
        return;
    }
  }
}
