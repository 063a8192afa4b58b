/*
 * Holds a group of disposables that can be disposed together, after which the group refuses new
 * members. The volatile disposed flag is read without a lock as a fast path, then checked again
 * inside synchronized(this), so add and remove never touch the list after dispose has taken it.
 * dispose takes the list under the lock but disposes each member outside it, trying every one
 * before throwing.
 */
package app.disposables;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.util.AppHelper;
import app.util.disposable.Disposable;
import app.util.errors.ThrowableUtils;

public final class DisposableSet implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set to null by dispose, so null means nothing is held.
     */
    public List<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public boolean remove(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        } else {
            synchronized (this) {
                if (disposed) {
                    return false;
                } else {
                    List<Disposable> set = disposables;
                    if (set != null && set.remove(disposable)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        disposables = set;
                    }

                    set.add(disposable);
                    return true;
                }
            }
        }

        // Reached only when the set is already disposed: the incoming item is disposed at once
        // instead of being kept, and false reports it was not added.
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> coll = null;
        synchronized (this) {
            if (disposed) {
                return;
            } else {
                disposed = true;
                coll = disposables;
                disposables = null;
            }
        }
        if (coll != null) {
            ArrayList<Throwable> es = null;
            for (Object o : coll) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors propagate at once; others are collected so the remaining
                    // members still get disposed.
                    AppHelper.rethrowFatal(ex);
                    if (es == null) {
                        es = new ArrayList<>();
                    }
                    es.add(ex);
                }
            }

            if (es != null) {
                // A single failure is rethrown through ThrowableUtils.wrap, while two or more are
                // bundled into one CompositeException.
                if (es.size() == 1) {
                    throw ThrowableUtils.wrap(es.get(0));
                }
                throw new CompositeException(es);
            }
        }
    }

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        // Disposes the item only when remove found it in this set, so after dispose, or for an
        // unknown item, nothing is disposed and false is returned.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
