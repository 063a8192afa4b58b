package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.NetworkType;

import androidx.work.impl.WorkManagerImpl;

import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for tracking the change in when the network is connected.
 *
 * 网络连接情况监听
 *
 */
public class NetworkConnectedController
        extends ConstraintController<NetworkState> {

    //获取对应的constraint的具体实现
    public NetworkConnectedController(@NonNull Context context) {
        super(WorkManagerImpl.getInstance(context).getTrackers().getNetworkStateTracker());
    }

    /**
     * 检验联网状态
     * @param workSpec The {@link WorkSpec} to check
     */
    @Override
    public boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        // Only an exact CONNECTED match counts. Specs asking for METERED, UNMETERED or NOT_ROAMING
        // are not matched here.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    /**
     * 当前是否未处于联网状态
     */
    @Override
    public boolean isConstrained(@NonNull NetworkState value) {
        final boolean isConstrained;
        // From API 26 both value.isConnected() and value.isValidated() must be true. Below that, only value.isConnected() is checked.
        if (Build.VERSION.SDK_INT >= 26) {
            isConstrained = !value.isConnected() || !value.isValidated();
        } else {
            isConstrained = !value.isConnected();
        }
        return isConstrained;
    }
}
