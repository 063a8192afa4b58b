package app.rx.operators;

import io.reactivex.Flowable;

import java.util.Objects;

public abstract class UpstreamOperator<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public UpstreamOperator(Flowable<T> source) {
        // A null source fails at construction, not at subscribe time.
        Objects.requireNonNull(source, "source is null");

        this.source = source;
    }
}
