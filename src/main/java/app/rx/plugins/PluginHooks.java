package app.rx.plugins;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import j6.s_2;

import java.util.Objects;
import java.util.concurrent.Callable;

import n6.e_2;

import y6.b_2;

/**
 * Utility class to inject handlers to certain standard RxJava operations.
 */
public final class PluginHooks {

    /** Handler that receives errors passed to {@link #onError(Throwable)}. */
    public static volatile e_2<? super Throwable> onErrorHandler;

    /**
     * Calls the given callable and returns its scheduler, which must not be null.
     */
    public static s_2 initScheduler(Callable<s_2> defaultScheduler) {
        // A throwing callable and a null result both land in the catch. The exception is passed
        // through b_2.a, and whatever that returns is thrown.
        try {
            s_2 sch = defaultScheduler.call();
            Objects.requireNonNull(sch, "Scheduler Callable result can't be null");
            return sch;
        } catch (Throwable ex) {
            throw b_2.a(ex);
        }
    }

    /**
     * Called when an undeliverable error occurs.
     *
     * @param error the error to report
     */
    public static void onError(Throwable error) {
        // Read the volatile field once, so a handler swapped mid-call cannot be checked and
        // invoked separately.
        e_2<? super Throwable> f = onErrorHandler;

        // Replaced so the handler never receives null.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Errors that point to a misuse of the library are passed on unwrapped
            if (!(error instanceof OnErrorNotImplementedException
                    || error instanceof MissingBackpressureException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof CompositeException)) {
                error = new UndeliverableException(error);
            }
        }

        // If the handler throws, its exception goes to the thread's uncaught handler. Execution
        // then falls through, so the original error is reported as well.
        if (f != null) {
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace(); // NOPMD
                Thread handlerThread = Thread.currentThread();
                handlerThread.getUncaughtExceptionHandler().uncaughtException(handlerThread, e);
            }
        }

        // Reached when no handler is set or the handler threw.
        error.printStackTrace(); // NOPMD
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
