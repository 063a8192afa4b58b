package app.constraints;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import j1.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A base class for constraint controllers.
 *
 * 用于处理不同约束
 *
 */
public abstract class ConstraintController<T> implements g1.a_2<T> {

    public i1.d_2<T> mTracker;//具体的约束跟踪者
    public T mCurrentValue;//约束状态
    public ConstraintListener mConstraintListener;//约束状态监听器
    public final List<String> mMatchingWorkSpecIds = new ArrayList<>();//对于这个约束成立的任务

    public ConstraintController(i1.d_2<T> tracker) {
        mTracker = tracker;
    }

    /**
     * 根据任务列表更新需要监听的约束
     *
     * @param workSpecs The list of work specs that might be executed.
     */
    public void setWorkSpecs(@NonNull List<j_2> workSpecs) {
        // Cleared first so that work specs missing from the new list stop being reported.
        mMatchingWorkSpecIds.clear();

        for (j_2 workSpec : workSpecs) {
            //过滤出对于该约束条件符合的任务
            if (matchesConstraint(workSpec)) {
                mMatchingWorkSpecIds.add(workSpec.a);
            }
        }

        //如果没有合适的任务，那么停止对该约束监听
        if (mMatchingWorkSpecIds.isEmpty()) {
            mTracker.b(this);
        } else {
            //开始对该约束进行监听
            i1.d_2<T> tracker = mTracker;
            // All reads and writes of tracker.c and tracker.d in this block happen while holding
            // tracker.b.
            synchronized (tracker.b) {
                if (tracker.c.add(this)) {
                    //第一个监听者加入时读取初始状态并开始跟踪
                    if (tracker.c.size() == 1) {
                        tracker.d = tracker.a();
                        b1.e_2.c().a(i1.d_2.e,
                                String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.d));
                        tracker.d();
                    }
                    // Delivers the stored value through a(), which also runs updateListener. This
                    // is skipped when add reports that this controller was already present.
                    a(tracker.d);
                }
            }
        }

        // In the empty branch this returns at once, so an empty match list never triggers a
        // callback.
        updateListener();
    }

    /**
     * When the constraint state changes, this method needs to be called in order to change the
     * listener.
     *
     * @param newValue current value of the constraint
     */
    @Override
    public void a(@Nullable T newValue) {
        // Any new value, including null, replaces the old one before the listener is re-evaluated.
        mCurrentValue = newValue;
        updateListener();
    }

    //根据任务的约束检验是否能执行任务
    public final void updateListener() {
        if (mMatchingWorkSpecIds.isEmpty() || mConstraintListener == null) {
            return;
        }

        // A null value counts as constrained, so isConstrained is never called with null.
        if (mCurrentValue == null || isConstrained(mCurrentValue)) {
            //约束条件不成立。
            g1.d_2 tracker = (g1.d_2) mConstraintListener;
            synchronized (tracker.c) {
                g1.c_2 callback = tracker.a;
                if (callback != null) {
                    // Every matching id is reported here. A null callback drops the report.
                    callback.c(mMatchingWorkSpecIds);
                }
            }
        } else {
            //约束条件成立，只通知所有约束都满足的任务
            g1.d_2 tracker = (g1.d_2) mConstraintListener;
            synchronized (tracker.c) {
                ArrayList<String> metIds = new ArrayList<>();
                for (String id : mMatchingWorkSpecIds) {
                    // Ids that fail tracker.a are left out. metIds may be empty and is still
                    // passed on.
                    if (tracker.a(id)) {
                        b1.e_2.c().a(g1.d_2.d, String.format("Constraints met for %s", id));
                        metIds.add(id);
                    }
                }
                g1.c_2 callback = tracker.a;
                if (callback != null) {
                    callback.d(metIds);
                }
            }
        }
    }

    /**
     * Determines if the {@link j_2} matches the proper constraint.
     *
     * @param workSpec A {@link j_2}
     * @return {@code true} if it matches, {@code false} if it does not.
     */
    public abstract boolean matchesConstraint(@NonNull j_2 workSpec);

    /**
     * Determines if the current state is constrained for the current
     * {@link app.constraints.ConstraintController}.
     *
     * @param value The current state of the system.
     * @return {@code true} if constrained, {@code false} if it is not.
     */
    public abstract boolean isConstrained(@NonNull T value);

    /**
     * Keeps track of which work specs meet their constraints.
     */
    public interface ConstraintListener {
    }
}
