package app.mine;

import com.mitano.employee.ui.mine.OrganizationalNewItemActivity;

/**
 * The Boolean is not inspected; any value means the level failed to load and shows the
 * activity's error page.
 */
public final class OrganizationalNewItemObserver implements androidx.lifecycle.Observer {
   public final int kind;
   public final OrganizationalNewItemActivity activity;

   public OrganizationalNewItemObserver(OrganizationalNewItemActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      OrganizationalNewItemActivity activity = this.activity;
      Boolean failed = (Boolean)value;
      activity.showError();
   }
}
