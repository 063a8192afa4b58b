/*
 * Picks its tracker by mode, c for mode 1 and a for any other mode, while matchesConstraint and
 * isConstrained split on mode 0 versus the rest. Values arrive as raw Objects, so isConstrained
 * casts them to Boolean for mode 0 and to g1.b_2 otherwise.
 */
package app.constraints;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

import i1.g_2;

import j1.j_2;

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

        super(mode != 1 ? (i1.a_2) g_2.a(context).a : (i1.e_2) g_2.a(context).c);
        this.mode = mode;
    }

    /**
     * 检测任务是否需要充电或不计流量网络
     * @param workSpec A {@link j_2}
     */
    @Override
    public boolean matchesConstraint(@NonNull j_2 workSpec) {
        switch (this.mode){
            case 0:
                return workSpec.j.b;
            default:
                return workSpec.j.a == NetworkType.UNMETERED;
        }
    }

    @Override
    public boolean isConstrained(@NonNull Object value) {
        switch (this.mode){
            case 0:
                return true ^ ((Boolean)value).booleanValue();
            default:
                g1.b_2 state = (g1.b_2) value;
                // Constrained when a is false or c is true; a=true with c=false is the only
                // unconstrained case.
                if(!state.a ||  state.c){
                    return true;
                }
                return false;
        }
    }
}
