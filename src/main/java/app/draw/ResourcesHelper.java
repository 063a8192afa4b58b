package app.draw;

import android.util.TypedValue;

/**
 * Per-thread TypedValue for resource lookups.
 */
public final class ResourcesHelper {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();
}
