package app.background;

import app.push2.PushRegistration;

/**
 * Started by App on its own thread once the user has agreed to the privacy rules: starts the push
 * SDK and registers for push.
 */
public final class BackgroundTask implements Runnable {
    public static final BackgroundTask INSTANCE = new BackgroundTask();

    @Override
    public void run() {
        PushRegistration.registerPush();
    }
}
