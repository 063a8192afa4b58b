package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.NetworkType;

import androidx.work.impl.WorkManagerImpl;

import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for tracking whether the network is connected and metered.
 *
 */
public class NetworkMeteredController
        extends ConstraintController<NetworkState> {

    /**
     * Built once at class load from the literal passed to Logger.tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(@NonNull Context context) {
        super(WorkManagerImpl.getInstance(context).getTrackers().getNetworkStateTracker());
    }

    /**
     * 检测是否符合流量约束
     * @param workSpec The {@link WorkSpec} to check
     */
    @Override
    public boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        // Only specs whose network type is exactly METERED are matched.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(@NonNull NetworkState value) {
        final boolean isConstrained;
        // From API 26 both value.isConnected() and value.isMetered() must be true. Below that, only value.isConnected() is checked
        // and the message is sent on every call.
        if (Build.VERSION.SDK_INT >= 26) {
            isConstrained = !value.isConnected() || !value.isMetered();
        } else {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            isConstrained = !value.isConnected();
        }
        return isConstrained;
    }
}
