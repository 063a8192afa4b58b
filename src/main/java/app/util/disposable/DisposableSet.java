/*
 * Container of Disposables held in an OpenHashSet that is created on the first add. The volatile
 * disposed flag is checked once without locking and again inside synchronized blocks, so most
 * calls after disposal return without taking the monitor. clear disposes the current members and
 * keeps accepting new ones; dispose does the same but marks the container terminal, after which
 * add disposes its argument at once and returns false. Members are always disposed outside the
 * lock by disposeAll.
 */
package app.util.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

public final class DisposableSet implements Disposable, DisposableContainer {
  public OpenHashSet<Disposable> disposables;
  public volatile boolean disposed;

  public DisposableSet() {
  }

  public void clear() {
    if (disposed) {
      return;
    }
    OpenHashSet<Disposable> table;
    synchronized (this) {
      if (disposed) {
        return;
      }
      table = disposables;
      // Detaching the table under the lock lets disposal run without holding the monitor, and a
      // concurrent add then starts a fresh table.
      disposables = null;
    }

    disposeAll(table);
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }

    OpenHashSet<Disposable> table;

    synchronized (this) {
      if (disposed) {
        return;
      }

      disposed = true;
      table = disposables;
      disposables = null;
    }

    disposeAll(table);
  }

  /**
   * Disposes the supplied hashset instance and collects exceptions into a list if necessary.
   * @param set the set to dispose elements of
   */
  public void disposeAll(OpenHashSet<Disposable> set) {
    if (set == null) {
      return;
    }
    List<Throwable> errors = null;
    // keys() exposes the backing array including its empty null slots, which the instanceof check
    // skips.
    for (Object o : set.keys()) {
      if (o instanceof Disposable) {
        try {
          ((Disposable)o).dispose();
        } catch (Throwable ex) {
          // Fatal errors are rethrown at once; the rest are collected so every remaining member is
          // still disposed.
          Exceptions.throwIfFatal(ex);
          if (errors == null) {
            errors = new ArrayList<>();
          }
          errors.add(ex);
        }
      }
    }
    if (errors != null) {
      // A single failure is rethrown as is if unchecked or wrapped if checked, while two or more
      // are combined into one CompositeException.
      if (errors.size() == 1) {
        throw ExceptionHelper.wrapOrThrow(errors.get(0));
      }
      throw new CompositeException(errors);
    }
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }

  @Override
  public boolean add(Disposable d) {
    Objects.requireNonNull(d, "d is null");
    if (!disposed) {
      synchronized (this) {
        if (!disposed) {
          OpenHashSet<Disposable> curr = disposables;
          if (curr == null) {
            curr = new OpenHashSet<>();
            disposables = curr;
          }
          curr.add(d);
          return true;
        }
      }
    }

    // Reached only after disposal, so a late arrival is disposed rather than left untracked.
    d.dispose();
    return false;
  }

  @Override
  public boolean delete(Disposable d) {
    // Only a member that was actually removed is disposed, so deleting an unknown Disposable has
    // no effect on it.
    if (remove(d)) {
      d.dispose();
      return true;
    }
    return false;
  }

  @Override
  public boolean remove(Disposable d) {
    Objects.requireNonNull(d, "Disposable item is null");
    if (disposed) {
      return false;
    }
    synchronized (this) {
      if (disposed) {
        return false;
      }

      OpenHashSet<Disposable> set = disposables;
        // linear probing from the hashed slot until d or an empty slot is found
          // Matching uses equals, so an equal but distinct Disposable is treated as the member.
      return set != null && set.remove(d);
    }
  }
}
