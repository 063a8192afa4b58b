/*
 * Holds shared lookup state for load chains: a default chain typed entirely on Object, a map from
 * ClassKey to chains, and an atomic slot for the current key.
 */
package app.di;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.CompactMap;
import app.keys.ClassKey;
import app.pipeline.DecodeStep;
import app.pipeline.LoadChain;
import app.util.AppHelper;

public class ServiceRegistry {

    // chain built only from Object types, holding a single step
    public static final LoadChain<?, ?, ?> defaultFactory =
            new LoadChain<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodeStep<>(
                                    Object.class, Object.class, Object.class, Collections.emptyList(), new AppHelper(), null)),
                    null);

    /**
     * Starts as null; the AtomicReference lets the current key be read and replaced atomically
     * across threads.
     */
    public final AtomicReference<ClassKey> current = new AtomicReference<>();

    /**
     * Per-key chains; a key absent here has no registered chain of its own.
     */
    public final CompactMap<ClassKey, LoadChain<?, ?, ?>> factories = new CompactMap<>();

}
