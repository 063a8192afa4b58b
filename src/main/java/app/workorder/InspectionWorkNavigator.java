/*
 * Holds the inspection-work activity so it can serve as a CommonBottomDialog callback, and keeps
 * no other state.
 */
package app.workorder;

import com.mitano.employee.ui.workorder.InspectionWorkActivity;

import app.ui.dialog.CommonBottomDialog;

public class InspectionWorkNavigator implements CommonBottomDialog.CommonDialogCallback {
   public final InspectionWorkActivity activity;

   public InspectionWorkNavigator(InspectionWorkActivity activity) {
	  this.activity = activity;
   }
}
