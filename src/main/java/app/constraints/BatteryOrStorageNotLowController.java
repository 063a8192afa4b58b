package app.constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.work.impl.WorkManagerImpl;

import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for tracking the battery (mode 0) or the storage
 * (other modes) not being low.
 * 电量或存储空间不低
 *
 */
public class BatteryOrStorageNotLowController
        extends ConstraintController<Boolean> {

    public final int mode;

    public BatteryOrStorageNotLowController(@NonNull Context context, int mode) {

        // Mode 1 takes the storage-not-low tracker and every other mode takes the battery-not-low tracker.
        super(mode != 1 ? WorkManagerImpl.getInstance(context).getTrackers().getBatteryNotLowTracker() : WorkManagerImpl.getInstance(context).getTrackers().getStorageNotLowTracker());
        this.mode = mode;
    }

    /**
     * 检验电量或存储空间是否符合约束
     * @param workSpec The {@link WorkSpec} to check
     */
    @Override
    public boolean matchesConstraint(@NonNull WorkSpec workSpec) {
        // Mode 0 reads workSpec.constraints.requiresBatteryNotLow(). Every other mode, not just mode 1, reads workSpec.constraints.requiresStorageNotLow().
        switch (this.mode){
            case 0:
                return workSpec.constraints.requiresBatteryNotLow();
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    /**
     * Both branches give the same result: a false value counts as constrained.
     */
    @Override
    public boolean isConstrained(@NonNull Boolean value) {
        switch (this.mode){
            case 0:
                return negate(value);
            case 1:
            default:
                return negate(value);
        }
    }

    public boolean negate(Boolean isConstrained) {
        switch (this.mode){
            case 0:
                // XOR with true negates the value, so true ^ false is true. A null value would
                // fail on unboxing, but updateListener filters out null first.
                return true ^ isConstrained;
            case 1:
            default:
                return true ^ isConstrained;
        }

    }
}
