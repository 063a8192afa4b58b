/*
 * Serves GardaNixActivity both as an Rx consumer of location updates and as a LiveData observer.
 */
package app.gardanix;

import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.ui.gardanix.GardaNixActivity;

import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;

public final class ScopeLocationCallback implements Consumer, Observer {
    private final GardaNixActivity activity;
    private final int mode; // 1: filter by keyword again, other: show message

    public ScopeLocationCallback(GardaNixActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        GardaNixActivity ctx = activity;
        // Every location goes to onLocationChanged whatever the mode, because mode is read only in
        // onChanged.
        ctx.onLocationChanged((GetLocationBean) value);
    }

    @Override
    public void onChanged(Object value) {
        GardaNixActivity ctx = activity;

        switch (mode) {
            default:
                // In any mode other than 1, the value is taken as a message string and shown as a
                // toast.
                ToastUtils2.showToast(ctx, (String) value);
                break;
            case 1:
                ctx.filterCommunities(ctx.getKeyword());
                break;
        }
    }
}
