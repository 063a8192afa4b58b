/*
 * Holds the inspection-work activity so it can be registered as the adapter's
 * InspectionChangeListener, and keeps no other state.
 */
package app.workorder;

import com.mitano.employee.ui.workorder.InspectionWorkActivity;

import app.adapter.InspectionWorkAdapter;

public class InspectionWorkDialogCallback implements InspectionWorkAdapter.InspectionChangeListener {
   public final InspectionWorkActivity activity;

   public InspectionWorkDialogCallback(InspectionWorkActivity activity) {
	  this.activity = activity;
   }
}
