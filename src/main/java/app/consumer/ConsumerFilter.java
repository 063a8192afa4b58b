package app.consumer;

/**
 * Tells whether a permission answer lets the request go on (AppHelper).
 */
public interface ConsumerFilter {
    boolean isEnabledFor(Object o);
}
