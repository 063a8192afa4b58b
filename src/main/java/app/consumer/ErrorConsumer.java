package app.consumer;

/**
 * A Consumer that wraps another one (null when it wraps nothing).
 */
public interface ErrorConsumer extends Consumer {
    Consumer getDelegate();
}
