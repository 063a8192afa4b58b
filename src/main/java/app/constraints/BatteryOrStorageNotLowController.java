/*
 * Tracks a Boolean constraint whose tracker and work-spec field both depend on mode. Mode 1 takes
 * tracker d from g_2.a(context), and every other mode takes b. A tracked value of false counts as
 * constrained.
 */
package app.constraints;

import android.content.Context;

import androidx.annotation.NonNull;

import i1.g_2;

import j1.j_2;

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

        super(mode != 1 ? (i1.b_2) g_2.a(context).b : (i1.f_2) g_2.a(context).d);
        this.mode = mode;
    }

    /**
     * 检验电量或存储空间是否符合约束
     * @param workSpec The {@link j_2} to check
     */
    @Override
    public boolean matchesConstraint(@NonNull j_2 workSpec) {
        switch (this.mode){
            case 0:
                // Mode 0 reads j.d; every other mode, including 1, reads j.e.
                return workSpec.j.d;
            default:
                return workSpec.j.e;
        }
    }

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
                // true ^ x is !x after unboxing, so false becomes true (constrained) and true
                // becomes false. Both switch branches do the same thing.
                return true ^ isConstrained;
            case 1:
            default:
                return true ^ isConstrained;
        }

    }
}
