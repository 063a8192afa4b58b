package app.util.disposable;

import io.reactivex.exceptions.CompositeException;

import app.disposables.DisposableContainer;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.collection.DisposableTable;
import app.util.collection.ExceptionHelper;

/**
 * Outside the lock, disposed is read before locking and read again inside, so a finished set skips
 * synchronization.
 */
public final class DisposableSet implements Disposable, DisposableContainer {
  public DisposableTable<Disposable> disposables;
  public volatile boolean disposed;

  public DisposableSet() {
  }

  /**
   * clear empties the set but leaves it open for later add calls, unlike dispose.
   */
  public void clear() {
    if (disposed) {
      return;
    }
    DisposableTable<Disposable> table;
    synchronized (this) {
      if (disposed) {
        return;
      }
      table = disposables;
      disposables = null;
    }

    // Members are disposed outside the lock, so their dispose code never runs while this monitor
    // is held.
    disposeAll(table);
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }

    DisposableTable<Disposable> table;

    synchronized (this) {
      if (disposed) {
        return;
      }

      // Once set, add disposes any new item at once and returns false.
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
  public void disposeAll(DisposableTable<Disposable> set) {
    if (set == null) {
      return;
    }
    List<Throwable> errors = null;
    // Empty slots are null and fail the instanceof test.
    for (Object o : set.keys) {
      if (o instanceof Disposable) {
        try {
          ((Disposable)o).dispose();
        } catch (Throwable ex) {
          // Fatal errors are rethrown at once; others are collected so the remaining members still
          // get disposed.
          AppHelper.rethrowFatal(ex);
          if (errors == null) {
            errors = new ArrayList<>();
          }
          errors.add(ex);
        }
      }
    }
    if (errors != null) {
      // A single failure is rethrown wrapped; two or more go into one CompositeException.
      if (errors.size() == 1) {
        throw ExceptionHelper.wrapThrowable(errors.get(0));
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
          DisposableTable<Disposable> curr = disposables;
          if (curr == null) {
            curr = new DisposableTable<>();
            disposables = curr;
          }
          curr.add(d);
          return true;
        }
      }
    }

    d.dispose();
    return false;
  }

  @Override
  public boolean delete(Disposable d) {
    // d is disposed only if it was a member; otherwise it is left running.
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

      DisposableTable<Disposable> set = disposables;
      if (set != null) {
        // linear probing from the hashed slot until d or an empty slot is found
        Object[] keys = set.keys;
        int mask = set.mask;
        int pos = DisposableTable.mix(d.hashCode()) & mask;
        Object current = keys[pos];
        if (current != null) {
          // Matching uses equals, so an equal but distinct Disposable is treated as the member.
          while (!current.equals(d)) {
            pos = (pos + 1) & mask;
            current = keys[pos];
            if (current == null) {
              return false;
            }
          }
          set.removeEntry(pos, keys, mask);
          return true;
        }
      }
      return false;
    }
  }
}
