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
 * A {@link ConstraintController} for tracking whether the network is connected and not roaming.
 *
 */
public class NetworkNotRoamingController
        extends ConstraintController<NetworkState> {

    /**
     * Built once at class load from the literal passed to Logger.tagWithPrefix.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(@NonNull Context context) {

        super(WorkManagerImpl.getInstance(context).getTrackers().getNetworkStateTracker());
    }

    /**
     * 检验连接非漫游
     * @param workSpec The {@link WorkSpec} to check
     */
    @Override
    public boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        // Only specs whose network type is exactly NOT_ROAMING are matched.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(@NonNull NetworkState value) {
        final boolean isConstrained;
        // From API 24 both value.isConnected() and value.isNotRoaming() must be true. Below that, only value.isConnected() is checked
        // and the message is sent on every call.
        if (Build.VERSION.SDK_INT >= 24) {
            isConstrained = !value.isConnected() || !value.isNotRoaming();
        } else {
            Logger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            isConstrained = !value.isConnected();
        }
        return isConstrained;
    }
}
