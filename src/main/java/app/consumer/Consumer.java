package app.consumer;

/**
 * Entry of the listener sets cleaned by AppHelper.removeMatching.
 */
public interface Consumer {
}
