/*
 * Matches work specs whose network type is METERED and judges the network state from
 * g_2.a(context).c. On API 26 and above, fields a and c must both be true for the state to be
 * unconstrained; earlier versions log a message and test only a.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

import i1.g_2;

import j1.j_2;

/**
 * A {@link ConstraintController} for tracking whether the network is connected and metered.
 *
 */
public class NetworkMeteredController
        extends ConstraintController<g1.b_2> {

    public static final String TAG = b1.e_2.e("NetworkMeteredCtrlr");

    public NetworkMeteredController(@NonNull Context context) {
        super((i1.e_2) g_2.a(context).c);
    }

    /**
     * 检测是否符合流量约束
     * @param workSpec The {@link j_2} to check
     */
    @Override
    public boolean matchesConstraint(@NonNull j_2 workSpec) {
        return workSpec.j.a == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(@NonNull g1.b_2 value) {
        final boolean isConstrained;
        if (Build.VERSION.SDK_INT >= 26) {
            isConstrained = !value.a || !value.c;
        } else {
            // This message is logged on every isConstrained call below API 26, not just once.
            b1.e_2.c().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            isConstrained = !value.a;
        }
        return isConstrained;
    }
}
