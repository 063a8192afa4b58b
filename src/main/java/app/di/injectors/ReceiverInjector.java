/*
 * Exposes a dagger.android injector used to inject BroadcastReceiver instances.
 */
package app.di.injectors;

import android.content.BroadcastReceiver;

public interface ReceiverInjector {
    dagger.android.AndroidInjector<BroadcastReceiver> receiverInjector();
}
