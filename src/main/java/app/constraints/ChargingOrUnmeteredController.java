package app.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.NetworkType;

import androidx.work.impl.WorkManagerImpl;

import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for tracking battery charging (mode 0) or an unmetered
 * network (other modes).
 * 充电或不计流量网络
 *
 */
public class ChargingOrUnmeteredController
        extends ConstraintController {

    public final int mode;

    public ChargingOrUnmeteredController(@NonNull Context context, int mode) {

        // Mode 1 takes the network-state tracker and every other mode takes the battery-charging tracker. Java requires
        // super() to run before mode is assigned.
        super(mode != 1 ? WorkManagerImpl.getInstance(context).getTrackers().getBatteryChargingTracker() : WorkManagerImpl.getInstance(context).getTrackers().getNetworkStateTracker());
        this.mode = mode;
    }

    /**
     * 检测任务是否需要充电或不计流量网络
     * @param workSpec A {@link WorkSpec}
     */
    @Override
    public boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        switch (this.mode){
            case 0:
                return workSpec.constraints.requiresCharging();
            default:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
        }
    }

    /**
     * The raw supertype makes value an Object. The casts below throw ClassCastException if the
     * tracker's value type does not fit the mode.
     */
    @Override
    public boolean isConstrained(@NonNull Object value) {
        switch (this.mode){
            case 0:
                // XOR with true negates, so a false value counts as constrained.
                return true ^ ((Boolean)value).booleanValue();
            default:
                NetworkState state = (NetworkState) value;
                // This is constrained unless state.isConnected() is true and state.isMetered() is false.
                if(!state.isConnected() ||  state.isMetered()){
                    return true;
                }
                return false;
        }
    }
}
