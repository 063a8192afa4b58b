package app.mine;

import com.mitano.employee.ui.mine.OrganizationalNewItemActivity;

/**
 * The Boolean is not inspected; any value shows the activity's content again.
 */
public final class OrganizationalNewItemObserver implements androidx.lifecycle.p_2 {
   public final int kind;
   public final OrganizationalNewItemActivity activity;

   public OrganizationalNewItemObserver(OrganizationalNewItemActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void e(Object value) {
      OrganizationalNewItemActivity activity = this.activity;
      Boolean failed = (Boolean)value;
      int flag = OrganizationalNewItemActivity.DEFAULT_FLAG;
      activity.showContent();
   }
}
