/*
 * Callback for the audit activity. As a consumer it replaces the image list with incoming paths
 * and appends the add entry when fewer than nine items result. As a LiveData observer it shows the
 * disable-identity failure toast for any value it receives.
 */
package app.colleague;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.colleague.AuditEmployeeActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;

public final class AuditListConsumer implements Consumer, Observer {
    public final AuditEmployeeActivity activity;

    @Override
    public void accept(Object obj) {
        AuditEmployeeActivity employeeActivity = this.activity;
        List list = (List) obj;
        ArrayList paths = (ArrayList) list;
        // Clearing first means the incoming paths replace the current images rather than extend
        // them.
        employeeActivity.items.clear();
        for (String path : (ArrayList<String>) paths) {
            android.support.v4.media.MiscUtils.addImageBean(path, employeeActivity.items);
        }
        // For example, five paths give five items, and the add entry makes six.
        if (employeeActivity.items.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(employeeActivity.items);
        }
        throw null;
    }

    @Override
    public void onChanged(Object obj) {
        AuditEmployeeActivity employeeActivity = this.activity;
        ToastUtils2.showToast(employeeActivity, employeeActivity.getString(R.string.disable_identity_info_failed));
    }

    public AuditListConsumer(AuditEmployeeActivity employeeActivity)
    {
        this.activity = employeeActivity;
    }
}
