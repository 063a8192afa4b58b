/*
 * Base operator holding a non-null source; a null source makes construction throw
 * NullPointerException.
 */
package app.rx.operators;

import java.util.Objects;

public abstract class UpstreamOperator<T, R> extends j6.d_2<R> {
    public final j6.d_2<T> source;

    public UpstreamOperator(j6.d_2<T> source) {
        Objects.requireNonNull(source, "source is null");

        this.source = source;
    }
}
