/*
 * Disposable that runs its Runnable at most once: dispose takes it with getAndSet(null) so only
 * one caller gets it, and a null reference means disposed, even when constructed with null.
 */
package app.util.disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    public RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    public final void dispose() {
        // The plain read skips the atomic write when the Runnable is already gone.
        if (get() != null) {
            Runnable r = getAndSet(null);
            if (r != null) {
                r.run();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
