package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

import i1.g_2;

import j1.j_2;

/**
 * A {@link ConstraintController} for tracking the change in when the network is connected.
 *
 * 网络连接情况监听
 *
 */
public class NetworkConnectedController
        extends ConstraintController<g1.b_2> {

    //获取对应的constraint的具体实现
    public NetworkConnectedController(@NonNull Context context) {
        super((i1.e_2) g_2.a(context).c);
    }

    /**
     * 检验联网状态
     * @param workSpec The {@link j_2} to check
     */
    @Override
    public boolean matchesConstraint(@NonNull j_2 workSpec) {
        // Only an exact CONNECTED match counts. Specs asking for METERED, UNMETERED or NOT_ROAMING
        // are not matched here.
        return workSpec.j.a == NetworkType.CONNECTED;
    }

    /**
     * 当前是否未处于联网状态
     */
    @Override
    public boolean isConstrained(@NonNull g1.b_2 value) {
        final boolean isConstrained;
        // From API 26 both value.a and value.b must be true. Below that, only value.a is checked.
        if (Build.VERSION.SDK_INT >= 26) {
            isConstrained = !value.a || !value.b;
        } else {
            isConstrained = !value.a;
        }
        return isConstrained;
    }
}
