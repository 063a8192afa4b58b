package app.constraints;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.annotation.Nullable;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * A base class for constraint controllers.
 *
 * 用于处理不同约束
 *
 */
public abstract class ConstraintController<T> implements androidx.work.impl.constraints.ConstraintListener<T> {

    public ConstraintTracker<T> mTracker;//具体的约束跟踪者
    public T mCurrentValue;//约束状态
    public ConstraintListener mConstraintListener;//约束状态监听器
    public final List<String> mMatchingWorkSpecIds = new ArrayList<>();//对于这个约束成立的任务

    public ConstraintController(ConstraintTracker<T> tracker) {
        mTracker = tracker;
    }

    /**
     * 根据任务列表更新需要监听的约束
     *
     * @param workSpecs The list of work specs that might be executed.
     */
    public void setWorkSpecs(@NonNull List<WorkSpec> workSpecs) {
        // Cleared first so that work specs missing from the new list stop being reported.
        mMatchingWorkSpecIds.clear();

        for (WorkSpec workSpec : workSpecs) {
            //过滤出对于该约束条件符合的任务
            if (matchesConstraint(workSpec)) {
                mMatchingWorkSpecIds.add(workSpec.id);
            }
        }

        //如果没有合适的任务，那么停止对该约束监听
        if (mMatchingWorkSpecIds.isEmpty()) {
            mTracker.removeListener(this);
        } else {
            //开始对该约束进行监听
            // The first listener makes the tracker read its initial state and start tracking; a
            // newly added listener gets the current state through onConstraintChanged, which also
            // runs updateListener.
            mTracker.addListener(this);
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
    public void onConstraintChanged(@Nullable T newValue) {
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
            // Every matching id is reported here.
            mConstraintListener.onConstraintNotMet(mMatchingWorkSpecIds);
        } else {
            //约束条件成立，只通知所有约束都满足的任务
            // The listener passes on only the ids whose other constraints are met as well.
            mConstraintListener.onConstraintMet(mMatchingWorkSpecIds);
        }
    }

    /**
     * Determines if the {@link WorkSpec} matches the proper constraint.
     *
     * @param workSpec A {@link WorkSpec}
     * @return {@code true} if it matches, {@code false} if it does not.
     */
    public abstract boolean matchesConstraint(@NonNull WorkSpec workSpec);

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
        void onConstraintMet(@NonNull List<String> workSpecIds);

        void onConstraintNotMet(@NonNull List<String> workSpecIds);
    }
}
