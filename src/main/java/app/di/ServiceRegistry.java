package app.di;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;

import app.util.AppHelper;

/**
 * Holds one shared fallback chain, a current key and a map from keys to chains.
 */
public class ServiceRegistry {

    // chain built only from Object types, holding a single step
    public static final LoadPath<?, ?, ?> defaultFactory =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class, Object.class, Object.class, Collections.emptyList(), new AppHelper(), null)),
                    null);

    /**
     * Null until a key is set; reads and swaps are atomic.
     */
    public final AtomicReference<MultiClassKey> current = new AtomicReference<>();

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> factories = new ArrayMap<>();

}
